// Stand-in for Google Mobile Ads' LoadAdError (ad SDK, not rebuilt).
package com.google.android.gms.ads;

/** A load error; the stand-in SDK never reports one. */
public class LoadAdError extends AdError {
}
