/*
 * Movie-side listener for an Audience Network interstitial. It holds the ad it was given, shows
 * that ad as soon as a load is reported, and passes the stored adapter and item to
 * MovieListAdapter.playMovie once the ad is dismissed. Errors, clicks, display and impressions are
 * ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;
    public final MediaItem2 details;
    public final MovieListAdapter manager;

    public FacebookInterstitialListener3(MovieListAdapter movieListAdapter, InterstitialAd interstitialAd, MediaItem2 mediaItem2) {
        this.manager = movieListAdapter;
        this.interstitialAd = interstitialAd;
        this.details = mediaItem2;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // This shows the instance given to the constructor, not the Ad argument, so the listener
        // must be attached to that same ad.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MovieListAdapter.playMovie(this.manager, this.details);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
