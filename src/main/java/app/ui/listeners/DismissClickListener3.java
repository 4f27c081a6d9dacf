/*
 * Closes a dialog when a view is clicked, whatever kind it was built with. Every case, including
 * the default that catches 9 to 11 and any value outside 0 to 22, ends with dismiss on the stored
 * dialog, so the kind never changes what the user sees. Some cases first read a static int from
 * another class before they dismiss.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.main.ActionHelper;
import app.ui.ChannelsAdapter;
import app.categories.CategoryAdapter;
import app.ui.adapters.DownloadListAdapter;
import app.home.HomeFragment2;
import app.ads.MovieListAdapter;
import app.ads.MoviesListAdapter;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

public final class DismissClickListener3 implements View.OnClickListener {

    /**
     * Identifies which caller built the listener; it only chooses a switch branch, and every
     * branch closes the same dialog.
     */
    public final int kind;

    /**
     * Closed on every click.
     */
    public final Dialog dialog;

    /**
     * The dialog comes first and the kind second; no other state is kept.
     */
    public DismissClickListener3(Dialog dialog, int i2) {
        this.kind = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // dismiss removes the dialog, while hide, used by the playback listeners, only
                // makes it invisible.
                this.dialog.dismiss();
                return;
            case 1:
                int i1 = EpisodeDownloadAdapter.DownloadViewHolder.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 2:
                int i2 = EpisodeDownloadAdapter.DownloadViewHolder.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 3:
                int i3 = HomeFragment2.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 4:
                int i4 = HomeFragment2.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                int i5 = ChannelsAdapter.EpisodeListHolder.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            // Kinds 9, 10 and 11 have no case of their own and fall to the default branch.
            case 12:
                int i9 = CategoryAdapter.CategoryViewHolder.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 13:
                int i10 = MoviesListAdapter.MovieViewHolder.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 14:
                int i11 = MovieListAdapter.MovieViewHolder.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 15:
                int i12 = ActionHelper.EpisodeActionsHolder.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 16:
                int i13 = ActionHelper.EpisodeActionsHolder.$r8$clinit;
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            case 19:
                int i14 = SerieDetailsActivity.DEFAULT_FLAG;
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            case 21:
                this.dialog.dismiss();
                return;
            case 22:
                this.dialog.dismiss();
                return;
            // Reached for 9 to 11 and for any value below 0 or above 22; it still closes the
            // dialog.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
