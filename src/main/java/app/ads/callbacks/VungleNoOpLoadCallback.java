/*
 * Vungle load callback whose success and error methods both do nothing, so the result of a load is
 * dropped.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleNoOpLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }
}
