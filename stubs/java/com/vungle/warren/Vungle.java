// Stand-in for Vungle 6 (ad SDK, not rebuilt): no network; playing an ad reports its start, the
// reward and its end, on the main looper.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

/** Plays Vungle ads by placement id. */
public final class Vungle {

    private Vungle() {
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
