/*
 * Vungle load callback that does nothing: neither a successful load nor an error leads to any
 * further action here.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpVungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }
}
