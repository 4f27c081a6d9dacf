/*
 * Appodeal rewarded-video callbacks for an episode row. Only a finished video plays the stored
 * episode at its position; a load failure, a show failure, closing the video and expiry all do
 * nothing, so in those cases the episode is never started.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeListAdapter.EpisodeViewHolder parent;
    public final MediaItem2 item;
    public final int position;

    public AppodealRewardListener(EpisodeListAdapter.EpisodeViewHolder episodeViewHolder, MediaItem2 mediaItem2, int i) {
        this.parent = episodeViewHolder;
        this.item = mediaItem2;
        this.position = i;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // The reward amount and currency name are ignored; a finished video is the only trigger
        // for playback.
        this.parent.playEpisode(this.item, this.position);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
