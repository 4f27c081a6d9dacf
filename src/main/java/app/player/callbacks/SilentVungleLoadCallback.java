/*
 * Receives Vungle ad-load results and ignores them: a successful load and an error both do
 * nothing, so callers get no signal either way.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class SilentVungleLoadCallback implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}
