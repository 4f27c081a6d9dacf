/*
 * Shows a com.facebook.ads interstitial as soon as it loads and starts the episode once the user
 * dismisses it. The ad and the episode data are fixed at construction. Errors, clicks, impressions
 * and display events are ignored.
 */
package app.ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import media.MediaItem2;

public final class EpisodeInterstitialAdListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final MediaItem2 episodeData;

    public EpisodeInterstitialAdListener(EpisodeDetailsActivity activity, InterstitialAd ad, MediaItem2 episodeData) {
        this.activity = activity;
        this.ad = ad;
        this.episodeData = episodeData;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the Ad argument passed to the callback.
        this.ad.show();
    }

    /**
     * Nothing here starts the episode on a load error; within this listener, playback begins only
     * in onInterstitialDismissed.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        int i = EpisodeDetailsActivity.DEFAULT_FLAG;
        this.activity.playEpisode(this.episodeData);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
