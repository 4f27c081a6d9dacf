/*
 * RxJava observer that casts every emitted item to MediaItem2 and starts MovieDetailsActivity with
 * it under the "movie" extra; subscription, error and completion events do nothing.
 */
package app.cast.ui;

import android.content.Intent;

import media.MediaItem2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.branodex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the details screen for the received movie.
 */
public final class MovieDetailsOpenCallback implements Observer {

    public final CommentsController.AdsDelegate handler;

    public MovieDetailsOpenCallback(CommentsController.AdsDelegate adsDelegate) {
        this.handler = adsDelegate;
    }

    @Override
    public void onSubscribe(@NotNull Disposable subscription) {
        // no-op
    }

    @Override
    public void onNext(@NotNull Object item) {
        // An emitted item that is not a MediaItem2 throws ClassCastException here. Because onError
        // is empty, a failed stream opens nothing and shows nothing.
        MediaItem2 movie = (MediaItem2) item;
        Intent intent = new Intent(handler.controller.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        handler.controller.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // no-op
    }

    @Override
    public void onComplete() {
        // no-op
    }
}
