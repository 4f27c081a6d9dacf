// Stand-in for AppLovin MAX's MaxInterstitialAd (ad SDK, not rebuilt): no network; a load reports
// loaded, a show reports displayed then hidden, each on the main looper, to the listener set then.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** A MAX interstitial that is always available and closes as soon as it is shown. */
public class MaxInterstitialAd {

    private final MaxAd ad = new MaxAd() {
    };

    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in has an ad at hand at any time. */
    public boolean isReady() {
        return true;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
