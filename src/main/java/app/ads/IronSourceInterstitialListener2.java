/*
 * Movie-side ironSource LevelPlay interstitial listener. When an ad is ready, it is shown using
 * the interstitial placement read from the adapter's settings provider, and when it closes, the
 * stored adapter and item go to MovieListAdapter.playMovie. Load or show failures, clicks, opens
 * and successful shows are ignored, so playback follows only onAdClosed.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem2;

public final class IronSourceInterstitialListener2 implements LevelPlayInterstitialListener {
    public final MediaItem2 details;
    public final MovieListAdapter manager;

    public IronSourceInterstitialListener2(MovieListAdapter movieListAdapter, MediaItem2 mediaItem2) {
        this.manager = movieListAdapter;
        this.details = mediaItem2;
    }

    @Override // LevelPlayInterstitialListener
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override // LevelPlayInterstitialListener
    public final void onAdClosed(AdInfo adInfo) {

        MovieListAdapter.playMovie(this.manager, this.details);
    }

    @Override // LevelPlayInterstitialListener
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override // LevelPlayInterstitialListener
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override // LevelPlayInterstitialListener
    public final void onAdReady(AdInfo adInfo) {

        // The placement is read at show time, so it reflects the settings at that moment. A null
        // settingsProvider or a null settings object throws NullPointerException here.
        IronSource.showInterstitial(this.manager.settingsProvider.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override // LevelPlayInterstitialListener
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override // LevelPlayInterstitialListener
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
