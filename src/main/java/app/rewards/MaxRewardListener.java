/*
 * Waits for AppLovin MAX to grant a rewarded ad's reward, then calls the activity's
 * playAfterReward with the stored item; the eight other callbacks are empty.
 */
package app.rewards;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.branodex.ui.streaming.StreamingetailsActivity;

import media.MediaItem2;

/** Plays the live channel once its AppLovin rewarded ad has rewarded the user. */
public final class MaxRewardListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final MediaItem2 item;

    public MaxRewardListener(StreamingetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The MaxReward is not inspected; the grant itself is the trigger.
        activity.playAfterReward(item);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    /**
     * Finishing the video does not start playback on its own; only onUserRewarded does.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    /**
     * This callback is empty, unlike the MAX interstitial listener, which plays on onAdHidden.
     * Dismissing this ad before the reward therefore starts nothing.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
