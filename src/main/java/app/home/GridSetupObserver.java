/*
 * Lays out a RecyclerView as a three-column grid and feeds it the fragment's shared grid adapter
 * whenever a new paged list arrives. The mode given at construction picks a branch of the switch
 * in onChanged. Modes 0 and 1 and any other value all run the same steps, so every instance
 * behaves alike. The adapter is read from the fragment at each change, so it must be assigned on
 * the fragment before the first list is delivered.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;

public final class GridSetupObserver implements Observer {
    /**
     * Selects the branch in onChanged; each branch does the same work.
     */
    public final int mode;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GridSetupObserver(HomeFragment2 fragment, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object object) {
        int mode = this.mode;
        final RecyclerView recyclerView = this.recyclerView;
        final HomeFragment2 fragment = this.fragment;
        // Every branch casts the value to PagedList, so a value of another type throws
        // ClassCastException, while null passes the cast and is caught by the check that follows.
        switch (mode) {
            case 0:
                final androidx.paging.PagedList pagedList = (androidx.paging.PagedList) object;
                final int state = HomeFragment2.DEFAULT_STATE;
                // Nothing happens on a null list, so the grid is configured only once data exists.
                if (pagedList != null) {
                    // The column count 3 is repeated as the first argument to the spacing
                    // decoration on the next line.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    // The spacing is given as 0 dp and converted to pixels for the activity's
                    // display.
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(pagedList);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }
                return;
            case 1:
                final androidx.paging.PagedList pagedList2 = (androidx.paging.PagedList) object;
                final int state2 = HomeFragment2.DEFAULT_STATE;
                if (pagedList2 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(pagedList2);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }
                return;
            default:
                final androidx.paging.PagedList pagedList3 = (androidx.paging.PagedList) object;
                final int state3 = HomeFragment2.DEFAULT_STATE;
                if (pagedList3 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(pagedList3);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }
                return;
        }
    }
}
