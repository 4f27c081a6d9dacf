package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback with no behaviour: both a successful load and an error are ignored.
 */
public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
