/*
 * Listens to the ironSource LevelPlay interstitial for one list item. As soon as an ad is ready it
 * is shown through the global IronSource entry point with no placement given. The item is bound to
 * its holder only after the ad closes. Load and show failures are ignored, so the holder is not
 * bound on those paths.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem2;

/**
 * LevelPlay interstitial listener for a list item. A ready ad is shown, and its close rebinds the
 * item.
 */
public final class LevelPlayInterstitialListener2 implements LevelPlayInterstitialListener {
    public final MoviesListAdapter.MovieViewHolder holder;
    public final MediaItem2 adUnit;

    public LevelPlayInterstitialListener2(MoviesListAdapter.MovieViewHolder holder, MediaItem2 adUnit) {
        this.holder = holder;
        this.adUnit = adUnit;

    }

    @Override
    public void onAdReady(final AdInfo adInfo) {
        // Shows whichever interstitial the SDK has ready, since no instance is passed.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdLoadFailed(final IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(final AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(final AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(final AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(final AdInfo adInfo) {
        holder.bind(adUnit);
    }
}
