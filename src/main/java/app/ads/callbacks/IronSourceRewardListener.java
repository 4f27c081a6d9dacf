/*
 * Listens for IronSource rewarded-video events for one episode request and acts only on the
 * reward. When the user is rewarded, the series details activity loads streams with the episode
 * info and media item captured at construction. Opening, closing, availability changes, start,
 * end, clicks and show failures are all ignored, so a failed show loads no streams from here.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import media.EpisodeInfo;
import media.MediaItem2;

/**
 * IronSource Listener.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {

    public final EpisodeInfo presenter;
    public final MediaItem2 request;
    public final SerieDetailsActivity activity;

    public IronSourceRewardListener(EpisodeInfo presenter, MediaItem2 request, SerieDetailsActivity activity) {
        this.activity = activity;
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Loading is tied to the reward callback, not to the ad closing, so closing early without
        // a reward loads nothing.
        activity.loadStreams(presenter, request);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {


    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
