// Stand-in for AppLovin MAX's MaxRewardedAd (ad SDK, not rebuilt): always ready; takes its
// listener; the code never loads or shows it.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

/** A MAX rewarded ad. */
public class MaxRewardedAd {

    private MaxRewardedAd() {
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
    }

    /** The stand-in has an ad at hand at any time. */
    public boolean isReady() {
        return true;
    }
}
