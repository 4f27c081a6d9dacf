/*
 * ironSource rewarded-video listener for an episode list row. When the reward is granted, it plays
 * the stored episode at its position and then asks ironSource to load the next rewarded video.
 * Every other callback is empty, so closing, a failed show or an availability change has no
 * effect.
 */
package app.ui;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import episodes.Episode;

public final class RewardedVideoAdListener implements RewardedVideoListener {
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final Episode item;
    public final int position;

    public RewardedVideoAdListener(EpisodeListAdapter.EpisodeViewHolder owner, Episode item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        this.owner.playEpisode(this.item, this.position);
        // Requested after playback is started so another rewarded video can be ready for the next
        // locked episode.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }
}
