// Stand-in for AppLovin MAX's MaxRewardedAd (ad SDK, not rebuilt): no network; one ad per ad unit
// id; ready once a load has reported loaded, until it is shown; a load reports loaded, a show
// reports displayed, the reward, then hidden, each on the main looper, to the listener set then.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/** A MAX rewarded ad that grants its reward as soon as it is shown. */
public class MaxRewardedAd {

    private static final Map<String, MaxRewardedAd> BY_UNIT = new HashMap<>();

    private final MaxAd ad = new MaxAd() {
    };

    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd() {
    }

    /** The ad of this unit id, the same for every caller. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return BY_UNIT.computeIfAbsent(adUnitId, unit -> new MaxRewardedAd());
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        ready = false;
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
