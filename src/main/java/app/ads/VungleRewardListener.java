/*
 * Plays a movie after a Vungle ad ends, then requests the next ad. On the three-argument onAdEnd,
 * the stored media item goes to the adapter's playMovie. Vungle.loadAd is then called for the
 * reward placement from the app settings, with an empty VungleLoadListener. The completed and
 * clicked flags are ignored, so an unfinished ad still unlocks playback.
 */
package app.ads;

import com.vungle.warren.Vungle;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VungleRewardListener implements PlayAdCallback {
    public final MoviesListAdapter2.MovieViewHolder holder;
    public final MediaItem2 media;

    public VungleRewardListener(MoviesListAdapter2.MovieViewHolder movieViewHolder, MediaItem2 mediaItem) {
        this.holder = movieViewHolder;
        this.media = mediaItem;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        MoviesListAdapter2.MovieViewHolder holder = this.holder;
        holder.outer.playMovie(this.media);
        // The placement is read from settings on each ad end, so a changed placement is used for
        // the next load.
        Vungle.loadAd(holder.outer.appConfig.getSettings().getVungleRewardPlacement(),
        new VungleLoadListener());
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
