/*
 * Puts each loaded AppLovin MAX native ad into the anime details screen and keeps one live ad at a
 * time. The activity's stored ad is destroyed through its loader and replaced, and the container
 * is emptied before the new view goes in. Failed loads and clicks are ignored.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.branodex.ui.animes.AnimeDetailsActivity;

public final class AnimeNativeAdListener extends MaxNativeAdListener {

    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd nativeAd) {
        // Destroy the previously loaded native ad before replacing it.
        MaxAd nativeAd1 = this.activity.nativeAd;
        if (nativeAd1 != null) {
            this.activity.nativeAdLoader.destroy(nativeAd1);
        }
        // Kept on the activity so that the next load can destroy it.
        this.activity.nativeAd = nativeAd;

        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(maxNativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {

    }
}
