// Stand-in for Google Mobile Ads' AdRequest (ad SDK, not rebuilt): carries nothing.
package com.google.android.gms.ads;

/** An ad request; the stand-in SDK needs no targeting, so it holds nothing. */
public class AdRequest {

    /** Builds an empty request. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
