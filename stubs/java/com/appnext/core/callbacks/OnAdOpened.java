// Stand-in for Appnext's OnAdOpened (ad SDK, not rebuilt).
package com.appnext.core.callbacks;

/** Told when an Appnext ad opens. */
public interface OnAdOpened {

    void adOpened();
}
