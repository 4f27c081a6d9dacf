/*
 * Builds the genres screen: a sort spinner with five labels, two side panels with click handlers,
 * and a three-column grid of category items. Choosing a sort hands control to
 * SortSelectionListener, which reads genres, binding and viewModel from this fragment and observes
 * the matching paged data. Genres are loaded through the view model, and its genre live data is
 * observed for as long as the view exists. In right-to-left locales both panels switch to RTL
 * layout direction and get swapped backgrounds. binding is set only between onCreateView and
 * onDestroyView.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;
import app.databinding.LayoutGenresBinding;

import com.appodeal.ads.c6_2;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewStateChangeObserver;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.ClickDispatcher;
import com.branodex.R;
import com.branodex.di.Injectable;
import com.branodex.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class GenresFragment extends Fragment implements Injectable {

    /**
     * Spinner index selected on create; index 0 is the all-genres label.
     */
    public static final int DEFAULT_SELECTION = 0;

    public LayoutGenresBinding binding;
    public GenresViewModel viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public CategoryItemsAdapter categoryAdapter;
    public ArrayList<String> genres;
    

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);

        // The order matters: SortSelectionListener maps spinner positions 0 to 4 to these labels
        // by index and to the all, latest, rating, year and views lists in the same order.
        genres = new ArrayList<>();
        genres.add(getString(R.string.all_genres));
        genres.add(getString(R.string.latest_added));
        genres.add(getString(R.string.by_rating));
        genres.add(getString(R.string.by_year));
        genres.add(getString(R.string.by_views));

        binding.endPanel.setOnClickListener(new c6_2(this, 8));
        binding.extraPanel.setVisibility(View.GONE);

        binding.sortSpinner.setItem(genres);
        binding.sortSpinner.setSelection(DEFAULT_SELECTION);
        binding.sortSpinner.setOnItemSelectedListener(new SortSelectionListener(this));

        binding.startPanel.setOnClickListener(new ClickDispatcher(this, 8));

        // Loading starts before the observer is attached. This is harmless, because LiveData hands
        // its current value to an observer as soon as that observer becomes active.
        viewModel.loadGenres();

        // Using the view lifecycle owner removes this observer when the view is destroyed, so a
        // recreated view adds one fresh observer instead of stacking them.
        viewModel.genresLiveData.observe(getViewLifecycleOwner(), new WebViewStateChangeObserver(this, 14));

        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.startPanel.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.startPanel.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.endPanel.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.endPanel.setBackgroundResource(R.drawable.bg_episodes);
        }

        // three-column grid
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // The span count of 3 matches the grid's columns, and a spacing of 0 dp adds no gap
        // between cells.
        binding.recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(requireActivity(), 0)));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // requireActivity throws if the fragment is detached; during onCreateView it is attached.
        categoryAdapter = new CategoryItemsAdapter(requireActivity());
        binding.recyclerView.setAdapter(categoryAdapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detach the adapter from the recycler
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        // -1 is AdapterView's invalid position, so the category spinner is left with nothing
        // selected.
        binding.categorySpinner.setSelection(-1);
        // release the binding
        binding = null;
    }
}
