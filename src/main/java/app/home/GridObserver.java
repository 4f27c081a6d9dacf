/*
 * Fills a RecyclerView with a paged movie list whenever the observed value changes. A non-null
 * PagedList sets a three-column grid, adds a spacing decoration, hands the list to the owner's
 * shared moviesAdapter and attaches that adapter. Both kind values run identical steps, so kind
 * only tells instances apart. A null list leaves the view untouched.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Objects;

public final class GridObserver implements Observer {
    public final int kind;
    public final HomeFragment2 owner;
    public final RecyclerView recycler;

    public GridObserver(HomeFragment2 owner, RecyclerView view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.recycler = view;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        RecyclerView recycler = this.recycler;
        HomeFragment2 owner = this.owner;
        switch (kind) {
            case 0:
                {
                    androidx.paging.PagedList items = (androidx.paging.PagedList) o;
                    int flag = HomeFragment2.SCREEN_ID;
                    if (items != null) {
                        // A new three-column layout manager replaces the previous one on every
                        // non-null emission.
                        recycler.setLayoutManager(new GridLayoutManager((Context) owner.requireActivity(), 3));
                        // addItemDecoration appends, so each non-null emission stacks one more
                        // spacing decoration on the same view; the spacing argument is computed
                        // from 0 dp.
                        recycler.addItemDecoration(new app.ads2.SpacingDecoration(3, app.ads2.AppUtils.dpToPx(owner.requireActivity(), 0)));
                        // The top-ten and chosen-for-you dialogs both use this observer, so both
                        // show their lists through the fragment's single moviesAdapter.
                        owner.moviesAdapter.submitList(items);
                        recycler.setAdapter(owner.moviesAdapter);
                    } else {
                        // For a null list, the only step is a check that the owner is present,
                        // which throws NullPointerException if it is not.
                        Objects.requireNonNull(owner);
                    }
                    return;
                }
            default:
                {
                    androidx.paging.PagedList items = (androidx.paging.PagedList) o;
                    int flag = HomeFragment2.SCREEN_ID;
                    if (items != null) {
                        recycler.setLayoutManager(new GridLayoutManager((Context) owner.requireActivity(), 3));
                        recycler.addItemDecoration(new app.ads2.SpacingDecoration(3, app.ads2.AppUtils.dpToPx(owner.requireActivity(), 0)));
                        owner.moviesAdapter.submitList(items);
                        recycler.setAdapter(owner.moviesAdapter);
                    } else {
                        Objects.requireNonNull(owner);
                    }
                    return;
                }
        }
    }
}
