/*
 * Vungle ad load listener whose success and error callbacks are both empty, so either load outcome
 * is ignored.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class LoadCallback implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException e) {
    }
}
