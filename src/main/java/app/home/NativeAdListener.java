/*
 * Receives native ad callbacks and puts each newly loaded ad view into the host fragment's ad
 * container, releasing the previously held ad through the fragment's loader first. Load failures
 * and clicks are ignored.
 */
package app.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {

    public final HomeFragment2 fragment;

    public NativeAdListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Only the latest ad stays referenced, because the old one is destroyed before the field
        // is overwritten.
        if (fragment.maxNativeAd != null) {
            fragment.adLoader.destroy(fragment.maxNativeAd);
        }

        fragment.maxNativeAd = ad;
        fragment.binding.adContainer.removeAllViews();
        fragment.binding.adContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public final void onNativeAdClicked(MaxAd ad) {}
}
