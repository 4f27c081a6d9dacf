// Stand-in for Appnext's OnAdError (ad SDK, not rebuilt).
package com.appnext.core.callbacks;

/** Told when an Appnext ad fails. */
public interface OnAdError {

    void adError(String error);
}
