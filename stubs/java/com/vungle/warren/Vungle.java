// Stand-in for Vungle 6 (ad SDK, not rebuilt): no network; a load reports loaded, playing an ad
// reports its start, the reward and its end, each on the main looper.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

/** Plays Vungle ads by placement id. */
public final class Vungle {

    private Vungle() {
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(placementId));
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdStart(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
