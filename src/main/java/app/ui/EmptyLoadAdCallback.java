/*
 * Ad-load callback that ignores both outcomes: a loaded placement and a load error are each
 * dropped with no action or logging.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyLoadAdCallback implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String placementId) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String placementId, VungleException vungleException) {
    }
}
