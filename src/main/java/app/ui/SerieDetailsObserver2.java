/*
 * Reacts to each item an RxJava source emits by treating it as a MediaItem2 and starting
 * SerieDetailsActivity with it under the extra "movie", launched from the context of the holder's
 * adapter; subscription, completion and errors are ignored.
 */
package app.ui;

import android.content.Intent;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem2;

public final class SerieDetailsObserver2 implements Observer {
    
    public final EpisodeAdapter.EpisodeViewHolder host;
    
    public SerieDetailsObserver2(EpisodeAdapter.EpisodeViewHolder host) {
        this.host = host;
    }
    
    @Override
    public final void onSubscribe(@NotNull Disposable it) {
    }
    
    @Override
    public final void onNext(@NotNull Object item) {
        // Any other item type throws ClassCastException here.
        MediaItem2 movie = (MediaItem2) item;
        Intent intent = new Intent(host.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        host.outer.context.startActivity(intent);
    }
    
    @Override
    public final void onComplete() {
    }
    
    @Override
    public final void onError(@NotNull Throwable t) {
    }
}
