/*
 * Interstitial ad listener that shows the ad as soon as it loads. Once the user dismisses it, the
 * listener plays the stored episode at the stored position through the episode holder. Load errors
 * are ignored, so when the ad fails, playEpisode is not called from this listener.
 */
package app.ui;

import media.MediaItem2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener2 implements InterstitialAdListener {
    public final EpisodeListAdapter.EpisodeViewHolder ad;
    public final MediaItem2 episode;
    public final InterstitialAd interstitialAd;
    public final int position;

    public InterstitialListener2(EpisodeListAdapter.EpisodeViewHolder episodeItemHolder, InterstitialAd interstitialAd, MediaItem2 mediaItem, int i) {
        this.ad = episodeItemHolder;
        this.interstitialAd = interstitialAd;
        this.episode = mediaItem;
        this.position = i;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Because the ad is shown from the load callback, this listener has to be attached to the
        // ad before it starts loading.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Playback waits until the interstitial closes, using the episode and position captured at
        // construction.
        this.ad.playEpisode(this.episode, this.position);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
