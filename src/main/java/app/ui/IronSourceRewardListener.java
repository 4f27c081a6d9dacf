/*
 * Loads an episode once an IronSource rewarded video grants its reward. The row holder and item
 * kept at construction are passed to loadEpisode from onRewardedVideoAdRewarded. All other
 * callbacks are empty, including close and show failure, so without the reward the episode never
 * loads.
 */
package app.ui;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final MediaItem2 item;
    public final EpisodeListAdapter2.EpisodeViewHolder handler;

    public IronSourceRewardListener(EpisodeListAdapter2.EpisodeViewHolder handler2, MediaItem2 item) {
        this.handler = handler2;
        this.item = item;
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
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Loading is triggered by the reward event, not by the ad ending or closing.
        handler.loadEpisode(item);

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {

    }
}
