package com.branodex.ui.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.branodex.R;

import app.model.stream.HomeContent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;

/**
 * Shows the comment count after a label in the title, e.g. the label followed by the formatted
 * value of 12. It hides the info layout when there are no comments.
 */
public final class CommentsCountCallback implements Observer {
    public final SerieDetailsActivity activity;


    public CommentsCountCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object o) {
        HomeContent data = (HomeContent) o;
        // An empty list hides the whole block instead of showing zero.
        if (!data.getComments().isEmpty()) {
            activity.binding.titleView.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatCount(data.getComments().size()));
        } else {
            activity.binding.infoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
