/*
 * Handles an ad click by reading a static count from one of four classes, picked by the type code
 * given at construction.
 */
package app.ui;

import app.ads.callbacks.EpisodeAdapter;
import com.appnext.core.callbacks.OnAdClicked;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class AdClickListener implements OnAdClicked {

    /**
     * 0 reads the dialog callbacks count, 1 the movie details count, 2 the player count, and any
     * other value the anime ad item count.
     */
    public final int type;

    public AdClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void adClicked() {
        // Each case only reads a static value; the click itself is not handled.
        switch (this.type) {
            case 0:
                int dialogCount = Dialogs.DialogCallbacks.count;
                return;
            case 1:
                int detailsCount = MovieDetailsActivity.count;
                return;
            case 2:
                int playerCount = EasyPlexMainPlayer.count;
                return;
            default:
                int adItemCount = EpisodeAdapter.AnimeAdItemHolder.count;
                return;
        }
    }
}
