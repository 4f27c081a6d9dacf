/*
 * Load callback whose success and error handlers are both empty, so every ad load result is
 * dropped.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}
