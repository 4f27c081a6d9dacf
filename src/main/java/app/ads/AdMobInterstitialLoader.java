/*
 * Loads an AdMob interstitial in front of a movie. Once the ad loads, it is shown on the player
 * activity and given a dismissal callback, and that callback later plays the stored item through
 * this loader's adapter.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import java.util.Objects;

public final class AdMobInterstitialLoader extends InterstitialAdLoadCallback {
    public final MoviesListAdapter2 manager;
    public final MediaItem2 adUnit;

    public AdMobInterstitialLoader(MoviesListAdapter2 manager, MediaItem2 adUnit) {
        this.manager = manager;
        this.adUnit = adUnit;

    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        Objects.requireNonNull(manager);
        // manager.context must be the player activity, or the cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) manager.context);
        // The dismissal callback holds this loader so it can reach manager and adUnit.
        interstitialAd.setFullScreenContentCallback(new AdMobDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // A failed load only checks the adapter, so no movie is started on this path.
        Objects.requireNonNull(manager);
    }
}
