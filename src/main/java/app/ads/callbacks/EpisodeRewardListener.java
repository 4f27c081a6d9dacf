/*
 * Passes ironSource rewarded-video events on to an episode screen. Only onRewardedVideoAdRewarded
 * acts: it hands the media item fixed at construction to the activity's onRewarded. Availability
 * changes, opening, closing and show failures are all ignored, so a failed show leaves the
 * activity without any call.
 */
package app.ads.callbacks;

import media.MediaItem2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeRewardListener implements RewardedVideoListener {

    public final EpisodeDetailsActivity episodeActivity;
    public final MediaItem2 mediaItem;

    public EpisodeRewardListener(EpisodeDetailsActivity episodeActivity, MediaItem2 mediaItem) {
        this.episodeActivity = episodeActivity;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        int i = EpisodeDetailsActivity.rewardCounter;
        EpisodeDetailsActivity episodeDetailsActivity = this.episodeActivity;
        // The placement, which holds the reward details, is not read, so every rewarded event
        // unlocks the same stored item in the same way.
        episodeDetailsActivity.onRewarded(this.mediaItem);
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
