// Stand-in for ironSource / LevelPlay 7 (ad SDK, not rebuilt): no network; a load reports the ad
// ready, showing an interstitial reports opened, shown, then closed, showing a rewarded video
// reports opened, the reward, then closed, each on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/** The ironSource SDK: interstitials and rewarded videos. */
public final class IronSource {

    private static LevelPlayInterstitialListener levelPlayInterstitialListener;
    private static LevelPlayRewardedVideoListener levelPlayRewardedVideoListener;
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    /** Makes listener the one rewarded-video listener, replacing one of either form. */
    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedVideoListener = listener;
        rewardedVideoListener = null;
    }

    /** Makes listener the one rewarded-video listener, replacing one of either form. */
    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
        levelPlayRewardedVideoListener = null;
    }

    /** Loads an interstitial; the listener set when it runs (possibly just after) hears of it. */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdReady(new AdInfo());
            }
        });
    }

    public static void showInterstitial() {
        showInterstitial(null);
    }

    /** Shows an interstitial; the listener set when it runs hears of it. */
    public static void showInterstitial(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (levelPlayInterstitialListener != null) {
                AdInfo adInfo = new AdInfo();
                levelPlayInterstitialListener.onAdOpened(adInfo);
                levelPlayInterstitialListener.onAdShowSucceeded(adInfo);
                levelPlayInterstitialListener.onAdClosed(adInfo);
            }
        });
    }

    public static void loadRewardedVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdAvailable(new AdInfo());
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
            }
        });
    }

    public static void showRewardedVideo() {
        showRewardedVideo(null);
    }

    /** Shows a rewarded video; the listener set when it runs (possibly just after) hears of it. */
    public static void showRewardedVideo(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Placement placement = new Placement();
            AdInfo adInfo = new AdInfo();
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdOpened(adInfo);
                levelPlayRewardedVideoListener.onAdRewarded(placement, adInfo);
                levelPlayRewardedVideoListener.onAdClosed(adInfo);
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAdOpened();
                rewardedVideoListener.onRewardedVideoAdRewarded(placement);
                rewardedVideoListener.onRewardedVideoAdClosed();
            }
        });
    }

    /** The ad formats an app initialises. */
    public enum AD_UNIT {
        OFFERWALL,
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }
}
