/*
 * Vungle load callback whose success and error handlers both do nothing, so a load made with it
 * has no follow-up.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadCallback2 implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
