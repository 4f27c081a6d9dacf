/*
 * Vungle load callback whose success and error handlers are both empty, for loads whose outcome is
 * not acted on.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
}
