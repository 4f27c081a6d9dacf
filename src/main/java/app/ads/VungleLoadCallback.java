/*
 * Takes Vungle load success and error callbacks without acting on them.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback() {

    }

    @Override
    public void onAdLoad(final String s) {
    }

    @Override
    public void onError(final String s, final VungleException ex) {
    }
}
