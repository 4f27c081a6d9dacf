// Stand-in for AppLovin MAX's MaxNativeAdLoader (ad SDK, not rebuilt): takes its listener; the code
// never asks it to load.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

/** Loads MAX native ads. */
public class MaxNativeAdLoader {

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
    }

    public void destroy(MaxAd ad) {
    }
}
