/*
 * Ignores Vungle ad-load results: neither a loaded ad nor an error has any effect.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpLoadAdCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
