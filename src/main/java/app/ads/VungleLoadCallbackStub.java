/*
 * Empty Vungle load callback: the load result and any VungleException are received and dropped.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallbackStub implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
    }
}
