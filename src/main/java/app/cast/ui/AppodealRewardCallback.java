/*
 * Connects the Appodeal rewarded-video callbacks to the ads delegate. Only a finished video
 * forwards the stored episode to onAdCompleted. Clicks, closes, expiry, load failures and show
 * failures are all ignored, so they never unlock the episode.
 */
package app.cast.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.EpisodeInfo;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final EpisodeInfo pendingAd;
    public final CommentsController.AdsDelegate owner;

    public final void onRewardedVideoClicked() {
    }

    public final void onRewardedVideoClosed(boolean z) {
    }

    public final void onRewardedVideoExpired() {
    }

    public final void onRewardedVideoFailedToLoad() {
    }

    public final void onRewardedVideoLoaded(boolean z) {
    }

    public final void onRewardedVideoShowFailed() {
    }

    public final void onRewardedVideoShown() {
    }

    public AppodealRewardCallback(CommentsController.AdsDelegate owner, EpisodeInfo episodeInfo) {
        this.owner = owner;
        this.pendingAd = episodeInfo;
    }

    public final void onRewardedVideoFinished(double d, String str) {
        this.owner.onAdCompleted(this.pendingAd);
    }
}
