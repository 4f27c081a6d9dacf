/*
 * Movie-side Appodeal interstitial callbacks. A load triggers Appodeal.show over the adapter's
 * context, and a close passes the stored adapter and item to MovieListAdapter.playMovie. Every
 * other event, including load and show failures, does nothing, so playback follows only a closed
 * ad.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final MediaItem2 details;
    public final MovieListAdapter manager;

    public AppodealInterstitialCallbacks(MovieListAdapter movieListAdapter, MediaItem2 mediaItem2) {
        this.manager = movieListAdapter;
        this.details = mediaItem2;
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialClicked() {
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialClosed() {

        MovieListAdapter.playMovie(this.manager, this.details);
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialExpired() {
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialFailedToLoad() {
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialLoaded(boolean z) {

        MovieListAdapter adapter = this.manager;
        // The context must be an EasyPlexMainPlayer, or the cast throws ClassCastException. The
        // boolean argument is ignored, so every load leads to a show call.
        Appodeal.show(((EasyPlexMainPlayer) adapter.context), Appodeal.INTERSTITIAL);

    }

    @Override // InterstitialCallbacks
    public final void onInterstitialShowFailed() {
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialShown() {
    }
}
