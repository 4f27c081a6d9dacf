/*
 * A Vungle load callback that ignores both a successful load and an error.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class LoadAdIgnoringCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
