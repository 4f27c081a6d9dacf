/*
 * Appnext open callback that keeps an ad type, but an ad opening does nothing for any value of it.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextOpenedListener implements OnAdOpened {
    public final int adType;

    public AppnextOpenedListener(int adType) {
        this.adType = adType;
    }

    @Override
    public void adOpened() {
        switch (this.adType) {
            case 0:
            default:

            case 1: {
                break;
            }
        }

    }
}
