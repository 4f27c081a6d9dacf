/*
 * Resumes an episode after a Vungle ad. Only the three-argument onAdEnd acts, passing the stored
 * season, position and context to the holder's playEpisodeAfterAd. Both flags it receives are
 * ignored, so it runs whether or not the ad was completed or clicked. Errors, starts and rewards
 * do nothing.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Season;

public final class VungleRewardCallback implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Season season;
    public final int position;
    public final Context context;

    public VungleRewardCallback(int position, Context context, Season season, EpisodeAdapter.EpisodeViewHolder bannerHolder) {
        this.holder = bannerHolder;
        this.season = season;
        this.position = position;
        this.context = context;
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

    /**
     * Example: a skipped ad arrives with completed set to false and still starts the episode.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        this.holder.playEpisodeAfterAd(this.season, this.position, this.context);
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
