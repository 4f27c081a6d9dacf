package detailcallbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

/**
 * Appodeal rewarded callbacks of the movie screen. Once the video finishes, play true plays the
 * movie and false opens its downloads dialog; every other event does nothing.
 */
public final class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final MediaItem2 movie;

    public AppodealRewardedCallbacks(MovieDetailsActivity activity, boolean play, MediaItem2 movie) {
        this.activity = activity;
        this.play = play;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        if (play) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
