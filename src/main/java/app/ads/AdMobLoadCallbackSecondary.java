/*
 * Live TV AdMob load callback. On load it shows the interstitial over the adapter's context, which
 * must be an EasyPlexMainPlayer, and attaches an AdMobFullScreenCallbackSecondary that later calls
 * LiveTvAdapter.playChannel with this object's adapter and item. A failed load only null-checks
 * the adapter.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import java.util.Objects;

public final class AdMobLoadCallbackSecondary extends InterstitialAdLoadCallback {
    public final MediaItem2 details;
    public final LiveTvAdapter manager;

    public AdMobLoadCallbackSecondary(LiveTvAdapter liveTvAdapter, MediaItem2 mediaItem2) {
        this.manager = liveTvAdapter;
        this.details = mediaItem2;
    }

    @Override // AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        Objects.requireNonNull(this.manager);
    }

    @Override // AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {

        LiveTvAdapter adapter = this.manager;
        Objects.requireNonNull(adapter);
        interstitialAd.show((EasyPlexMainPlayer) adapter.context);
        // The full-screen callback keeps this object and reads manager and details from it when
        // the ad is dismissed.
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallbackSecondary(this));
    }


}
