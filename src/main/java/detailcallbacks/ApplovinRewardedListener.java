/*
 * Carries the movie details activity, a mode flag and the movie from the moment a MAX rewarded ad
 * is requested, so the completion callback knows which title to act on and how. The flag and movie
 * are final, so one listener serves one title and one action.
 */
package detailcallbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

/**
 * AppLovin MAX rewarded listener of the movie screen. Once the video completes, play true plays the
 * movie and false opens its downloads dialog; every other event does nothing.
 */
public final class ApplovinRewardedListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final MediaItem2 movie;

    public ApplovinRewardedListener(MovieDetailsActivity activity, boolean play, MediaItem2 movie) {
        this.activity = activity;
        this.play = play;
        this.movie = movie;
    }

    /**
     * The action hangs on completion, not on onUserRewarded, whose body is empty.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        if (play) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    /**
     * With empty failure bodies, a load or display failure runs neither playMovie nor
     * showDownloadsDialog.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
