/*
 * Live TV listener for an Audience Network interstitial. The stored ad is shown when it loads and,
 * after dismissal, LiveTvAdapter.playChannel receives the adapter and item passed at construction.
 * Errors, clicks, display and impression events do nothing, so an ad that fails leads to no
 * playChannel call from here.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class FacebookInterstitialListenerSecondary implements InterstitialAdListener {
    public final MediaItem2 details;
    public final InterstitialAd interstitialAd;
    public final LiveTvAdapter manager;

    public FacebookInterstitialListenerSecondary(LiveTvAdapter liveTvAdapter, InterstitialAd interstitialAd, MediaItem2 mediaItem2) {
        this.manager = liveTvAdapter;
        this.interstitialAd = interstitialAd;
        this.details = mediaItem2;
    }

    @Override // InterstitialAdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // InterstitialAdListener
    public final void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    @Override // InterstitialAdListener
    public final void onError(Ad ad, AdError adError) {
    }

    @Override // InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        // This runs on each dismissal event and passes the same adapter and item every time.
        LiveTvAdapter.playChannel(this.manager, this.details);
    }

    @Override // InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // InterstitialAdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
