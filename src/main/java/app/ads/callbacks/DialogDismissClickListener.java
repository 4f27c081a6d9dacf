/*
 * Closes a bottom sheet when its view is clicked. Both branches dismiss the sheet; any action
 * other than 0 first reads CommentsController.AdsDelegate.DEFAULT_FLAG into a local.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.cast.ui.CommentsController;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog sheet;

    public DialogDismissClickListener(BottomSheetDialog sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Every non-zero code, negative ones included, takes the default branch.
        switch (this.action) {
            case 0: {
                sheet.dismiss();
                break;
            }
            default: {
                int i = CommentsController.AdsDelegate.DEFAULT_FLAG;
                sheet.dismiss();
                break;
            }
        }
    }
}
