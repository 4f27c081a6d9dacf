/*
 * Handles rewarded-video callbacks for an episode row; only the finished callback acts, and every
 * other one does nothing. When the video finishes, a type of "serie" opens play options for the
 * episode at index, and any other type loads the episode's sources.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.EpisodeItem;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String type;
    public final EpisodeItem media;
    /**
     * Read only by showPlayOptions; the sources path does not use it.
     */
    public final int index;


    public RewardedVideoListener2(int index,EpisodeItem media,EpisodeAdapter.EpisodeViewHolder holder,String type) {

        this.holder = holder;
        this.type = type;
        this.media = media;
        this.index = index;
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
    public final void onRewardedVideoFinished(double rewardAmount, String rewardCurrency) {
            // The match is exact and case-sensitive; a null type throws NullPointerException.
            if (type.equals("serie")) {
                holder.showPlayOptions(media, index);
            } else {
                holder.loadSources(media);
            }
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
