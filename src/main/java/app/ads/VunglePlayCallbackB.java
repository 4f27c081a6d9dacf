/*
 * Resumes the season and episode flow after a Vungle ad by passing the stored season, index and
 * context back to the episode holder. Only the three-argument onAdEnd does this; start, click,
 * reward, view, leave-application and error events are left empty.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Season;

/**
 * Vungle play callback for the season flow. It resumes through EpisodeViewHolder.onAdFinished.
 */
public final class VunglePlayCallbackB implements PlayAdCallback {
    public final Season item;
    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final Context context;
    public final int index;
    public VunglePlayCallbackB(int index, Context context, Season item, EpisodeAdapter.EpisodeViewHolder callback) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Runs regardless of the completed and isCTAClicked values, so skipping or clicking the ad
        // resumes the same way.
        callback.onAdFinished(item, index, context);
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    /**
     * With no handling here, the holder is not resumed when playback fails.
     */
    @Override
    public void onError(String placementId, VungleException exception) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }


}
