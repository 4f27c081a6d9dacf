/*
 * Clears the adapter's shared AdMob interstitial once it has been dismissed or has failed to show,
 * so a spent ad is not reused. Only dismissal asks the view holder to load a fresh one.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final EpisodeListAdapter2.EpisodeViewHolder handler;

    public AdmobFullScreenCallback(EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder) {
        handler = episodeViewHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Nulled before reloadAd runs, so the spent ad is dropped before a new load starts.
        handler.adapter.interstitialAd = null;
        handler.reloadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        this.handler.adapter.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

}
