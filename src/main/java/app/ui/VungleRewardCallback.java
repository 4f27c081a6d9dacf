/*
 * Vungle play callback for an episode row. Only the three-argument onAdEnd acts: it plays the
 * stored episode at its position, then starts loading the next ad for the same placement with an
 * empty callback. Every other event, including errors, does nothing, so a failed ad never starts
 * the episode.
 */
package app.ui;

import com.vungle.warren.Vungle;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VungleRewardCallback implements PlayAdCallback {
    public final EpisodeListAdapter.EpisodeViewHolder parent;
    public final MediaItem2 item;
    public final int position;

    public VungleRewardCallback(EpisodeListAdapter.EpisodeViewHolder episodeViewHolder, MediaItem2 mediaItem, int i) {
        this.parent = episodeViewHolder;
        this.item = mediaItem;
        this.position = i;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        MediaItem2 mediaItem = this.item;
        EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = this.parent;
        // Playback starts before the next load is requested; the flags are ignored, and the
        // placement id comes from the adapter's session provider settings.
        episodeViewHolder.playEpisode(mediaItem, position);
        Vungle.loadAd(episodeViewHolder.adapter.sessionProvider.getSettings().getVunglePlacementId(),
        new VungleLoadCallback());
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
