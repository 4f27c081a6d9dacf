/*
 * Closes a bottom sheet when the view it is attached to is tapped. Each action code, whether 0, 1
 * or any other value, ends in dismiss(), so the code a caller picks does not change the outcome.
 * CastQualityCallback passes 1 for its close button.
 */
package app.ads.callbacks;

import android.view.View;

import app.cast.ui.CommentsController;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                int defaultValue = CommentsController.AdsDelegate.DEFAULT_VALUE;
                dialog.dismiss();
                break;
        }
    }
}
