/*
 * Binds a paged list to a RecyclerView as a three-column grid each time the observed value
 * changes. It uses the adapter passed in at construction, not one read from the fragment. The
 * fragment supplies only the activity context for the layout manager and the spacing.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;
import app.ui2.CastAdapter;

public final class GridAdapterObserver implements Observer {
    public final CastAdapter adapter;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GridAdapterObserver(HomeFragment2 fragment, RecyclerView recyclerView, CastAdapter castAdapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        adapter = castAdapter;
    }

    @Override
    public final void onChanged(Object object) {
        final HomeFragment2 fragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final CastAdapter castAdapter = adapter;
        final androidx.paging.PagedList pagedList = (androidx.paging.PagedList) object;
        final int state = HomeFragment2.DEFAULT_STATE;
        // A null list leaves the view untouched, so the layout manager, spacing and data are set
        // only once a list arrives.
        if (pagedList != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            // Submitting before setAdapter means the adapter already holds the list when the view
            // first asks it for items.
            castAdapter.submitList(pagedList);
            recyclerView.setAdapter(castAdapter);
        }
    }
}
