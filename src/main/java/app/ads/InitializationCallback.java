/*
 * Runs when Appodeal finishes initializing and, by the type fixed at construction, reads one of
 * three static counters. Type 0 picks the episode list's counter, 1 picks the episode actions'
 * counter, and any other value picks the comments' counter. The list argument is not read.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import app.cast.ui.CommentsController;
import app.ui.main.ActionHelper;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    public final int type;

    public InitializationCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onInitializationFinished(List list) {
        switch (this.type) {
            case 0:
                int episodeCounter = EpisodeListAdapter.EpisodeViewHolder.counter;
                return;
            case 1:
                int actionsCounter = ActionHelper.EpisodeActionsHolder.counter;
                return;
            default:
                int commentsCounter = CommentsController.AdsDelegate.counter;
                return;
        }
    }
}
