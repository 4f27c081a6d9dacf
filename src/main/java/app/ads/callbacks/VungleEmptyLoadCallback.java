/*
 * Vungle load callback with empty bodies, used where the next ad is loaded ahead of time and the
 * result needs no handling.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }
}
