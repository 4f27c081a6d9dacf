/*
 * Waits for a rewarded video to finish, then continues to the episode the user picked; all other
 * callbacks do nothing. The handleInHolder flag picks the target: the holder's onEpisodeSelected
 * with the stored position, or the adapter-level loadEpisode.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final EpisodeDownloadAdapter.DownloadViewHolder holder;

    /**
     * True sends the reward to the view holder, false sends it to the adapter.
     */
    public final boolean handleInHolder;

    public final Episode episode;

    /**
     * Read only when handleInHolder is true.
     */
    public final int position;

    public AppodealRewardListener(EpisodeDownloadAdapter.DownloadViewHolder downloadViewHolder, boolean z, Episode episode, int i2) {
        this.holder = downloadViewHolder;
        this.handleInHolder = z;
        this.episode = episode;
        this.position = i2;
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

    /**
     * The reward amount and currency name are ignored; finishing the video is enough to continue.
     */
    @Override
    public final void onRewardedVideoFinished(double d2, String str) {
        Episode episode = this.episode;
        EpisodeDownloadAdapter.DownloadViewHolder downloadViewHolder = this.holder;
        if (handleInHolder) {
            downloadViewHolder.onEpisodeSelected(episode, this.position);
            return;
        }
        EpisodeDownloadAdapter.loadEpisode(downloadViewHolder.adapter, episode);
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
