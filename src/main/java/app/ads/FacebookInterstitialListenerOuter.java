/*
 * Episode-side Audience Network listener. It shows the stored interstitial once it loads and, on
 * dismissal, calls the holder's onAdCompleted with the season, position and context given at
 * construction. Errors, clicks, display and impression events are ignored.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Season;

public final class FacebookInterstitialListenerOuter implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;
    public final EpisodeAdapter.EpisodeViewHolder loader;
    public final Context context;
    public final Season config;
    public final int position;

    /**
     * The arguments come in the order holder, ad, season, position, context, unlike the other
     * episode callbacks, which take the position first.
     */
    public FacebookInterstitialListenerOuter(EpisodeAdapter.EpisodeViewHolder bannerHolder, InterstitialAd interstitialAd, Season season, int i, Context context) {
        this.loader = bannerHolder;
        this.interstitialAd = interstitialAd;
        this.config = season;
        this.position = i;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // This shows the stored ad rather than the Ad argument.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.loader.onAdCompleted(this.config, this.position, this.context);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
