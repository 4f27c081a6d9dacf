// Stand-in for AppLovin MAX's MaxInterstitialAd (ad SDK, not rebuilt): takes its listener; the code
// never loads or shows it.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

/** A MAX interstitial. */
public class MaxInterstitialAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
    }
}
