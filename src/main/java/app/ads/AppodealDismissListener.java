/*
 * Drives an Appodeal interstitial in front of an episode. It captures the playback arguments,
 * shows the ad as soon as it loads, and plays the episode when the ad is closed. Load, show or
 * expiry failures do nothing, so playback is tied to a close.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;

public final class AppodealDismissListener implements InterstitialCallbacks {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Context context;
    public final Season mediaSource;
    public final int position;

    public AppodealDismissListener(int position, Context context, Season mediaSource, EpisodeAdapter.EpisodeViewHolder host) {
        this.host = host;
        this.context = context;
        this.mediaSource = mediaSource;
        this.position = position;

    }

    @Override
    public void onInterstitialLoaded(final boolean b) {
        // The loaded flag is ignored. The context must be the player activity, or the cast throws
        // ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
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
        // Plays with the arguments captured at construction.
        host.playEpisode(mediaSource, position, context);

    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }
}
