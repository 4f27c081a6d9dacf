package com.stripe.android.paymentsheet.viewmodels;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import app.ads.callbacks.CommentPostCallback;
import app.model.stream.HomeContent;

/**
 * Comments reloaded after one was posted on the serie screen (an app dispatcher, not a Stripe
 * class; kind 1, the one kind its caller uses): the list shows them, scrolled to the newest.
 */
public final class a_2 implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        SerieDetailsActivity activity = ((CommentPostCallback) this.first).activity;
        RecyclerView recyclerView = (RecyclerView) this.second;
        HomeContent content = (HomeContent) value;
        activity.settings.setComments(content.getComments(), activity, activity.deviceStatus, activity.repository);
        recyclerView.setAdapter(activity.settings);
        activity.settings.notifyDataSetChanged();
        recyclerView.scrollToPosition(activity.settings.getItemCount() - 1);
    }
}
