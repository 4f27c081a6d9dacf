package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * App helper that the optimiser outlined out of the dialog code (not a fragment class): the close
 * button of a dialog, then show and the window attributes.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The close view dismisses the dialog; kind is the case the optimiser's merged dismiss
     * listener had for this dialog, and every case of it dismisses.
     */
    public static void g(Dialog dialog, int kind, View close, WindowManager.LayoutParams params) {
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
