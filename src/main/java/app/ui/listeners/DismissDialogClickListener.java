/*
 * Closes a dialog when the view it is attached to is clicked. The mode only selects a switch
 * branch. Every branch, default included, calls dismiss on the same dialog, so any mode value
 * gives the same result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

import app.ui.ChannelsAdapter;
import app.browse.CategoryAdapter;
import app.ui.main.ActionHelper;
import app.home.HomeFragment2;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * The dialog to close. It must be non-null, because onClick calls dismiss on it without a
     * check.
     */
    public final Dialog dialog;

    /**
     * The mode gets no range check. Values above 15, and 9, which has no case, reach the default
     * branch, and that branch also dismisses.
     */
    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Switching on mode never changes the outcome, because each case below ends in dismiss
        // followed by break.
        switch (mode) {
            case 0: {
                int flag = AnimeDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 1: {
                int flag = AnimeDetailsActivity.DEFAULT_FLAG;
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
            case 4: {
                int flag = HomeFragment2.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                int flag = ChannelsAdapter.EpisodeListHolder.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                int flag = CategoryAdapter.CategoryViewHolder.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 10: {
                int flag = ActionHelper.EpisodeActionsHolder.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            case 12: {
                int flag = SettingsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 13: {
                int flag = StreamingetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            case 15: {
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
