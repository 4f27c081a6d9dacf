/*
 * Closes its dialog when clicked. Every type value ends in dialog.dismiss, including 6 and any
 * value outside the listed cases; the branches differ only in which static field they read first.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

import app.ads.MoviesListAdapter2;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * Argument order is dialog then type, the reverse of the field order.
     */
    public DismissDialogClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        // No case is labelled 6, so 6 falls to the default branch, which also dismisses.
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                int i = ChannelsAdapter.EpisodeListHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 2: {
                int i = ChannelsAdapter.EpisodeListHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                int i = EpisodeListAdapter.EpisodeViewHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 5: {
                int i = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            case 7: {
                int i = MoviesListAdapter2.MovieViewHolder.viewType;
                dialog.dismiss();
                return;
            }
            case 8:
                dialog.dismiss();
                return;
            case 9: {
                int i = SerieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            case 10:
                dialog.dismiss();
                return;
            case 11: {
                int i = StreamingetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            case 12:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
