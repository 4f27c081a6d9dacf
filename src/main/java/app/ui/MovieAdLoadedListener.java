/*
 * Callback for an ad's loaded event. The target index given at construction selects one of four
 * constants, which is read into a local variable.
 */
package app.ui;

import app.ads.callbacks.EpisodeAdapter;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class MovieAdLoadedListener implements OnAdLoaded {


    public final int target;

    public MovieAdLoadedListener(int n) {
        target = n;
    }

    @Override
    public final void adLoaded(String value, AppnextAdCreativeType type) {
        int defaultFlag;
        // Targets 0, 1 and 2 pick the dialog, movie-details and main-player constants; every other
        // value takes the episode ad-holder constant.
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
