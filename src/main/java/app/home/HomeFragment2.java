/*
 * Drives the home tab. onCreateView inflates the binding and keeps its header and profile parts.
 * onViewCreated fetches the view models, builds each horizontal row with its adapter, registers
 * observers on the home LiveData and the history, wires the clicks, runs the licence check and the
 * native ads, then starts loading. Each observer and click listener is a separate class built with
 * this fragment and a small index, and it reads and writes this fragment's public fields, which
 * serve as the shared state. onDestroyView cancels the user-info subscription and clears the
 * featured row's disposables.
 */
package app.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.branodex.di.Injectable;
import com.branodex.ui.viewmodels.CastersViewModel;
import com.branodex.ui.viewmodels.HomeViewModel;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.MoviesListViewModel;
import com.branodex.ui.viewmodels.StreamingGenresViewModel;
import com.branodex.ui.viewmodels.SubscriptionViewModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

import javax.inject.Inject;

import app.ads2.AdState;
import app.cast.ui.CommentsController;
import app.databinding.FragmentHomeBinding;
import app.status.AppStatus;
import app.ui.AnimeListAdapter;
import app.ui.CasterListAdapter;
import app.ui.ChannelsAdapter;
import app.ui.ChosenItemAdapter;
import app.ui.EpisodeAdapter2;
import app.ui.EpisodeListAdapter2;
import app.ui.ItemNavigator;
import app.ui.MediaItemAdapter;
import app.ui.MediaListAdapter;
import app.ui.MediaListAdapter2;
import app.ui.PinnedItemAdapter;
import app.ui.SeriesAdapter;
import app.ui.TopTenAdapter;
import app.ui.TopTenListAdapter;
import app.ui.listeners.EpisodesAdapter;
import app.upcoming.UpcomingAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import licence.LicenceServer;
import live.RecentAdapter;
import managers.AccountManager;
import repository.ApiRepository;
import repository.AuthViewModelHolder;
import repository.LocalRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;
import subscription.SubscriptionStatus;

/**
 * The home tab: the rows of media/mobile (each hidden while empty), the continue-watching row from
 * the local history, the "see all" sheets, the signed-in header and the profile panel with the
 * account actions (login, profiles, settings, subscribe, cancel, sign out), the native ad, the
 * subscription-expiry checks for a premium user and the licence status write.
 */
public class HomeFragment2 extends Fragment implements Injectable {
    public static final int SCREEN_ID = 0;
    public static final int staticFlag = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int MODE = 0;
    public static final int $r8$clinit = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsProvider settingsProvider;
    /**
     * Several fields of one type are injected separately here. Whether they hold one instance
     * depends on the injector's scoping, so code should not assume they are the same object.
     */
    @Inject
    public SettingsProvider sessionStore;
    @Inject
    public SettingsProvider cacheManager;
    @Inject
    public ConfigProvider configProvider;
    @Inject
    public ConfigProvider authManager;
    @Inject
    public ConfigProvider prefsManager;
    @Inject
    public AccountManager accountManager;
    @Inject
    public AccountManager authSession;
    @Inject
    public ApiRepository apiRepository;
    @Inject
    public LocalRepository localRepository;
    @Inject
    public AuthViewModelHolder authViewModelHolder;
    @Inject
    public AuthViewModelHolder repository;
    @Inject
    public AuthViewModelHolder authRepository;

    public GoogleSignInClient googleSignInClient;
    /**
     * onViewCreated assigns firebaseAuth the same client as googleSignInClient, so both names
     * reach one GoogleSignInClient.
     */
    public GoogleSignInClient firebaseAuth;

    /** The licence status write: where the licence observers store their result. */
    public SharedPreferences.Editor editor;
    /**
     * Fixed keys and values for the licence write. They are final, so every writer through editor
     * uses the same names.
     */
    public final String key = "licence_status";
    public final String value = "checked";
    public final String savedId = "1";
    public final String modeKey = "licence_mode";
    public final String activeModeValue = "active";
    public final String defaultModeValue = "default";
    public final String activeStatusId = "1";

    public MoviesListViewModel viewModel;
    /**
     * onViewCreated points moviesViewModel, playbackManager and localDataManager at the same
     * instance as viewModel. State loaded through one is seen through all four.
     */
    public MoviesListViewModel moviesViewModel;
    public MoviesListViewModel playbackManager;
    public MoviesListViewModel localDataManager;
    public StreamingGenresViewModel streamingGenresViewModel;
    public CastersViewModel castersViewModel;
    public HomeViewModel homeViewModel;
    public SubscriptionViewModel subscriptionViewModel;
    /**
     * plansViewModel is set to the same instance as subscriptionViewModel.
     */
    public SubscriptionViewModel plansViewModel;
    public LoginViewModel authHolder;

    public ChannelsAdapter featuredAdapter;
    public CommentsController continueWatchingAdapter;
    public MediaListAdapter latestAdapter;
    public TopTenListAdapter topTenAdapter;
    public TopTenAdapter popularSeriesAdapter;
    public ChosenItemAdapter chosenAdapter;
    public EpisodeAdapter2 trendingAdapter;
    public MediaItemAdapter popularAdapter;
    public MediaListAdapter2 thisWeekAdapter;
    public SeriesAdapter recommendedAdapter;
    public EpisodeListAdapter2 episodeAdapter;
    /**
     * latestEpisodesAdapter is set to the same object as episodeAdapter, which backs the
     * latest-episodes list.
     */
    public EpisodeListAdapter2 latestEpisodesAdapter;
    public AnimeListAdapter streamingAdapter;
    public RecentAdapter liveTvAdapter;
    public CasterListAdapter castersAdapter;
    public EpisodesAdapter animeAdapter;
    public PinnedItemAdapter pinnedAdapter;
    public UpcomingAdapter upcomingAdapter;
    public app.categories.CategoryAdapter categoryAdapter;
    public ItemNavigator gridAdapter;
    public ItemNavigator moviesAdapter;
    public ItemNavigator listAdapter;
    public ItemNavigator rowAdapter;
    public ItemNavigator itemsAdapter;
    /** The casters sheet's item animation (none). */
    public final int castDataSource = 0;
    public boolean featuredLoaded;

    public NativeAd nativeAd;
    public MaxAd maxNativeAd;
    /**
     * adLoader is created only when the MAX native ad is enabled and has a unit, so it stays null
     * otherwise.
     */
    public MaxNativeAdLoader adLoader;

    /**
     * These three are null until onCreateView runs. Anything touching views must run after it.
     */
    public FragmentHomeBinding binding;
    public FragmentHomeBinding.Header headerBinding;
    public FragmentHomeBinding.Profile profileBinding;
    /**
     * Captured by doOnSubscribe so onDestroyView can cancel the user-info request when the view
     * goes away.
     */
    private Disposable userInfoDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container);
        // setupActions wires the header and profile clicks through these two references.
        headerBinding = binding.header;
        profileBinding = binding.profile;
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment and uses the injected factory, which must
        // already be injected. Repeated gets for one class return the same view model for the
        // fragment's lifetime.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(MoviesListViewModel.class);
        moviesViewModel = viewModel;
        playbackManager = viewModel;
        localDataManager = viewModel;
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        castersViewModel = provider.get(CastersViewModel.class);
        homeViewModel = provider.get(HomeViewModel.class);
        subscriptionViewModel = provider.get(SubscriptionViewModel.class);
        plansViewModel = subscriptionViewModel;
        authHolder = provider.get(LoginViewModel.class);
        // requireActivity throws if the fragment is not attached. The client uses the default
        // sign-in options.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        firebaseAuth = googleSignInClient;
        // editor must be set before checkLicence, because the licence observers write through it.
        editor = prefsManager.editor;

        // setupRows must run first so the adapter fields exist before observeRows registers the
        // observers that receive this fragment. Loading starts only after every row, action and
        // observer is in place.
        setupRows();
        observeRows();
        setupActions();
        checkLicence();
        loadNativeAd();

        viewModel.loadHome();
        homeViewModel.loadPlans();
        // The observer is registered before fetchUser so the fetch's result is not missed.
        authHolder.userResult.observe(getViewLifecycleOwner(), new HomeStateObserver(this, 0));
        authHolder.fetchUser();
        // The request runs on the io scheduler and the subscriber is called on the main thread, so
        // it may touch views. doOnSubscribe stores the Disposable for onDestroyView.
        authViewModelHolder.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> userInfoDisposable = d)
                .subscribe(new UserProfileSubscriber(this));
    }

    @Override
    public void onDestroyView() {
        // The disposable is cleared to null after disposing so a later view starts without a stale
        // reference.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
            userInfoDisposable = null;
        }
        // featuredAdapter is created in setupRows, so this assumes onViewCreated ran for this
        // view.
        featuredAdapter.disposables.clear();
        super.onDestroyView();
    }

    private void setupRows() {
        // Each adapter is created anew for every view. Only continueWatchingAdapter and
        // recommendedAdapter receive the injected providers, and recommendedAdapter also gets a
        // fresh AdState.
        featuredAdapter = new ChannelsAdapter();
        continueWatchingAdapter = new CommentsController(requireActivity(), settingsProvider, configProvider, accountManager, apiRepository, localRepository);
        latestAdapter = new MediaListAdapter();
        topTenAdapter = new TopTenListAdapter();
        popularSeriesAdapter = new TopTenAdapter();
        chosenAdapter = new ChosenItemAdapter();
        trendingAdapter = new EpisodeAdapter2();
        popularAdapter = new MediaItemAdapter();
        thisWeekAdapter = new MediaListAdapter2();
        recommendedAdapter = new SeriesAdapter(settingsProvider, new AdState());
        episodeAdapter = new EpisodeListAdapter2();
        latestEpisodesAdapter = episodeAdapter;
        streamingAdapter = new AnimeListAdapter();
        liveTvAdapter = new RecentAdapter();
        castersAdapter = new CasterListAdapter();
        animeAdapter = new EpisodesAdapter();
        pinnedAdapter = new PinnedItemAdapter();
        upcomingAdapter = new UpcomingAdapter();
        // categoryAdapter gets its own ItemNavigator, separate from the five navigator fields
        // below.
        categoryAdapter = new app.categories.CategoryAdapter(apiRepository, new ItemNavigator(requireActivity()));
        gridAdapter = new ItemNavigator(requireActivity());
        moviesAdapter = new ItemNavigator(requireActivity());
        listAdapter = new ItemNavigator(requireActivity());
        rowAdapter = new ItemNavigator(requireActivity());
        itemsAdapter = new ItemNavigator(requireActivity());
        row(binding.featuredList, featuredAdapter);
        row(binding.continueWatchingList, continueWatchingAdapter);
        row(binding.latestList, latestAdapter);
        row(binding.topTenList, topTenAdapter);
        row(binding.popularSeriesList, popularSeriesAdapter);
        row(binding.chosenList, chosenAdapter);
        row(binding.trendingList, trendingAdapter);
        row(binding.popularList, popularAdapter);
        row(binding.thisWeekList, thisWeekAdapter);
        row(binding.recommendedList, recommendedAdapter);
        // latestEpisodesList uses episodeAdapter, which latestEpisodesAdapter also refers to.
        row(binding.latestEpisodesList, episodeAdapter);
        row(binding.streamingList, streamingAdapter);
        row(binding.liveTvList, liveTvAdapter);
        row(binding.castersList, castersAdapter);
        row(binding.animeList, animeAdapter);
        row(binding.pinnedList, pinnedAdapter);
        row(binding.upcomingList, upcomingAdapter);
        row(binding.networksList, categoryAdapter);
    }

    private void row(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // A new LinearLayoutManager is made per list because RecyclerView does not allow one
        // layout manager on two lists.
        list.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** Every row fills from the home content; the continue-watching row from the history. */
    private void observeRows() {
        // Every observer here watches the same LiveData, so each one gets every HomeContent value.
        // Tying them to the view lifecycle removes them when the view is destroyed, so a recreated
        // view does not add duplicates.
        LiveData<app.model.stream.HomeContent> home = viewModel.homeLiveData;
        home.observe(getViewLifecycleOwner(), new ContinueWatchingObserver(this, 0));
        home.observe(getViewLifecycleOwner(), new ContentListObserver(this, 0));
        home.observe(getViewLifecycleOwner(), new ContentListObserver(this, 1));
        home.observe(getViewLifecycleOwner(), new ListUpdateObserver(this, 0));
        home.observe(getViewLifecycleOwner(), new ContentListObserver(this, 2));
        home.observe(getViewLifecycleOwner(), new ShowListObserver(this, 0));
        home.observe(getViewLifecycleOwner(), new ShowListObserver(this, 1));
        home.observe(getViewLifecycleOwner(), new ShowListObserver(this, 2));
        home.observe(getViewLifecycleOwner(), new SeriesListObserver(this, 0));
        home.observe(getViewLifecycleOwner(), new SeriesListObserver(this, 1));
        home.observe(getViewLifecycleOwner(), new SeriesListObserver(this, 2));
        home.observe(getViewLifecycleOwner(), new ListUpdateObserver(this, 1));
        home.observe(getViewLifecycleOwner(), new ListUpdateObserver(this, 2));
        home.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
        home.observe(getViewLifecycleOwner(), new HomeObserver(this, 2));
        home.observe(getViewLifecycleOwner(), new HomeStateObserver(this, 1));
        home.observe(getViewLifecycleOwner(), new ExpiryObserver(this, 0));
        // After this last home observer, the history observer is chosen once, at registration. If
        // the user id is null then, the non-signed-in observer stays in place until the view is
        // recreated, even after a sign-in. The chosen observer also requires getUser() to return
        // non-null.
        home.observe(getViewLifecycleOwner(), new PlansObserver(this, 1));
        // A signed-in user sees "continue watching as <name>".
        viewModel.getHistory().observe(getViewLifecycleOwner(), configProvider.getUser().getId() != null
                ? new SubscriptionObserver(this, 1) : new ContinueWatchingObserver(this, 1));
    }

    private void setupActions() {
        // A listener class serves several buttons through its index. For example,
        // HomeClickListener with index 1 handles both login entry points, and
        // ProfileClickListener2 with index 2 handles both userDetails and profilesButton.
        binding.topTenMore.setOnClickListener(new HomeClickListener(this, 0));
        binding.chosenMore.setOnClickListener(new ProfileClickListener(this, 0));
        binding.latestMore.setOnClickListener(new ProfileClickListener2(this, 1));
        binding.latestSeriesMore.setOnClickListener(new ProfileClickListener2(this, 0));
        binding.popularMore.setOnClickListener(new GenreMenuClickListener(this, 0));
        binding.trendingMore.setOnClickListener(new GenreMenuClickListener(this, 1));
        binding.thisWeekMore.setOnClickListener(new SectionClickListener(this, 0));
        binding.popularSeriesMore.setOnClickListener(new SectionClickListener(this, 1));
        binding.recommendedMore.setOnClickListener(new StreamingClickListener(this, 1));
        binding.latestEpisodesMore.setOnClickListener(new StreamingClickListener(this, 0));
        binding.streamingMore.setOnClickListener(new SubscribeClickListener(this, 0));
        binding.animeMore.setOnClickListener(new SignOutClickListener(this, 0));
        binding.latestAnimesMore.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 6));
        binding.castersMore.setOnClickListener(new HomeClickListener2(this, 1));

        // The header login and the profile-panel login share the same listener index, so both act
        // the same way.
        headerBinding.loginContainer.setOnClickListener(new HomeClickListener(this, 1));
        profileBinding.loginLayout.setOnClickListener(new HomeClickListener(this, 1));
        profileBinding.userDetails.setOnClickListener(new ProfileClickListener2(this, 2));
        profileBinding.editProfileButton.setOnClickListener(new ProfileClickListener(this, 1));
        profileBinding.profilesButton.setOnClickListener(new ProfileClickListener2(this, 2));
        profileBinding.settingsButton.setOnClickListener(new GenreMenuClickListener(this, 2));
        profileBinding.clearHistoryButton.setOnClickListener(new HomeClickListener(this, 3));
        profileBinding.supportButton.setOnClickListener(new HomeClickListener(this, 2));
        profileBinding.aboutButton.setOnClickListener(new ProfileClickListener(this, 2));
        profileBinding.linkButton.setOnClickListener(new HomeClickListener2(this, 4));
        profileBinding.mainLinkButton.setOnClickListener(new StreamingClickListener(this, 2));
        profileBinding.extraLinkButton.setOnClickListener(new SubscribeClickListener(this, 2));
        profileBinding.reloadButton.setOnClickListener(new HomeClickListener2(this, 2));
        profileBinding.exitButton.setOnClickListener(new SubscribeClickListener(this, 1));
        profileBinding.plansButton.setOnClickListener(new HomeClickListener2(this, 0));
        profileBinding.upgradeLayout.setOnClickListener(new SectionClickListener(this, 2));
        profileBinding.signOutButton.setOnClickListener(new SignOutClickListener(this, 1));
        profileBinding.googleSignOutButton.setOnClickListener(new HomeClickListener2(this, 3));
        // subscribeButton belongs to the main binding, not the profile panel.
        binding.subscribeButton.setOnClickListener(new SubscribeClickListener(this, 3));
    }

    /** Asks the licence server for the app's status; both licence observers store the answer. */
    private void checkLicence() {
        // LicenceServer.status() is called once per parse, and each result is parsed into a
        // different type for its own observer.
        Gson gson = new Gson();
        MutableLiveData<AppStatus> appStatus = new MutableLiveData<>();
        MutableLiveData<SubscriptionStatus> subscriptionStatus = new MutableLiveData<>();
        // The observers are registered before setValue. The view lifecycle is not yet started
        // here, and LiveData delivers only to active observers, so both values arrive once the
        // view reaches STARTED.
        appStatus.observe(getViewLifecycleOwner(), new HomeObserver(this, 0));
        subscriptionStatus.observe(getViewLifecycleOwner(), new SubscriptionObserver(this, 0));
        appStatus.setValue(gson.fromJson(LicenceServer.status(), AppStatus.class));
        subscriptionStatus.setValue(gson.fromJson(LicenceServer.status(), SubscriptionStatus.class));
    }

    /** The native ads of the networks the settings enable; a premium user sees none. */
    private void loadNativeAd() {
        // When this check yields 1 the method returns before reading settings, so no loader is
        // created and adLoader stays null.
        if (androidx.lifecycle.q_2.c(configProvider) == 1) {
            return;
        }
        app.settings.SettingsResponse settings = settingsProvider.getSettings();
        // MAX needs both conditions: with the flag at 1 but a null unit, it is skipped.
        if (settings.getMaxNativeEnabled() == 1 && settings.getMaxNativeUnit() != null) {
            adLoader = new MaxNativeAdLoader(settings.getMaxNativeUnit(), requireActivity());
            adLoader.setNativeAdListener(new NativeAdListener(this));
            adLoader.loadAd();
        }
        // The AdMob check is independent of the MAX one, so when both flags are 1 both networks
        // load an ad.
        if (settings.getAdmobEnabled() == 1) {
            // The AdMob unit from the settings is passed without a null check, with a default
            // AdRequest and a failure listener.
            new AdLoader.Builder(requireActivity(), settings.getAdmobUnit())
                    .forNativeAd(new com.applovin.exoplayer2.a.l0_2(this, 0))
                    .withAdListener(new AdLoadFailureListener())
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }
}
