/*
 * Vungle load listener with empty callbacks: a load result or error is ignored, and
 * VungleRewardListener passes it when reloading.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }
}
