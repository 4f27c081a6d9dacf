package genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.branodex.ui.viewmodels.GenresViewModel;

import app.browse.GenresTabFragment;

/**
 * The genre spinner of the series tab: the chosen genre's series fill the grid, a page at a time,
 * and its name becomes the panel's title (as GenresSelectionListener does on the genres screen).
 */
public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresTabFragment fragment;
    private final Observer<Object> genresObserver;
    private LiveData<?> observedGenres;

    public GenreSpinnerListener(GenresTabFragment fragment) {
        this.fragment = fragment;
        this.genresObserver = titles -> fragment.categoryAdapter.submitList((PagedList) titles);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        fragment.binding.categoryTitle.setText(genre.getName());
        GenresViewModel viewModel = fragment.viewModel;
        viewModel.queryLiveData.setValue(String.valueOf(genre.getId()));
        if (observedGenres != null) {
            observedGenres.removeObserver(genresObserver);
        }
        observedGenres = viewModel.observeGenres();
        observedGenres.observe(fragment.getViewLifecycleOwner(), genresObserver);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
