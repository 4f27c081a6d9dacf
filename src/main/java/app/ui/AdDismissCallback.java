/*
 * Full-screen ad callback for an episode view holder. It clears the adapter's rewarded ad when the
 * ad is dismissed or fails to show, and after a dismissal it asks the holder to load a new one.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder ad;

    public AdDismissCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.ad = episodeViewHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.ad;
        // Nulled before loadRewardedAd, so until a new ad arrives the adapter holds no reference
        // to the ad that was already shown.
        episodeViewHolder.adapter.rewardedAd = null;
        episodeViewHolder.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike a dismissal, a failure to show does not trigger a reload, so the adapter is left
        // with no rewarded ad.
        this.ad.adapter.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
