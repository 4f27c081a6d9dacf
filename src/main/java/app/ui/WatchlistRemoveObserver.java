package app.ui;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import status.FavoriteState;

/**
 * Observer for a watchlist removal. The value and error callbacks act.
 */
public final class WatchlistRemoveObserver implements io.reactivex.Observer {
    public final ChannelsAdapter.EpisodeListHolder owner;

    public WatchlistRemoveObserver(ChannelsAdapter.EpisodeListHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // value must be a FavoriteState or the cast throws. Its contents are unused; its arrival
        // alone triggers the toast.
        FavoriteState state = (FavoriteState) value;
        Toast.makeText(owner.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are reported to the user with a toast.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(owner.outer.context, "Could not remove from watchlist", Toast.LENGTH_SHORT).show();
    }

}
