// Stand-in for Google Mobile Ads' MediaContent (ad SDK, not rebuilt).
package com.google.android.gms.ads.nativead;

/** The media (image or video) of a native ad. */
public interface MediaContent {
}
