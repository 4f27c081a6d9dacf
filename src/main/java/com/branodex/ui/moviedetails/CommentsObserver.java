/*
 * Receives the comments result for the details screen. A non-empty list sets the title text to the
 * comment-count label followed by the formatted count, and an empty list hides the info container.
 * Subscription, completion and errors are ignored.
 */
package com.branodex.ui.moviedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.branodex.R;

import app.model.stream.HomeContent;
import app.ads2.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class CommentsObserver implements Observer {
    public final MovieDetailsActivity activity;

    public CommentsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object notification) {
        // Each emission must be a HomeContent; any other type throws ClassCastException here.
        HomeContent notification2 = (HomeContent) notification;
        if (!notification2.getComments().isEmpty()) {
            // The label string is joined directly with AppUtils.formatNumber of the list size, so
            // 12 comments give the label followed by the formatted 12.
            this.activity.binding.titleText.setText(this.activity.getString(R.string.comment_size_views) + AppUtils.formatNumber(Integer.valueOf(notification2.getComments().size())));
        } else {
            this.activity.binding.infoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
