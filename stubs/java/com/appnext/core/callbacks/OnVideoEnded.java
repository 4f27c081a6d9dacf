// Stand-in for Appnext's OnVideoEnded (ad SDK, not rebuilt).
package com.appnext.core.callbacks;

/** Told when an Appnext video ad has played to its end. */
public interface OnVideoEnded {

    void videoEnded();
}
