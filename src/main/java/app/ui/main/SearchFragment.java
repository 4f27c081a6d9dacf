/*
 * Search screen that turns typed text into a debounced RxJava search and shows results,
 * suggestions or a genre grid. onCreateView inflates the binding and gets both view models from
 * the injected factory. It then picks the genre grid or the suggestions list from the config's
 * search mode, and sets up the toolbar and lists. SearchTextWatcher pushes text into a
 * PublishSubject, which is debounced 300 ms on the computation scheduler, filtered, de-duplicated
 * and switch-mapped before results reach the main thread. The subscription sits in disposables,
 * which onDestroyView clears before releasing the binding.
 */
package app.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.a.l0_2;
import com.branodex.R;
import com.branodex.di.Injectable;
import com.branodex.ui.viewmodels.GenresViewModel;
import com.branodex.ui.viewmodels.SearchViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;


import settings.ConfigProvider;
import settings.SettingsProvider;
import settings.SettingsProvider;
import app.databinding.FragmentSearchBinding;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.MediaItem2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;







import repository.ApiRepository;
import repository.LocalRepository;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.Schedulers;
import app.ui.ItemNavigator;
import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;


public class SearchFragment extends Fragment implements Injectable {

    /**
     * Holds the search subscription. clear() disposes it but leaves the container usable, so later
     * add calls are not disposed at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public FragmentSearchBinding binding;
    public SearchViewModel searchViewModel;
    public GenresViewModel genresViewModel;
    @Inject
    public SettingsProvider appSettings;
    @Inject
    public ApiRepository repository;
    @Inject
    public SettingsProvider config;
    @Inject
    public SettingsProvider userSettings;
    @Inject
    public ItemNavigator navigator;
    @Inject
    public LocalRepository adRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public DiscoverAdapter genreAdapter;
    public ActionHelper searchAdapter;
    /**
     * The watcher clears this list when the input becomes empty, but only if it is non-null;
     * nothing in this class assigns it.
     */
    public List<MediaItem2> searchResults;
    /** The stores the suggestions list is set up with, under the names its observer reads. */
    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public ConfigProvider configProvider;
    @Inject
    public managers.AccountManager accountManager;
    @Inject
    public LocalRepository mediaHelper;
    /** The suggestions list's adapter (searchAdapter) under the name its observer reads. */
    public ActionHelper actionHelper;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireActivity();
        requireActivity();
        // The activity's theme is switched before the layout is inflated below.
        context.setTheme(R.style.AppTheme_Translucent_Dark);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);

        // set the viewmodel
        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        // Passing this scopes both view models to the fragment, so they are reused for the same
        // fragment rather than created anew on each view.
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);

        // Setup UI
        searchViewModel.initSearch();

        searchAdapter = new ActionHelper();
        actionHelper = searchAdapter;
        genreAdapter = new DiscoverAdapter(repository, navigator);
        // Search mode 1 loads genres and shows only the genre grid. Any other mode hides the grid
        // and shows the suggestions list and its header.
        if (config.getSettings().getSearchMode() == 1) {

            // Initialize searchGenre
            genresViewModel.loadGenres();
            // The observer is bound to the view lifecycle, so it stops receiving genres once the
            // view is destroyed.
            genresViewModel.genres.observe(getViewLifecycleOwner(),
                    new com.paypal.android.platform.authsdk.authcommon.ui.webview.ObserverRouter(this, 22));

            binding.suggestionsList.setVisibility(View.GONE);
            binding.suggestionsHeader.setVisibility(View.GONE);

            binding.genresList.setVisibility(View.VISIBLE);
        } else {
            binding.genresList.setVisibility(View.GONE);

            binding.suggestionsList.setVisibility(View.VISIBLE);
            binding.suggestionsHeader.setVisibility(View.VISIBLE);
        }

        // Set toolbar
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.prepareWindow(getActivity());

        // searchList and suggestionsList, which setupList wires, share the same ActionHelper
        // instance.
        binding.searchList.setAdapter(searchAdapter);
        binding.searchList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.searchList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));

        binding.searchList.setHasFixedSize(true);
        binding.searchList.setItemViewCacheSize(8);

        // setupList must run after searchViewModel and searchAdapter are set above, since it reads
        // both.
        setupList();

        binding.resultsLayout.setVisibility(View.GONE);

        TextView searchInput = binding.searchInput;
        // Each non-empty text from the watcher is pushed here. A PublishSubject replays nothing,
        // so only text typed after the subscription below reaches the search.
        PublishSubject subject = PublishSubject.create();
        searchInput.addTextChangedListener(new SearchTextWatcher(this, subject));

        // Debounce typed queries, drop repeats and switch to the latest search
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // debounce emits a value only after 300 ms without a newer one, so typing "a", "ab", "abc"
        // quickly yields just "abc".
        Observable debounced = subject.debounce(300, unit, scheduler);
        com.applovin.exoplayer2.m0_2 filter = new com.applovin.exoplayer2.m0_2(18);
        Observable filtered = debounced.filter(filter);
        // A query equal to the previous one is dropped. For example, "ab" is searched, then "c" is
        // typed and deleted within 300 ms: "ab" arrives again and is not searched twice.
        Observable distinct = filtered.distinctUntilChanged();
        com.appodeal.ads.services.adjust.d_2 mapper = new com.appodeal.ads.services.adjust.d_2(this, 8);
        int bufferSize = Observable.bufferSize();
        // switchMap checks that bufferSize is positive.
        Observable searches;
        // A single-value upstream is mapped directly from its value, and a null value gives
        // an empty stream. Otherwise switch-map runs with the shared buffer size.
        // switchMap makes that choice itself; the single-value shortcut is RxJava's internal
        // scalar map.
        searches = distinct.switchMap(mapper, bufferSize);



        // debounce emits on the computation scheduler, and views may only be touched on the main
        // thread, so results are moved there before the handlers run.
        Observable observed = searches.observeOn(AndroidSchedulers.mainThread());
        com.applovin.exoplayer2.callbacks.n_2 onResult = new com.applovin.exoplayer2.callbacks.n_2(this, 11);
        l0_2 onError = new l0_2(this, 17);
        Disposable observer =
                observed.subscribe(onResult, onError);

        disposables.add(observer);

        // Show the options
        setHasOptionsMenu(true);

        binding.loader.setVisibility(View.GONE);

        // Before any query, the loader, search list, results and clear button start hidden; the
        // watcher shows the loader and clear button once text is entered.
        binding.searchList.setVisibility(View.GONE);
        binding.resultsLayout.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);

        // Genres are laid out four per row.
        binding.genresList.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.genresList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));

        binding.genresList.setItemAnimator(new DefaultItemAnimator());

        binding.genresList.setAdapter(genreAdapter);

        // Setting empty text fires the watcher's empty-text path, which hides the keyboard and
        // resets results when a result list exists.
        binding.clearButton.setOnClickListener((v) -> binding.searchInput.setText(""));

        binding.rootLayout.setOnTouchListener(new HideKeyboardTouchListener(this));

        // Only mode 0 hides the genres header; this check is separate from the mode-1 check that
        // controls the grid itself.
        if (config.getSettings().getSearchMode() == 0) {

            binding.genresHeader.setVisibility(View.GONE);
        } else {
            binding.genresHeader.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    /**
     * Attaches the shared adapter to the suggestions list and observes the search results. It runs
     * from onCreateView and again from onResume when a refresh is reported. Each call adds another
     * spacing decoration and registers a new observer instance.
     */
    public final void setupList() {
        binding.suggestionsList.setAdapter(searchAdapter);
        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.suggestionsList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));

        binding.suggestionsList.setHasFixedSize(true);
        binding.suggestionsList.setItemViewCacheSize(8);

        searchViewModel.results.observe(getViewLifecycleOwner(),
                new com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewStateChangeObserver(this, 18));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The search subscription is cancelled before binding is set to null below.
        disposables.clear();

        // Clear binding
        binding.searchList.setAdapter(null);
        binding.suggestionsList.setAdapter(null);

        binding.topContainer.removeAllViews();
        binding.rootLayout.removeAllViews();
        // From here on binding is null, so SearchTextWatcher, which reads fragment.binding, must
        // not run after this point.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    public final void hideKeyboard() {

        // Check if no view has focus:
        View view = requireActivity().getCurrentFocus();
        // getCurrentFocus returns null when no view has focus; there is then no window token to
        // pass, so nothing is hidden.
        if (view != null) {

            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // setupList runs again only when AppUtils reports a refresh for this activity.
        if (AppUtils.shouldRefresh(requireActivity())) {

            // Refresh list
            setupList();
        }
    }
}
