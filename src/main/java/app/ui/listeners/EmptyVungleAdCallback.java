/*
 * Vungle load callback that ignores both outcomes: neither a finished load nor a load error with
 * its exception has any effect.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

//region Empty callback: Vungle load
public final class EmptyVungleAdCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
}
//endregion
