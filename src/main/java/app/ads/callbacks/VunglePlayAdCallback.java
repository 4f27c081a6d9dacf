/*
 * Plays the chosen episode after a Vungle ad ends. The three-argument onAdEnd first loads a new ad
 * for the configured placement with an empty load callback. It then hands the stored season and
 * link to the holder's playEpisode. The other callbacks, including onError, do nothing.
 */
package app.ads.callbacks;

import com.vungle.warren.Vungle;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayAdCallback implements PlayAdCallback {
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final boolean rewarded;
    public final episodes.Season episode;
    public final int link;

    public VunglePlayAdCallback(EpisodeAdapter.AnimeAdItemHolder episodeActionHandler, episodes.Season season, int link) {
        this.handler = episodeActionHandler;
        this.rewarded = true;
        this.episode = season;
        this.link = link;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    /**
     * This single-argument variant is empty; playback depends on the three-argument onAdEnd below.
     */
    @Override
    public final void onAdEnd(String placementId) {
    }

    /**
     * completed and clicked are never read, so an ad closed early still leads to playback.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        EpisodeAdapter.AnimeAdItemHolder episodeActionHandler = this.handler;
        episodeActionHandler.dialogs.settingsProvider.getSettings().getVunglePlacementId();
        VungleEmptyLoadCallback vungleEmptyLoadCallback = new VungleEmptyLoadCallback();
        // Loading right after this ad ends keeps the placement ready for the user's next play
        // pick.
        Vungle.loadAd(episodeActionHandler.dialogs.settingsProvider.getSettings().getVunglePlacementId(), vungleEmptyLoadCallback);
        boolean isRewarded = this.rewarded;
        episodes.Season season = this.episode;
        if (isRewarded) {
            // The constructor sets rewarded to true, so this call is the one reached.
            episodeActionHandler.playEpisode(season, this.link);
        } else {
            EpisodeAdapter.openEpisode(episodeActionHandler.dialogs, season);
        }
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }
}
