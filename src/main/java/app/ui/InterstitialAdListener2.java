/*
 * Shows a Facebook Audience Network interstitial as soon as it loads, and hands control back to
 * the episode view holder when the user closes it. onAdClosed receives the latest episode captured
 * at construction. Errors are ignored, so an ad that fails to load never reaches onAdClosed.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.LatestEpisode;

public final class InterstitialAdListener2 implements InterstitialAdListener {

    public final EpisodeListAdapter2.EpisodeViewHolder handler;
    public final InterstitialAd ad;
    public final LatestEpisode item;

    public InterstitialAdListener2(EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, LatestEpisode mediaItem) {
        handler = episodeViewHolder;
        ad = interstitialAd;
        item = mediaItem;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        handler.onAdClosed(item);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad stored at construction, not the Ad passed to the callback.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
