/*
 * Handles the result of a watchlist request for the series screen. Each emitted value shows the
 * "remove from watch list" toast and sets posterImage to the add_from_queue drawable;
 * subscription, errors and completion are ignored.
 */
package com.branodex.ui.seriedetails;

import com.branodex.R;

import status.FavoriteState;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;

public final class WatchlistAddCallback implements Observer {
    public final SerieDetailsActivity activity;

    public WatchlistAddCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // A value that is not a FavoriteState throws ClassCastException here, and the value itself
        // is not read further.
        FavoriteState data = (FavoriteState) o;

       AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
       // binding is nulled in onDestroy, so this must be delivered while the activity is still
       // alive.
       activity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
