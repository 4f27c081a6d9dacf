/*
 * Switches the genre tab's list when the sort spinner changes. The selected position picks one of
 * five LiveData lists, and the fragment's sort title is set. The observer is removed from the list
 * chosen before and attached to the new one, which feeds each PagedList to the fragment's
 * categoryAdapter. Only one list is observed at a time.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.branodex.ui.viewmodels.GenresViewModel;

/**
 * Maps the genre tab's five sort positions (all, latest, rating, year, views) to the view model's
 * paged series lists, titled with the fragment's labels.
 */
public final class GenresTabSortListener implements AdapterView.OnItemSelectedListener {
    public final GenresTabFragment fragment;
    private LiveData observedList;
    private Observer observedObserver;

    public GenresTabSortListener(GenresTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresViewModel viewModel = fragment.viewModel;
        // Spinner position i maps to lists[i]. The array is rebuilt from the view model on each
        // call.
        LiveData[] lists = {viewModel.pagerJ, viewModel.pagerK, viewModel.pagerL, viewModel.pagerM, viewModel.pagerN};
        // A position outside 0..4, such as -1 for no selection, changes nothing.
        if (position < 0 || position >= lists.length) {
            return;
        }
        // fragment.genres must hold a label for every accepted position.
        fragment.binding.sortTitle.setText(fragment.genres.get(position));
        // Without this removal, the earlier list would keep submitting to the same adapter and
        // overwrite the new sort.
        if (observedList != null) {
            observedList.removeObserver(observedObserver);
        }
        observedList = lists[position];
        observedObserver = titles -> fragment.categoryAdapter.submitList((PagedList) titles);
        // Tying the observer to the view's lifecycle drops it when the fragment's view is
        // destroyed.
        observedList.observe(fragment.getViewLifecycleOwner(), observedObserver);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
