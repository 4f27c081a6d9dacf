/*
 * Appnext click callback that keeps an ad type, but a click does nothing for any value of it.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickedListener implements OnAdClicked {
    public final int adType;

    public AppnextClickedListener(int adType) {
        this.adType = adType;
    }

    @Override
    public void adClicked() {
        // Cases 0 and default have no break and fall through into case 1, so every adType ends at
        // the same break.
        switch (this.adType) {
            case 0:
            default:

            case 1: {
                break;
            }
        }

    }

}
