/*
 * Calls the activity's playAfterReward with the stored item when a Unity Ads show completes;
 * start, click and failure are ignored.
 */
package app.rewards;

import com.branodex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/** Plays the live channel once its Unity rewarded ad has been watched to the end. */
public final class UnityRewardListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final MediaItem2 item;

    public UnityRewardListener(StreamingetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not read, so a SKIPPED show plays the channel just as a
        // COMPLETED one does.
        activity.playAfterReward(item);
    }

    /**
     * A failed show leaves the channel unplayed by this listener.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
