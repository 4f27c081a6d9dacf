/*
 * Vungle load callback whose load and error methods are empty, so every outcome is ignored.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListenerB implements LoadAdCallback {
    public VungleLoadListenerB() {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
