// Stand-in for Appnext's OnAdClicked (ad SDK, not rebuilt).
package com.appnext.core.callbacks;

/** Told when an Appnext ad is clicked. */
public interface OnAdClicked {

    void adClicked();
}
