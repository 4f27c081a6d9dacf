// Stand-in for Google Mobile Ads' NativeAd (ad SDK, not rebuilt): the assets a native ad view
// reads.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A loaded native ad and its assets. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /** An image asset. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    /** Receives each native ad that an AdLoader loads. */
    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
