package app.ui.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import media.MediaDetails;

/**
 * Success callback that replaces the comment list with the comments of the loaded MediaDetails.
 * Subscription, completion and errors are ignored.
 */
public final class EpisodesUpdateCallback  implements io.reactivex.Observer {

    public final EpisodeAdapter.DownloadViewHolder host;
    public EpisodesUpdateCallback( EpisodeAdapter.DownloadViewHolder host) {
        this.host = host;
    }
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(Object result) {
        // result must be a MediaDetails or the cast throws.
        MediaDetails data = (MediaDetails) result;
        host.outer.commentAdapter.setItems(data.getComments(), host.outer.context, host.outer.preferences, host.outer.repository);
        // Full refresh, because the whole list was replaced.
        host.outer.commentAdapter.notifyDataSetChanged();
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
