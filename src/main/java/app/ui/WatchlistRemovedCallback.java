/*
 * Observer for a watchlist removal started from a channel list holder. It reports the outcome
 * through short toasts on the adapter's context.
 */
package app.ui;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * A successful removal shows the toast. A failure shows a toast saying the removal did not succeed.
 */
public final class WatchlistRemovedCallback implements io.reactivex.Observer {
    /**
     * Used only to reach outer.context for the toasts.
     */
    public final ChannelsAdapter.EpisodeListHolder host;

    public WatchlistRemovedCallback(ChannelsAdapter.EpisodeListHolder host) {
        this.host = host;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.host.outer.context, "Could not remove from Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object t) {
        // The toast shows once per emitted item, while completion alone shows nothing.
        Toast.makeText(this.host.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
}
