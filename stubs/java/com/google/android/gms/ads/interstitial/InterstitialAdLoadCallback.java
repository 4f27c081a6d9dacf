// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (ad SDK, not rebuilt).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Receives the result of {@link InterstitialAd#load}. */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
