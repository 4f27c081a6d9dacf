/*
 * Episode-side AdMob load callback. It keeps the position, context, season and EpisodeViewHolder
 * it was given, shows the interstitial on load, and registers an AdMobFullScreenCallbackOuter that
 * reads these fields when the ad is dismissed. A failed load only requires the holder's fragment
 * to be non-null.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;
import java.util.Objects;

public final class AdMobLoadCallbackOuter extends InterstitialAdLoadCallback {
    public final Context context;
    public final Season config;
    public final EpisodeAdapter.EpisodeViewHolder loader;
    public final int position;

    /**
     * The arguments come in the order position, context, season, holder, which differs from the
     * order of the fields.
     */
    public AdMobLoadCallbackOuter(int i, Context context, Season season, EpisodeAdapter.EpisodeViewHolder bannerHolder) {
        this.loader = bannerHolder;
        this.context = context;
        this.config = season;
        this.position = i;
    }

    @Override // AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        Objects.requireNonNull(this.loader.fragment);
    }

    @Override // AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {

        Objects.requireNonNull(this.loader.fragment);
        // The stored context must be an EasyPlexMainPlayer, or the cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallbackOuter(this));
    }



}
