/*
 * Runs one of two watch-list database operations for a channels-list holder, picked by the int
 * given at construction. Because it is an RxJava Action, it runs on whatever thread the source
 * that invokes it is subscribed on.
 */
package app.ui;

import repository.ApiRepository;
import timber.log.Timber;
import media.WatchItem;
import io.reactivex.functions.Action;

/**
 * Background action for ChannelsAdapter's watch list. Action 0 deletes the current watch item; any
 * other value saves the pending item.
 */
public final class ActionRunnable implements Action {
    public final int action;
    public final ChannelsAdapter.EpisodeListHolder holder;

    public ActionRunnable(ChannelsAdapter.EpisodeListHolder contentRouter, int i) {
        this.action = i;
        this.holder = contentRouter;
    }

    @Override
    public final void run() {
        ChannelsAdapter.EpisodeListHolder contentRouter = this.holder;
        // The holder's adapter fields are read when the action runs, not at construction, so it
        // deletes or saves whatever watchItem or pending holds at that moment.
        switch (action) {
            case 0:
                ChannelsAdapter detailFragment = contentRouter.fragment;
                ApiRepository apiRepository = detailFragment.repository;
                WatchItem watchItem = detailFragment.watchItem;
                Timber.d("Removing %s to database", watchItem.getName());
                // The delete goes straight to the repository's dao, while the other branch goes
                // through repository.save.
                apiRepository.dao.delete(watchItem);
                return;
            default:
                ChannelsAdapter detailFragment2 = contentRouter.fragment;
                detailFragment2.repository.save(detailFragment2.pending);
                return;
        }
    }
}
