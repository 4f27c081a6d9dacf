/*
 * Full-screen ad callback for an episode list holder. It clears the fragment's rewarded video ad
 * when the ad is dismissed or fails to show, and after a dismissal it asks the holder to load a
 * replacement.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodeListAdapter.EpisodeViewHolder holder;

    public FullScreenAdCallback(EpisodeListAdapter.EpisodeViewHolder episodeItemHolder) {
        this.holder = episodeItemHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeListAdapter.EpisodeViewHolder episodeItemHolder = this.holder;
        // Cleared before loadRewardedAd, so the shown ad is no longer referenced while the next
        // one loads.
        episodeItemHolder.fragment.rewardedVideoAd = null;
        episodeItemHolder.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failure to show only clears the ad. Nothing is reloaded here.
        this.holder.fragment.rewardedVideoAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
