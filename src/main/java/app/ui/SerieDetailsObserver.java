/*
 * Opens the series details screen for each MediaItem2 emitted to this RxJava observer, passing the
 * item as the movie extra and starting the screen from the adapter's context; subscription, errors
 * and completion are ignored.
 */
package app.ui;

import android.content.Intent;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsObserver implements Observer {
    public final EpisodeListAdapter.EpisodeViewHolder holder;

    public SerieDetailsObserver(EpisodeListAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object item) {
        // Any emission that is not a MediaItem2 throws ClassCastException here.
        MediaItem2 movie = (MediaItem2) item;
        Intent detailIntent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        detailIntent.putExtra("movie", movie);
        holder.adapter.context.startActivity(detailIntent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
