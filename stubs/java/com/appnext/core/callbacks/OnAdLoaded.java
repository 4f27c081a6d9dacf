// Stand-in for Appnext's OnAdLoaded (ad SDK, not rebuilt).
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

/** Told when an Appnext ad has loaded. */
public interface OnAdLoaded {

    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
