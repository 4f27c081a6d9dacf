/*
 * Waits for an Appodeal rewarded video to report that it finished, then calls the activity's
 * playAfterReward with the stored item; the seven other callbacks are empty.
 */
package app.rewards;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.branodex.ui.streaming.StreamingetailsActivity;

import media.MediaItem2;

/** Plays the live channel once its Appodeal rewarded video has finished. */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final MediaItem2 item;

    public AppodealRewardListener(StreamingetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The amount and name are not read, so any reward size plays the same item.
        // onRewardedVideoClosed ignores its finished flag, so a close on its own starts nothing.
        activity.playAfterReward(item);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
