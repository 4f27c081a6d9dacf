/*
 * Receives Vungle ad-load results and ignores both success and error, so a failed load changes
 * nothing here.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onError(final String s, final VungleException ex) {
    }

    @Override
    public final void onAdLoad(final String s) {
    }
}
