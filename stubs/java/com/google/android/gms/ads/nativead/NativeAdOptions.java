// Stand-in for Google Mobile Ads' NativeAdOptions (ad SDK, not rebuilt).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Options of a native ad request. */
public class NativeAdOptions {

    /** Builds the options. */
    public static class Builder {

        public Builder setVideoOptions(VideoOptions options) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
