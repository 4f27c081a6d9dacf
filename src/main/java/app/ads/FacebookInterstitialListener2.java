/*
 * Plays one movie row's media after a Facebook interstitial. The ad is shown as soon as it loads,
 * and when the user dismisses it the stored media item goes to the holder's playAfterAd. Errors,
 * clicks and impressions are ignored, so a failed load never reaches playAfterAd through this
 * listener.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final MoviesListAdapter.MovieViewHolder holder;
    public final InterstitialAd interstitialAd;
    public final MediaItem2 media;

    public FacebookInterstitialListener2(MoviesListAdapter.MovieViewHolder mediaViewHolder, InterstitialAd interstitialAd, MediaItem2 mediaItem) {
        this.holder = mediaViewHolder;
        this.interstitialAd = interstitialAd;
        this.media = mediaItem;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.holder.playAfterAd(this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
