/*
 * Vungle load callback with empty handlers, passed when the next ad is loaded after one ends.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
