/*
 * Passes Appodeal rewarded-video events to the dialog owner, and only a finished video matters: it
 * hands the stored MediaItem2 to onRewardCompleted. Every other event, including close, load
 * failure and show failure, is ignored.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class AppodealRewardedCallback implements RewardedVideoCallbacks {
    public final Dialogs.DialogCallbacks owner;
    public final MediaItem2 item;

    public AppodealRewardedCallback(Dialogs.DialogCallbacks owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The reward amount and currency are not used; finishing the video is enough to grant the
        // item.
        this.owner.onRewardCompleted(this.item);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
