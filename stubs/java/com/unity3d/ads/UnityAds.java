// Stand-in for Unity Ads 4 (ad SDK, not rebuilt): no network; a load reports loaded, a show
// reports started then completed, each on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Loads and shows Unity ads by placement id. */
public final class UnityAds {

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    /** Why a load failed; the stand-in never fails. */
    public enum UnityAdsLoadError {
    }

    /** Why a show failed; the stand-in never fails. */
    public enum UnityAdsShowError {
    }

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
