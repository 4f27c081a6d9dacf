/*
 * Shows a com.facebook.ads interstitial once it has loaded and, after the user dismisses it, plays
 * the selected episode from the episode list. Holder, ad, season and position are bound at
 * construction.
 */
package app.ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Season;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final InterstitialAd ad;
    public final boolean fromSeries;
    public final Season season;
    public final int position;

    public InterstitialDismissListener(EpisodeAdapter.AnimeAdItemHolder handler, InterstitialAd ad, Season season, int position) {
        this.handler = handler;
        this.ad = ad;
        this.fromSeries = true;
        this.season = season;
        this.position = position;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // show() is called on the stored ad as soon as loading completes, so the ad appears
        // without any further user action.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The constructor sets fromSeries to true, so dismissal plays the episode at position in
        // season instead of the whole season. A load error never reaches this method, which leaves
        // playback unstarted.
        if (this.fromSeries) {
            this.handler.playEpisode(this.season, this.position);
        } else {
            EpisodeAdapter.playSeason(this.handler.dialogs, this.season);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
