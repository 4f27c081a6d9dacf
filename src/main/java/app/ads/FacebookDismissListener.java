/*
 * Listens to a Facebook Audience Network interstitial placed before an episode. The listener holds
 * the ad instance itself, so it can show the ad once loading finishes. Dismissal then plays the
 * episode with the captured season, position and context.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Season;

public final class FacebookDismissListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final InterstitialAd interstitial;
    public final Season mediaSource;
    public final int position;
    public final Context context;

    public FacebookDismissListener(EpisodeAdapter.EpisodeViewHolder host, InterstitialAd interstitial, Season mediaSource, int position, Context context) {
        this.host = host;
        this.interstitial = interstitial;
        this.mediaSource = mediaSource;
        this.position = position;
        this.context = context;

    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {

        // Only a dismissal reaches playback; onError is empty, so a failed ad does not start the
        // episode here.
        host.playEpisode(mediaSource, position, context);

    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Shows the same instance this listener was built with, which must be the ad that reported
        // the load.
        interstitial.show();
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }
}
