package app.ui;

import repository.ApiRepository;
import timber.log.Timber;
import media.WatchItem;
import io.reactivex.functions.Action;

/**
 * Background action for DetailFragment's watch list. Action 0 deletes the current watch item; any
 * other value saves the pending item.
 */
public final class ActionRunnable implements Action {
    public final int action;
    public final DetailFragment.ContentRouter holder;

    public ActionRunnable(DetailFragment.ContentRouter contentRouter, int i) {
        this.action = i;
        this.holder = contentRouter;
    }

    @Override
    public final void run() {
        int i = this.action;
        DetailFragment.ContentRouter contentRouter = this.holder;
        switch (i) {
            case 0:
                DetailFragment detailFragment = contentRouter.fragment;
                ApiRepository apiRepository = detailFragment.repository;
                WatchItem watchItem = detailFragment.watchItem;
                Object[] objArr = {watchItem.getName()};
                Timber.d("Removing %s to database", objArr);
                apiRepository.dao.delete(watchItem);
                return;
            // Every non-zero action reaches this branch and saves.
            default:
                DetailFragment detailFragment2 = contentRouter.fragment;
                detailFragment2.repository.save(detailFragment2.pending);
                return;
        }
    }
}
