/*
 * Passes Vungle playback events on to an episode screen. Only the three-argument onAdEnd acts: it
 * hands the media item stored at construction to the activity's onRewarded. onAdRewarded, the
 * one-argument onAdEnd and onError are all ignored.
 */
package app.ads.callbacks;

import media.MediaItem2;

import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback2 implements PlayAdCallback {

    public final EpisodeDetailsActivity episodeActivity;
    public final MediaItem2 mediaItem;

    public VunglePlayCallback2(EpisodeDetailsActivity episodeActivity, MediaItem2 mediaItem) {
        this.episodeActivity = episodeActivity;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean completed, boolean clicked) {
        // Neither completed nor clicked is checked, so any end of the ad, finished or not, leads
        // to onRewarded for the stored item.
        int i = EpisodeDetailsActivity.rewardCounter;
        EpisodeDetailsActivity episodeDetailsActivity = this.episodeActivity;
        episodeDetailsActivity.onRewarded(this.mediaItem);
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
