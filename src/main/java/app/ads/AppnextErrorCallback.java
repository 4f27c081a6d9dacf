/*
 * Receives Appnext ad error callbacks and discards them, storing only a kind code chosen by the
 * caller; no branch takes any action.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorCallback implements OnAdError {

    /**
     * Selects the switch branch in adError, but both the 0 branch and the default branch do
     * nothing.
     */
    public final int kind;

    public AppnextErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
        // Errors are ignored for every kind.
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
