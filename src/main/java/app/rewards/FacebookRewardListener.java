/*
 * Shows a Facebook interstitial as soon as it loads, and calls the activity's playAfterReward with
 * the stored item when the user dismisses it. The show uses the stored ad, not the callback's
 * argument, so the listener works only for the ad it was built with.
 */
package app.rewards;

import com.branodex.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/** Shows the live channel's Facebook ad once loaded and plays the channel when it is dismissed. */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final StreamingetailsActivity activity;
    public final MediaItem2 item;
    public final InterstitialAd ad;

    public FacebookRewardListener(StreamingetailsActivity activity, MediaItem2 item, InterstitialAd ad) {
        this.activity = activity;
        this.item = item;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        activity.playAfterReward(item);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    /**
     * Errors are ignored, so a failed load shows no ad and starts no playback.
     */
    @Override
    public void onError(Ad failed, AdError error) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad impression) {
    }
}
