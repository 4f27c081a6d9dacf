/*
 * Receives Vungle load results and takes no action on success or error.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(final String s) {
    }

    @Override
    public void onError(final String s, final VungleException ex) {
    }
}
