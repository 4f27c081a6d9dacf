/*
 * Passes an Appodeal rewarded-video result on to an episode screen. Only onRewardedVideoFinished
 * acts: it hands the media item stored at construction to the activity's onRewarded. Each instance
 * therefore serves one activity and one item. Every other event is ignored, including load and
 * show failures, so the activity hears nothing when no reward comes.
 */
package app.ads.callbacks;

import media.MediaItem2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {

    public final EpisodeDetailsActivity episodeActivity;
    public final MediaItem2 mediaItem;

    public AppodealRewardCallback(EpisodeDetailsActivity episodeActivity, MediaItem2 mediaItem) {
        this.episodeActivity = episodeActivity;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        int i = EpisodeDetailsActivity.rewardCounter;
        EpisodeDetailsActivity episodeDetailsActivity = this.episodeActivity;
        // This runs whatever amount and name the SDK reports, so the reward size has no effect on
        // what the activity receives.
        episodeDetailsActivity.onRewarded(this.mediaItem);
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
