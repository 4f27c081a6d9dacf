/*
 * Vungle load callback that ignores both a successful load and an error, leaving no follow-up
 * action.
 */
package app.cast.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleReloadCallback implements LoadAdCallback {
    public VungleReloadCallback() {
    }

    public final void onAdLoad(String str) {
    }

    public final void onError(String str, VungleException vungleException) {
    }
}
