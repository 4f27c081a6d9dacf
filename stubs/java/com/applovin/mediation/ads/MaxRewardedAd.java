// Stand-in for AppLovin MAX's MaxRewardedAd (ad SDK, not rebuilt): no network; always ready; a
// load reports loaded, a show reports displayed, the reward, then hidden, each on the main looper,
// to the listener set then.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** A MAX rewarded ad that grants its reward as soon as it is shown. */
public class MaxRewardedAd {

    private final MaxAd ad = new MaxAd() {
    };

    private MaxRewardedAdListener listener;

    private MaxRewardedAd() {
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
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
                listener.onRewardedVideoStarted(ad);
                listener.onRewardedVideoCompleted(ad);
                listener.onUserRewarded(ad, new MaxReward() {
                });
                listener.onAdHidden(ad);
            }
        });
    }
}
