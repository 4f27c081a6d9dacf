/*
 * Resumes a live TV row after a Vungle ad. Only the three-argument onAdEnd acts; it plays the
 * stored channel through the row's adapter. Every other event, including errors, is ignored.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VunglePlayCallback implements PlayAdCallback {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final MediaItem2 item;

    public VunglePlayCallback(LiveTvAdapter.LiveTvViewHolder owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    /**
     * Plays the channel whether or not the ad was completed or its call-to-action clicked.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = this.owner;
        LiveTvAdapter.playChannel(liveTvViewHolder.adapter, this.item);
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * The single-argument form is left empty, so the channel starts only from the three-argument
     * overload.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
