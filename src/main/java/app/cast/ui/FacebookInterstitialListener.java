/*
 * Shows a Facebook interstitial as soon as it has loaded and, once the user dismisses it, reports
 * the stored episode to the ads delegate as completed. Errors, clicks, display and impression
 * events are ignored, so an ad that fails to load never calls onAdCompleted and the episode stays
 * pending.
 */
package app.cast.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.EpisodeInfo;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd interstitial;
    public final EpisodeInfo pendingAd;
    public final CommentsController.AdsDelegate owner;

    public FacebookInterstitialListener(CommentsController.AdsDelegate owner, InterstitialAd interstitialAd, EpisodeInfo episodeInfo) {
        this.owner = owner;
        this.interstitial = interstitialAd;
        this.pendingAd = episodeInfo;
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad) {
        this.interstitial.show();
    }

    public final void onError(Ad ad, AdError adError) {
    }

    public final void onInterstitialDismissed(Ad ad) {
        this.owner.onAdCompleted(this.pendingAd);
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
