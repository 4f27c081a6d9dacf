/*
 * Click listener that dismisses the bottom sheet dialog it was given.
 */
package app.ads.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissListener implements View.OnClickListener {
    /**
     * Feeds the switch in onClick, but every value, 0 or any other, ends in the same dismiss call.
     */
    public final int mode;
    /**
     * Kept so that a click on a view inside the sheet can close the sheet itself.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetDismissListener(BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        AppCompatDialog appCompatDialog = this.dialog;
        switch (currentMode) {
            case 0:
                appCompatDialog.dismiss();
                return;
            default:
                appCompatDialog.dismiss();
                return;
        }
    }
}
