// Stand-in for AppLovin MAX's MaxNativeAdListener (ad SDK, not rebuilt).
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Receives the events of a MAX native ad loader. */
public abstract class MaxNativeAdListener {

    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
