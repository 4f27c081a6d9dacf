package app.ui;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Only a successful removal shows the toast. A failure goes to the empty onError, so the user sees
 * nothing.
 */
public final class WatchlistRemovedCallback implements io.reactivex.Observer {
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
    }

    @Override
    public final void onNext(@NotNull Object t) {
        Toast.makeText(this.host.outer.context, "Removed From Watchlist", 0).show();
    }
}
