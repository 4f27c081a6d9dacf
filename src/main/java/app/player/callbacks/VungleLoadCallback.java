/*
 * Vungle ad-load callback whose success and error handlers are both empty, so load outcomes have
 * no effect here.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementID) {
    }

    @Override
    public final void onError(String placementID, VungleException e) {
    }
}
