/*
 * Satisfies Vungle's load callback with empty methods, so neither a finished load nor a load error
 * triggers anything.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallbackNoop implements LoadAdCallback {
    @Override
    public void onAdLoad(String placement) {
    }

    @Override
    public void onError(String placement, VungleException exception) {
    }
}
