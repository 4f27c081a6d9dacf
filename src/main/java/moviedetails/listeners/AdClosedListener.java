/*
 * Reacts to an ad closing on the movie details screen by resuming the action the ad interrupted:
 * either playing the movie or opening its downloads dialog, chosen by a flag fixed at
 * construction.
 */
package moviedetails.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

public final class AdClosedListener implements OnAdClosed {
    public final MovieDetailsActivity activity;
    public final boolean refresh;
    public final MediaItem2 movie;

    public AdClosedListener(MovieDetailsActivity movieDetailsActivity, boolean refresh, MediaItem2 mediaItem2) {
        this.activity = movieDetailsActivity;
        this.refresh = refresh;
        this.movie = mediaItem2;
    }

    @Override
    public final void onAdClosed() {
        int i = MovieDetailsActivity.INIT_MARKER;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        boolean refresh = this.refresh;
        // True plays the stored movie; false opens the downloads dialog for that same movie
        // instead.
        if (refresh) {
            movieDetailsActivity.playMovie(movie);
        } else {
            movieDetailsActivity.showDownloadsDialog(movie);
        }
    }
}
