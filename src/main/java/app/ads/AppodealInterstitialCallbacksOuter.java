/*
 * Episode-side Appodeal interstitial callbacks. When the interstitial loads it is shown over the
 * stored context, and when it closes the holder's onAdCompleted receives the season, position and
 * context captured at construction. Clicks, expiry, failures and the shown event are ignored.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;

public final class AppodealInterstitialCallbacksOuter implements InterstitialCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder loader;
    public final Context context;
    public final Season config;
    public final int position;

    public AppodealInterstitialCallbacksOuter(int i, Context context, Season season, EpisodeAdapter.EpisodeViewHolder bannerHolder) {
        this.loader = bannerHolder;
        this.context = context;
        this.config = season;
        this.position = i;
    }


    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        this.loader.onAdCompleted(this.config, this.position, this.context);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // This uses the context that was passed in directly rather than an adapter's context, so
        // that context itself must be an EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) this.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
