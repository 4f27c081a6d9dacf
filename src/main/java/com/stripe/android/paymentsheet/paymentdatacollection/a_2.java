package com.stripe.android.paymentsheet.paymentdatacollection;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.GenresSelectionListener;

/**
 * Titles of the genre chosen on the browse screen (an app dispatcher, not a Stripe class; kind 1,
 * the one kind its caller uses): they replace the grid's list. The selection listener has already
 * shown the genre's name (second); an observer of an earlier choice also maps the latest genre.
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
    public final void onChanged(Object titles) {
        GenresSelectionListener listener = (GenresSelectionListener) this.first;
        listener.fragment.categoryAdapter.submitList((PagedList) titles);
    }
}
