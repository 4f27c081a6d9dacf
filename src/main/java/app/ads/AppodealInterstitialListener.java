/*
 * Drives an Appodeal interstitial in front of a movie. It shows the ad on the adapter's player
 * activity once loaded and plays the stored item when the ad is closed. Every other callback is
 * empty.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final MoviesListAdapter2 manager;
    public final MediaItem2 adUnit;

    public AppodealInterstitialListener(MoviesListAdapter2 manager, MediaItem2 adUnit) {
        this.manager = manager;
        this.adUnit = adUnit;

    }

    @Override
    public void onInterstitialLoaded(final boolean b) {
        // manager.context must be the player activity; another context type throws
        // ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) manager.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {

        // Closing is the only event that starts the movie.
        manager.playMovie(adUnit);

    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }
}
