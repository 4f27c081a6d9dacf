package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.applovin.impl.adview.a0_2;

/**
 * App helpers that the optimiser outlined out of the dialog code (not an appcompat class): a
 * dialog built on one layout, and the copy of a dialog window's attributes into layout params.
 */
public final class d_2 {

    private d_2() {
    }

    /** A new dialog on context with the window feature, content layout and cancelable flag. */
    public static Dialog d(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        a0_2.c(dialog, feature, layout, cancelable);
        return dialog;
    }

    /** Copies the dialog window's current attributes into params. */
    public static void k(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
