/*
 * Listens to a Facebook Audience Network interstitial before a movie. It shows the held ad when
 * loading finishes and asks the list adapter to play the stored item once the ad is dismissed.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MoviesListAdapter2 manager;
    public final InterstitialAd interstitial;
    public final MediaItem2 adUnit;

    public FacebookInterstitialListener(MoviesListAdapter2 manager, InterstitialAd interstitial, MediaItem2 adUnit) {
        this.manager = manager;
        this.interstitial = interstitial;
        this.adUnit = adUnit;

    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        // Playback is tied to dismissal only; errors are ignored.
        manager.playMovie(adUnit);
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Shows the instance passed to the constructor, not the Ad argument.
        interstitial.show();
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }
}
