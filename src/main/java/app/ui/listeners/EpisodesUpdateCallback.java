package app.ui.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model.stream.HomeContent;

/**
 * Success callback that replaces the comment list with the comments of the loaded HomeContent.
 * Subscription, completion and errors are ignored.
 */
public final class EpisodesUpdateCallback  implements io.reactivex.Observer {

    public final EpisodeDownloadAdapter.DownloadViewHolder host;
    public EpisodesUpdateCallback( EpisodeDownloadAdapter.DownloadViewHolder host) {
        this.host = host;
    }
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(Object result) {
        // result must be a HomeContent or the cast throws.
        HomeContent data = (HomeContent) result;
        host.outer.commentsAdapter.setItems(data.getComments(), host.outer.context, host.outer.preferences, host.outer.repository);
        // Full refresh, because the whole list was replaced.
        host.outer.commentsAdapter.notifyDataSetChanged();
    }
    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {

    }
}
