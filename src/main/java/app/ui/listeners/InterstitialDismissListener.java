/*
 * Shows an interstitial ad as soon as it loads and, once the user dismisses it, continues to the
 * chosen episode. The caller must start the ad load with this listener attached. An error callback
 * does nothing, so when loading fails this listener never opens the episode.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class InterstitialDismissListener implements InterstitialAdListener {

    public final EpisodeDownloadAdapter.DownloadViewHolder holder;

    public final InterstitialAd interstitialAd;

    /**
     * True sends the episode to the view holder with its position; false sends it to the adapter.
     */
    public final boolean handleInHolder;

    public final Episode episode;

    public final int position;

    public InterstitialDismissListener(EpisodeDownloadAdapter.DownloadViewHolder downloadViewHolder, InterstitialAd interstitialAd, boolean z, Episode episode, int i2) {
        this.holder = downloadViewHolder;
        this.interstitialAd = interstitialAd;
        this.handleInHolder = z;
        this.episode = episode;
        this.position = i2;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // show is called only from the loaded callback, so it never runs on an ad that has not
        // loaded.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    /**
     * Same routing as the rewarded listeners: the holder with position when handleInHolder is
     * true, otherwise the adapter's loadEpisode, which does not take the position.
     */
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Episode episode = this.episode;
        EpisodeDownloadAdapter.DownloadViewHolder downloadViewHolder = this.holder;
        if (handleInHolder) {
            downloadViewHolder.onEpisodeSelected(episode, this.position);
            return;
        }
        EpisodeDownloadAdapter.loadEpisode(downloadViewHolder.adapter, episode);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
