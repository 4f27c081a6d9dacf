/*
 * Reports removal from the watchlist with a toast. Each emission shows the remove_watch_list
 * string, and an error shows the throwable's message.
 */
package com.branodex.ui.moviedetails;

import com.branodex.R;

import status.FavoriteState;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;

public final class WatchlistRemoveObserver implements Observer {
    public final MovieDetailsActivity activity;

    public WatchlistRemoveObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(@NotNull Object notification) {
        // The cast fails for any emission that is not a FavoriteState; the value is not read
        // beyond that.
        FavoriteState itemStatus = (FavoriteState) notification;
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.remove_watch_list));
    }

    @Override
    public final void onComplete() {

    }

    /**
     * Failures are reported to the user with a toast.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        // Falls back to toString when the throwable has no localized message, so the toast text is
        // not null.
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        AppUtils.showToast(this.activity.getApplicationContext(), message);
    }
}
