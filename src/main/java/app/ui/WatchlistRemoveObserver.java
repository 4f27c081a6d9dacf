package app.ui;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import playback.FavoriteState;

/**
 * Observer for a watchlist removal. Only the value callback acts.
 */
public final class WatchlistRemoveObserver implements ki.j_2 {
    public final ChannelsAdapter.EpisodeListHolder.WatchlistObserver owner;

    public WatchlistRemoveObserver(ChannelsAdapter.EpisodeListHolder.WatchlistObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void a(@NotNull li.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull Object value) {
        // value must be a FavoriteState or the cast throws. Its contents are unused; its arrival
        // alone triggers the toast.
        FavoriteState state = (FavoriteState) value;
        Toast.makeText(owner.holder.outer.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are ignored, so a failed removal shows nothing to the user.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

}
