// Stand-in for AppLovin MAX's MaxNativeAdLoader (ad SDK, not rebuilt): no network; a load hands an
// empty native ad view to the listener, on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

/** Loads MAX native ads. */
public class MaxNativeAdLoader {

    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
                });
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
