/*
 * Starts the movie-side AdMob interstitial flow. It holds the adapter and item chosen for
 * playback, shows the interstitial as soon as it loads, and attaches an AdMobFullScreenCallback
 * that reads these same fields when the ad is dismissed. A failed load only null-checks the
 * adapter, so this class makes no playback call in that case.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import java.util.Objects;

public final class AdMobLoadCallback2 extends InterstitialAdLoadCallback {
    public final MediaItem2 details;
    public final MovieListAdapter manager;

    public AdMobLoadCallback2(MovieListAdapter movieListAdapter, MediaItem2 mediaItem2) {
        this.manager = movieListAdapter;
        this.details = mediaItem2;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        MovieListAdapter movieListAdapter = this.manager;

        Objects.requireNonNull(movieListAdapter);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        MovieListAdapter movieListAdapter = this.manager;

        Objects.requireNonNull(movieListAdapter);
        // The adapter's context is cast to EasyPlexMainPlayer, so a ClassCastException follows if
        // the adapter was built with any other kind of context.
        interstitialAd.show((EasyPlexMainPlayer) movieListAdapter.context);
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }

}
