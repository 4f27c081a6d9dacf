/*
 * Same target-based choice as the ad-loaded callback, run when an ad is opened: the index fixed at
 * construction selects one of four constants, which is read into a local.
 */
package app.ui;

import app.ads.callbacks.EpisodeAdapter;

import com.appnext.core.callbacks.OnAdOpened;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class MovieAdOpenedListener implements OnAdOpened {
    public final int target;

    public MovieAdOpenedListener(int n) {
        target = n;
    }

    @Override
    public final void adOpened() {
        int defaultFlag;
        // Only 0, 1 and 2 have their own cases; negative or larger values all reach the default.
        switch (target) {
            case 0:
                defaultFlag = Dialogs.DialogCallbacks.DEFAULT_INDEX;

                break;
            case 1:
                defaultFlag = MovieDetailsActivity.DEFAULT_FLAG;

                break;
            case 2:
                defaultFlag = EasyPlexMainPlayer.DEFAULT_FLAG;

                break;
            default:
                defaultFlag = EpisodeAdapter.AnimeAdItemHolder.DEFAULT_INDEX;

        }
    }
}
