/*
 * Connects a LevelPlay rewarded video back to the movie details activity for one movie; the
 * activity, flag and movie are fixed at construction, and only the reward callback acts on them.
 */
package detailcallbacks;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem2;

/**
 * ironSource rewarded listener of the movie screen. On the reward, play true plays the movie and
 * false opens its downloads dialog; every other event does nothing.
 */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final MediaItem2 movie;

    public IronSourceRewardedListener(MovieDetailsActivity activity, boolean play, MediaItem2 movie) {
        this.activity = activity;
        this.play = play;
        this.movie = movie;
    }

    /**
     * The action fires on the reward event; onAdClosed is empty, so closing the ad triggers
     * nothing more.
     */
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (play) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    /**
     * A show failure runs neither action, leaving the user on the details screen without playback
     * or the downloads dialog.
     */
    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
