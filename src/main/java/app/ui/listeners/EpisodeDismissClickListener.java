/*
 * Closes its dialog on click. Every branch of the mode switch, default included, calls dismiss, so
 * the mode value does not change what happens. StreamSourceCallback attaches it with mode 2 to the
 * close button of its player-choice sheet.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import app.home.HomeFragment2;

public final class EpisodeDismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    /**
     * Modes 4 and 6, and values above 14, have no case of their own and reach the default branch,
     * which also dismisses.
     */
    public EpisodeDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog must be non-null, because each branch calls dismiss on it without a check.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                int flag = HomeFragment2.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 7: {
                int flag = app.ads.EpisodeAdapter.EpisodeViewHolder.viewType;
                dialog.dismiss();
                break;
            }
            case 8: {
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                int flag = EpisodeDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            case 12: {
                dialog.dismiss();
                break;
            }
            case 13: {
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
