/*
 * Empty Vungle load callback: both a finished load and a load error are ignored, so the caller
 * only starts the load.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpVungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }
}
