/*
 * Reacts to LiveData emissions with an action chosen by the int given first to the constructor;
 * only selector 2 is handled, and it loads a paged list into a home fragment's RecyclerView.
 */
package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;

import app.home.HomeFragment2;


import androidx.paging.PagedList;

/** Shared LiveData observer; {@code a} selects which handler runs. */
public final class g_2 implements Observer {
    /**
     * Any value other than 2 makes onChanged do nothing.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.a;
        Object obj2 = this.c;
        Object obj3 = this.b;
        switch (i) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) obj3;
                RecyclerView recyclerView = (RecyclerView) obj2;
                PagedList page = (PagedList) obj;
                int mode = HomeFragment2.MODE;
                // A null emission is ignored; each non-null page sets a new layout manager, adds a
                // SpacingDecoration and submits the page to the fragment's itemsAdapter.
                if (page != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    recyclerView.setHasFixedSize(true);
                    fragment.itemsAdapter.submitList(page);
                    recyclerView.setAdapter(fragment.itemsAdapter);
                }
                return;
            }
        }
    }
}
