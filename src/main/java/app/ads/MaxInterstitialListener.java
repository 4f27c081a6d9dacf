/*
 * Plays a movie after an AppLovin MAX interstitial is hidden, then starts loading the next ad.
 * Only onAdHidden acts: playback is requested first, and then loadAd is called on the adapter's
 * shared maxInterstitialAd instance.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import media.MediaItem2;

public final class MaxInterstitialListener implements MaxAdListener {
    public final MoviesListAdapter2.MovieViewHolder holder;
    public final MediaItem2 media;

    public MaxInterstitialListener(MoviesListAdapter2.MovieViewHolder movieViewHolder, MediaItem2 mediaItem) {
        this.holder = movieViewHolder;
        this.media = mediaItem;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        MediaItem2 mediaItem = this.media;
        MoviesListAdapter2.MovieViewHolder movieViewHolder = this.holder;
        movieViewHolder.outer.playMovie(mediaItem);
        MaxInterstitialAd maxInterstitialAd = movieViewHolder.outer.maxInterstitialAd;
        // MAX interstitials are shown once per load, so the shared instance is reloaded after each
        // hide to be ready for the next tap.
        maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
