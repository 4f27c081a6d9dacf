/*
 * Implements the ad-click callback by reading one of three static adsCount fields, chosen by kind.
 * The value read goes into a local and is dropped, so a click changes no state here.
 */
package app.ui;

import app.ui.main.ActionHelper;

import com.appnext.core.callbacks.OnAdClicked;

import app.cast.ui.CommentsController;

/**
 * Kind 0 reads EpisodeAdapter.EpisodeViewHolder.adsCount, kind 1 reads
 * ActionHelper.EpisodeActionsHolder.adsCount, and any other value reads
 * CommentsController.AdsDelegate.adsCount.
 */
public final class AdClickListener2 implements OnAdClicked {
    /**
     * Set once in the constructor and never changed, so each instance always runs the same branch.
     */
    public final int kind;
    public AdClickListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0:
                int ignored1 = EpisodeAdapter.EpisodeViewHolder.adsCount;
                return;
            case 1:
                int ignored2 = ActionHelper.EpisodeActionsHolder.adsCount;
                return;
            default:
                int ignored3 = CommentsController.AdsDelegate.adsCount;
        }
    }
}
