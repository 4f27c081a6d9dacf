/*
 * Implements the LevelPlay interstitial callbacks so that a loaded ad goes straight on screen and
 * its dismissal resumes the series list's flow by playing one item. The adapter and item are fixed
 * at construction, and only the ready and closed callbacks act.
 */
package player;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.ads.MoviesListAdapter2;
import media.MediaItem2;

/**
 * ironSource interstitial of the player's series list: shown once ready; the item plays when it
 * closes. Failures do nothing.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final MoviesListAdapter2 adapter;
    public final MediaItem2 media;

    public IronSourceInterstitialListener(MoviesListAdapter2 adapter, MediaItem2 media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The show call takes no argument, so it displays whatever interstitial the SDK has loaded
        // rather than the one described by adInfo.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Playback is tied to the close, so the item starts only after the ad has left the screen;
        // without a close callback, such as after a failed load, this listener never plays it.
        adapter.playMovie(media);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
