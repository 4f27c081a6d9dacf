// Stand-in for Appnext's OnAdClosed (ad SDK, not rebuilt).
package com.appnext.core.callbacks;

/** Told when an Appnext ad closes. */
public interface OnAdClosed {

    void onAdClosed();
}
