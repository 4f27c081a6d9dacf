/*
 * Shows a Facebook Audience Network interstitial as soon as it loads. Once the user dismisses it,
 * this calls SerieDetailsActivity.loadStreams with the stored EpisodeInfo and MediaItem2. A load
 * error is ignored, so no streams are loaded when the ad fails.
 */
package app.ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import media.EpisodeInfo;
import media.MediaItem2;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    /**
     * Kept because onAdLoaded receives only the generic Ad, while show must be called on this
     * InterstitialAd.
     */
    public final InterstitialAd ad;
    public final EpisodeInfo pendingAction;
    public final MediaItem2 pendingItem;

    public FacebookInterstitialListener(SerieDetailsActivity serieDetailsActivity, InterstitialAd interstitialAd, EpisodeInfo episodeInfo, MediaItem2 streamItem) {
        this.activity = serieDetailsActivity;
        this.ad = interstitialAd;
        this.pendingAction = episodeInfo;
        this.pendingItem = streamItem;
    }

    @Override
    public final void onAdClicked(Ad facebookAd) {
    }

    @Override
    public final void onAdLoaded(Ad facebookAd) {
        // Showing from onAdLoaded makes the ad appear as soon as its load finishes.
        this.ad.show();
    }

    @Override
    public final void onError(Ad facebookAd, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad facebookAd) {
        int defaultFlag = SerieDetailsActivity.DEFAULT_FLAG;
        this.activity.loadStreams(this.pendingAction, this.pendingItem);
    }

    @Override
    public final void onInterstitialDisplayed(Ad facebookAd) {
    }

    @Override
    public final void onLoggingImpression(Ad facebookAd) {
    }
}
