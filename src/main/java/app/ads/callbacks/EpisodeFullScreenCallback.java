/*
 * Reacts to the full-screen events of the episode screen's Google Mobile Ads interstitial, keeping
 * the activity's interstitialAd field in step.
 */
package app.ads.callbacks;

import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenCallback(EpisodeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clears the consumed ad first, then asks the activity to load the next one.
        this.activity.interstitialAd = null;
        this.activity.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On a show failure the ad is dropped, but unlike dismissal no new load is requested here.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
