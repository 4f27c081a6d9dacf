package com.stripe.android.paymentsheet.paymentdatacollection;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.GenresSelectionListener;

/**
 * Titles of the genre chosen on the browse screen (an app dispatcher, not a Stripe class; kind 1,
 * the one kind its caller uses): they replace the grid's list under the genre's name.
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
        listener.fragment.binding.categoryTitle.setText((String) this.second);
        listener.fragment.categoryAdapter.submitList((PagedList) titles);
    }
}
