/*
 * Reports the result of adding a movie to the watchlist with a toast that names the movie's title.
 * onNext shows a success message for each emission and onError a failure message; subscription and
 * completion do nothing.
 */
package com.branodex.ui.moviedetails;

import status.FavoriteState;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;

import media.MediaItem2;

public final class WatchlistAddObserver implements Observer {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;

    public WatchlistAddObserver(MovieDetailsActivity activity, MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(@NotNull Object notification) {
        // The cast fails for any emission that is not a FavoriteState; the value is not read
        // beyond that.
        FavoriteState request = (FavoriteState) notification;
        // A movie titled "Up" gives "Added Up To Watchlist".
        AppUtils.showToast(this.activity.getApplicationContext(), "Added " + this.movie.getTitle() + " To Watchlist");
    }

    @Override
    public final void onComplete() {

    }

    /**
     * Failures are reported to the user with a toast.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        // The error's details are not shown, only the title within the fixed failure text.
        AppUtils.showToast(this.activity.getApplicationContext(), "Could not add " + this.movie.getTitle() + " To Watchlist");
    }
}
