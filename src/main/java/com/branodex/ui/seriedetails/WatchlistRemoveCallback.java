/*
 * Handles the result of a watchlist removal. Each emitted value shows a "Removed From Watchlist"
 * toast and writes a debug log line. Errors are ignored, so a failed removal shows nothing to the
 * user.
 */
package com.branodex.ui.seriedetails;

import timber.log.Timber;
import status.FavoriteState;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;

public final class WatchlistRemoveCallback implements Observer {
    public final SerieDetailsActivity activity;

    public WatchlistRemoveCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // A value that is not a FavoriteState throws ClassCastException here; otherwise the value
        // is not used.
        FavoriteState data = (FavoriteState) o;
       AppUtils.showToast(activity.getApplicationContext(), "Removed From Watchlist");
       Timber.d("Added To Watchlist");
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
