/*
 * Vungle load callback whose success and error handlers are both empty, so load outcomes are not
 * acted on here.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback() {
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
