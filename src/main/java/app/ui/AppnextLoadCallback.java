/*
 * Receives Appnext load notices tagged with an ad kind given at construction, and returns without
 * acting for kind 0, kind 1 and every other value.
 */
package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadCallback implements OnAdLoaded {

    public final int adType;

    public AppnextLoadCallback(int i) {
        adType = i;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {
        switch (adType) {
            case 0:
                return;
            case 1:
                return;
            default:
        }
    }
}
