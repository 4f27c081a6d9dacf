/*
 * Waits for Vungle to report a rewarded ad's reward, then calls the activity's playAfterReward
 * with the stored item; the eight other callbacks, both onAdEnd overloads included, do nothing.
 */
package app.rewards;

import com.branodex.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/** Plays the live channel once its Vungle rewarded ad has rewarded the user. */
public final class VungleRewardListener implements PlayAdCallback {
    public final StreamingetailsActivity activity;
    public final MediaItem2 item;

    public VungleRewardListener(StreamingetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onAdRewarded(String placementId) {
        // The placement id is not checked, so the item plays for whichever placement this callback
        // is registered on.
        activity.playAfterReward(item);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * The completed flag is ignored, so an ad that ends without a reward starts nothing here.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
