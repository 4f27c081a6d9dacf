// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (ad SDK, not rebuilt).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/** Receives the result of {@link RewardedAd#load}. */
public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
