/*
 * Handles the Appnext ad-opened callback by switching on index; each of the three branches reads
 * one static type field into a local variable and returns.
 */
package app.ui;

import app.cast.ui.CommentsController;
import app.ui.main.ActionHelper.EpisodeActionsHolder;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    /**
     * Fixed at construction: 0 and 1 have their own branch, and any other value takes the comments
     * delegate branch.
     */
    public final int index;

    public AdOpenedListener(int i) {
        this.index = i;
    }

    @Override
    public final void adOpened() {
        switch (this.index) {
            case 0:
                int viewType = EpisodeAdapter.EpisodeViewHolder.viewType;
                return;
            case 1:
                int actionsType = EpisodeActionsHolder.defaultType;
                return;
            default:
                int delegateType = CommentsController.AdsDelegate.defaultType;
                return;
        }
    }
}
