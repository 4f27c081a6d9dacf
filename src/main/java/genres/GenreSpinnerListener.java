package genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.paging.PagedList;

import com.branodex.ui.viewmodels.GenresViewModel;

import app.browse.GenresTabFragment;

/**
 * The genre spinner of the series tab: the chosen genre's series fill the grid, a page at a time,
 * and its name becomes the panel's title (as GenresSelectionListener does on the genres screen).
 */
public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresTabFragment fragment;

    public GenreSpinnerListener(GenresTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        fragment.binding.categoryTitle.setText(genre.getName());
        GenresViewModel viewModel = fragment.viewModel;
        viewModel.queryLiveData.setValue(String.valueOf(genre.getId()));
        viewModel.observeGenres().observe(fragment.getViewLifecycleOwner(),
                titles -> fragment.categoryAdapter.submitList((PagedList) titles));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
