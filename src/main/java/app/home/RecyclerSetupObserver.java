/*
 * Sets up a RecyclerView for a newly delivered paged list, choosing the layout by the mode fixed
 * at construction. Modes 0 and 1 give a three-column grid backed by the fragment's grid adapter.
 * Any other mode gives a single fixed-size column backed by its row adapter. The adapters are read
 * from the fragment at each change, so they must be assigned before lists arrive, and a null list
 * changes nothing.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;

public final class RecyclerSetupObserver implements Observer {
    /**
     * 0 and 1 behave the same; any other value selects the linear row layout.
     */
    public final int mode;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public RecyclerSetupObserver(HomeFragment2 fragment, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object object) {
        int mode = this.mode;
        final RecyclerView recyclerView = this.recyclerView;
        final HomeFragment2 fragment = this.fragment;
        switch (mode) {
            case 0:
                // The cast lets null through, so the null check that follows decides whether
                // anything is set up.
                final androidx.paging.PagedList pagedList = (androidx.paging.PagedList) object;
                final int state = HomeFragment2.DEFAULT_STATE;
                if (pagedList != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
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
                    // getActivity is passed here, while the decoration below uses requireActivity,
                    // which throws IllegalStateException if the fragment has no activity.
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    // Fixed size lets RecyclerView skip measuring itself again when items change.
                    recyclerView.setHasFixedSize(true);
                    // Submitting before setAdapter means the row adapter already holds the list
                    // when it is attached.
                    fragment.rowAdapter.submitList(pagedList3);
                    recyclerView.setAdapter(fragment.rowAdapter);
                }
                return;
        }
    }
}
