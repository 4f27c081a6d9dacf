/*
 * Responds to the sort spinner on GenresFragment. Each of the five positions sets the sort title
 * from the fragment's genres labels and observes one of the view model's paged lists. The
 * previously observed list's observers are removed first, so one sorted list drives the view at a
 * time. The fragment's binding, genres and viewModel must be set, which holds while its view
 * exists.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

public final class SortSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment fragment;

    /**
     * The list observed for the current sort; it is null until the first selection.
     */
    private LiveData<?> observed;

    public SortSelectionListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Removes every observer the view lifecycle owner has on the old list, then remembers next.
     * Choosing the same sort again therefore removes its observer and adds one back, leaving a
     * single observer.
     */
    private void replaceObserved(LiveData<?> next) {
        if (observed != null) {
            observed.removeObservers(fragment.getViewLifecycleOwner());
        }
        observed = next;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes genres and picks the list. For example, position 2 takes
        // genres.get(2), the by-rating label, and observes byRatingPaged. Positions outside 0 to 4
        // match no case, so the title and the current observer stay as they were.
        switch (position) {
            case 0:
                String label = fragment.genres.get(0);
                fragment.binding.sortTitle.setText(label);
                // Each observer added here lasts until another sort is chosen or the view is destroyed.
                replaceObserved(fragment.viewModel.allGenresPaged);
                // Added after replaceObserved, so removing observers from the old list cannot also
                // remove this new observer.
                fragment.viewModel.allGenresPaged.observe(fragment.getViewLifecycleOwner(),
                        new androidx.lifecycle.p_2(this, 19));
                break;
            case 1:
                label = fragment.genres.get(1);
                fragment.binding.sortTitle.setText(label);
                replaceObserved(fragment.viewModel.latestPaged);
                fragment.viewModel.latestPaged.observe(fragment.getViewLifecycleOwner(),
                        new androidx.lifecycle.p_2(this, 19));
                break;
            case 2:
                label = fragment.genres.get(2);
                fragment.binding.sortTitle.setText(label);
                replaceObserved(fragment.viewModel.byRatingPaged);
                fragment.viewModel.byRatingPaged.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 18));
                break;
            case 3:
                label = fragment.genres.get(3);
                fragment.binding.sortTitle.setText(label);
                replaceObserved(fragment.viewModel.byYearPaged);
                fragment.viewModel.byYearPaged.observe(fragment.getViewLifecycleOwner(),
                        new androidx.lifecycle.p_2(this, 19));
                break;
            case 4:
                label = fragment.genres.get(4);
                fragment.binding.sortTitle.setText(label);
                replaceObserved(fragment.viewModel.byViewsPaged);
                fragment.viewModel.byViewsPaged.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 19));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
