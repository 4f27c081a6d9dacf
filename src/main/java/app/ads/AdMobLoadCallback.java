/*
 * Loads an AdMob interstitial in front of an episode. It captures the season, position, context
 * and view holder that playback will need. On load the ad is shown and given a dismissal callback
 * that reads these fields back to play the episode.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;
import java.util.Objects;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Context context;
    public final Season mediaSource;
    public final int position;

    public AdMobLoadCallback(int position, Context context, Season mediaSource, EpisodeAdapter.EpisodeViewHolder host) {
        this.host = host;
        this.context = context;
        this.mediaSource = mediaSource;
        this.position = position;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        // Fails fast if the view holder is not attached to an adapter.
        Objects.requireNonNull(host.adapter);
        // The stored context must be the player activity, or the cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdMobDismissRetryCallback(this));
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // A failed load does nothing beyond the adapter check, so the episode is not started from
        // here.
        Objects.requireNonNull(host.adapter);
    }
}
