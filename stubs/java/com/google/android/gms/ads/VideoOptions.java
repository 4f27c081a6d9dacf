// Stand-in for Google Mobile Ads' VideoOptions (ad SDK, not rebuilt).
package com.google.android.gms.ads;

/** Video settings of a native ad; the stand-in SDK plays no video. */
public class VideoOptions {

    /** Builds default options. */
    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
