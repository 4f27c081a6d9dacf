package com.branodex.ui.moviedetails;

import com.branodex.R;

import responses.FavoriteState;

import reactive.StreamObserver;

import subscriptions.SubscriptionHandle;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;

/**
 * Confirms a watchlist removal with a toast.
 */
public final class WatchlistRemoveObserver implements StreamObserver {
    public final MovieDetailsActivity activity;

    public WatchlistRemoveObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(@NotNull SubscriptionHandle d) {

    }

    @Override
    public final void onItem(@NotNull Object notification) {
        // The returned state is not inspected, so every item shows the toast.
        FavoriteState itemStatus = (FavoriteState) notification;
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.remove_watch_list));
    }

    @Override
    public final void onComplete() {

    }

    /**
     * Failures are ignored, and the user gets no message.
     */
    @Override
    public final void onError(@NotNull Throwable e) {

    }
}
