/*
 * Live TV Appodeal interstitial callbacks. A load shows the interstitial over the LiveTvAdapter's
 * context, and a close calls LiveTvAdapter.playChannel with the adapter and item given at
 * construction. Load failure, show failure, expiry, click and shown events do nothing, so a
 * channel is handed on only from onInterstitialClosed.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

public final class AppodealInterstitialCallbacksSecondary implements InterstitialCallbacks {
    public final MediaItem2 details;
    public final LiveTvAdapter manager;

    public AppodealInterstitialCallbacksSecondary(LiveTvAdapter liveTvAdapter, MediaItem2 mediaItem2) {
        this.manager = liveTvAdapter;
        this.details = mediaItem2;
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialClicked() {
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialClosed() {

        LiveTvAdapter.playChannel(this.manager, this.details);
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialExpired() {
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialFailedToLoad() {
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialLoaded(boolean z) {

        LiveTvAdapter adapter = this.manager;
        // The cast requires the adapter's context to be an EasyPlexMainPlayer. The loaded flag is
        // not consulted.
        Appodeal.show(((EasyPlexMainPlayer) adapter.context), Appodeal.INTERSTITIAL);
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialShowFailed() {
    }

    @Override // InterstitialCallbacks
    public final void onInterstitialShown() {
    }
}
