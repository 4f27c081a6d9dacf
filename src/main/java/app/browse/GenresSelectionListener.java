/*
 * Handles a genre chosen from the category spinner. It hides that spinner, shows the start panel
 * titled with the genre's name, and publishes the genre id as the view model's query. It then
 * observes the query mapped through switchMap. Before adding the new observer, it removes the
 * observers of the previously mapped data, so only one mapped stream stays observed.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import genres.Genre;
import app.player.callbacks.StreamingLiveDataMapper;

import com.stripe.android.paymentsheet.paymentdatacollection.a_2;
import com.branodex.ui.viewmodels.GenresViewModel;

public final class GenresSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment fragment;

    private LiveData<?> mapped;

    public GenresSelectionListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.categorySpinner.setVisibility(View.GONE);
        fragment.binding.startPanel.setVisibility(View.VISIBLE);
        // Spinner items must be Genre objects, or this cast throws.
        final Genre subtitle = (Genre) parent.getItemAtPosition(position);
        final int genreId = subtitle.getId();
        final String label = subtitle.getName();
        fragment.binding.categoryTitle.setText(label);
        // The id is sent as a String because queryLiveData holds Strings. For example, genre id 28
        // becomes "28".
        fragment.viewModel.queryLiveData.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        // Without this step, each pick would add another observer, and each later query change
        // would be handled once for every earlier pick.
        if (mapped != null) {
            mapped.removeObservers(fragment.getViewLifecycleOwner());
        }
        track(Transformations.switchMap(viewModel.queryLiveData, new StreamingLiveDataMapper(viewModel, 1)))
                .observe(fragment.getViewLifecycleOwner(), new a_2(1, this, label));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Records data as the current mapped stream, so the next selection can remove its observers.
     * The same object is returned so the observe call can follow directly.
     */
    private <T> LiveData<T> track(LiveData<T> data) {
        mapped = data;
        return data;
    }
}
