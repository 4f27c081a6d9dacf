/*
 * Listens to an AppLovin MAX interstitial shown for a movie list item. Only hiding the ad has an
 * effect: the item is rebound, and the adapter's shared interstitial is loaded again.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import media.MediaItem2;

public final class AppLovinInterstitialListener implements MaxAdListener {
    public final MoviesListAdapter.MovieViewHolder holder;
    public final MediaItem2 adUnit;

    public AppLovinInterstitialListener(MoviesListAdapter.MovieViewHolder holder, MediaItem2 adUnit) {
        this.holder = holder;
        this.adUnit = adUnit;

    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Binding happens only after the ad closes; load and display failures leave the item
        // unbound.
        holder.bind(adUnit);

        final MaxInterstitialAd maxInterstitial = holder.adapter.maxInterstitialAd;
        // Loads the next ad into the same instance the adapter keeps, so it is ready for the next
        // tap.
        maxInterstitial.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }
}
