// Stand-in for Appodeal 3 (ad SDK, not rebuilt): no network; initialising reports finished, setting
// callbacks reports an ad of that type loaded (Appodeal caches ads by itself), and a show reports
// shown then closed (a rewarded video also its reward), each on the main looper.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

/** The Appodeal SDK: interstitials, rewarded videos and banners by ad type. */
public final class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitializationFinished(null));
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onInterstitialLoaded(false));
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onRewardedVideoLoaded(false));
    }

    /** Shows an ad of the type; the callbacks set when it runs (possibly just after) hear of it. */
    public static boolean show(Activity activity, int adType) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adType & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShown();
                rewardedVideoCallbacks.onRewardedVideoFinished(1, "");
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            } else if ((adType & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
    }
}
