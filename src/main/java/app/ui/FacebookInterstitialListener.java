/*
 * Shows a Facebook interstitial as soon as it loads and continues to the episode only when the
 * user dismisses it. An ad type of "serie" opens play options for the item and position; any other
 * type loads the item's sources. Error, click, display and impression callbacks do nothing, so
 * after an error neither follow-up runs.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.EpisodeItem;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final InterstitialAd interstitialAd;
    public final String adType;
    public final EpisodeItem item;
    public final int position;

    public FacebookInterstitialListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, String str, EpisodeItem mediaItem2, int i) {
        this.parent = episodeViewHolder;
        this.interstitialAd = interstitialAd;
        this.adType = str;
        this.item = mediaItem2;
        this.position = i;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // equals is called on adType, so adType must not be null.
        boolean equals = this.adType.equals("serie");
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.parent;
        if (equals) {
            episodeViewHolder.showPlayOptions(item, this.position);
        } else {
            episodeViewHolder.loadSources(item);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
