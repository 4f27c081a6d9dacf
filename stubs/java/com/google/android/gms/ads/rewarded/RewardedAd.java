// Stand-in for Google Mobile Ads' RewardedAd (ad SDK, not rebuilt): no network; a load reports
// loaded, a show reports shown, the reward, then dismissed, each on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A rewarded ad that is always available and grants its reward as soon as it is shown. */
public class RewardedAd {

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            rewardListener.onUserEarnedReward(new RewardItem() {
            });
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
