// Stand-in for Google Mobile Ads' AdLoader (ad SDK, not rebuilt): no network; a load hands the
// native-ad listener one ad with blank assets, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads. */
public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new BlankNativeAd());
            }
        });
    }

    /** Collects the listeners and options of an AdLoader. */
    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }

    /** A native ad whose text assets are blank and whose optional assets are absent. */
    private static final class BlankNativeAd extends NativeAd {

        @Override
        public String getHeadline() {
            return "";
        }

        @Override
        public String getBody() {
            return "";
        }

        @Override
        public String getCallToAction() {
            return "";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return null;
        }

        @Override
        public void destroy() {
        }
    }
}
