package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;

import app.ui.ChannelsAdapter;
import adapters.EpisodesAdapter;

/**
 * Close handler like DismissDialogClickListener. Every mode, including values outside 0 to 11,
 * ends in dismiss().
 */
public final class MovieDismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public MovieDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only modes 1, 3, 6, 7 and 8 read a DEFAULT_FLAG, and reading it does not change the
        // outcome of the click.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                int flag = EpisodesAdapter.EpisodeViewHolder.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                int flag = ChannelsAdapter.EpisodeListHolder.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                int flag = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 7: {
                int flag = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 8: {
                int flag = SettingsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                dialog.dismiss();
                break;
            }
            case 11: {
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
