/*
 * Waits for a rewarded video to grant its reward, then continues to the episode the user picked;
 * every other callback does nothing. If the ad closes without a reward, or fails to show, this
 * listener does not open the episode.
 */
package app.ui.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {

    public final EpisodeDownloadAdapter.DownloadViewHolder holder;

    /**
     * True sends the episode to the view holder, false sends it to the adapter.
     */
    public final boolean handleInHolder;

    public final Episode episode;

    /**
     * Passed to onEpisodeSelected, and read only when handleInHolder is true.
     */
    public final int position;

    public RewardedAdListener(EpisodeDownloadAdapter.DownloadViewHolder downloadViewHolder, boolean z, Episode episode, int i2) {
        this.holder = downloadViewHolder;
        this.handleInHolder = z;
        this.episode = episode;
        this.position = i2;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    /**
     * Placement and ad info are ignored. The stored flag decides whether the holder gets the
     * episode with its position or the adapter loads it directly.
     */
    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        Episode episode = this.episode;
        EpisodeDownloadAdapter.DownloadViewHolder downloadViewHolder = this.holder;
        if (handleInHolder) {
            downloadViewHolder.onEpisodeSelected(episode, this.position);
            return;
        }
        EpisodeDownloadAdapter.loadEpisode(downloadViewHolder.adapter, episode);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
