// Stand-in for Google Mobile Ads' AdError (ad SDK, not rebuilt).
package com.google.android.gms.ads;

/** An ad error; the stand-in SDK never reports one. */
public class AdError {
}
