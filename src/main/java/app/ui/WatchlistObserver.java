package app.ui;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import status.FavoriteState;

/**
 * Observer for the add-favorite request started in WatchlistClickListener. It shows a toast on
 * success or error and ignores subscription and completion.
 */
public final class WatchlistObserver implements io.reactivex.Observer {
    public final ChannelsAdapter.EpisodeListHolder owner;

    public WatchlistObserver(ChannelsAdapter.EpisodeListHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The result is cast to FavoriteState, so any other result type throws ClassCastException.
        FavoriteState favoriteState = (FavoriteState) obj;
        Toast.makeText(owner.outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(owner.outer.context, th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
