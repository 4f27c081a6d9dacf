/*
 * Routes LiveData emissions to one of several screens. The constructor stores a target object and
 * an integer kind, and onChanged switches on that kind, casts both the target and the emitted
 * value to the types that branch expects, and updates that screen. The largest branch fills an
 * anime details screen from a media record: header, seasons and episodes, year, rating, genre,
 * cast, ads, favorites, watch status and button listeners. It also starts several background
 * requests whose results come back through further LiveData observers. Other branches set a
 * settings title, fill a genre spinner, attach a paged server list to a player and refresh a genre
 * adapter.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsActivity.TrailerPlayerInitializer;
import com.branodex.ui.animes.AnimeDetailsActivity.AnimeDetailsCallback;
import com.branodex.ui.downloadmanager.ui.settings.SettingsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.SeasonSpinnerListener;
import com.branodex.ui.player.activities.ServerResultObserver;
import com.branodex.ui.viewmodels.AnimeViewModel;
import com.branodex.ui.viewmodels.LoginViewModel;

import animedetail.ActionClickListener;
import app.ui.listeners.AdLoadFailureListener;
import app.ui.listeners.AnimeDetailsObserver;
import app.ui.listeners.AnimeNativeAdListener;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.ScrollColorListener;
import app.ui.listeners.SpinnerItemSelectionListener;
import app.ui.listeners.ToolbarScrollListener;
import io.reactivex.Observable;
import app.ui.adapters.CastListAdapter;
import consumers.LiveDataConsumer;
import callbacks.ViewModelErrorHandler;
import notifiers.ResultNotifier;
import app.ui.main.DiscoverAdapter;
import app.ui.main.SearchFragment;
import app.ads.callbacks.EpisodeAdapter;
import genres.GenreResponse;
import genres.Genre;
import genres.GenreSpinnerListener;
import app.browse.GenresTabFragment;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.MediaItem2;
import media.WatchItem;
import app.player.callbacks.GenresLoadCallback;
import repository.ApiRepository;
import repository.LocalRepository;
import androidx.paging.PagedList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import seasons.SeasonGroup;
import settings.SettingsProvider;
import streams.StreamSource;
import io.reactivex.disposables.Disposable;
import app.ui.observer.SwitchObserver;
import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;
import watchstatus.StatusObserver;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * One instance serves one screen: the kind chosen at construction fixes which branch every later
 * emission takes, so the same class can be registered as the observer for unrelated LiveData
 * streams.
 */
public final class ObserverRouter implements Observer {
    /**
     * Selects the branch in onChanged; only 15, 17, 18, 21 and 22 have branches, and any other
     * value makes every emission a no-op.
     */
    public final int kind;
    /**
     * Cast inside the chosen branch to that branch's owner type, so pairing a kind with an object
     * of another type throws ClassCastException on the first emission.
     */
    public final Object target;

    public ObserverRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Raw Observer, so the emitted value arrives as Object and each branch casts it itself; a
     * value of the wrong type for the kind fails with ClassCastException.
     */
    @Override
    public final void onChanged(Object data) {
        // Copies the fields into locals before the switch so each branch reads them once.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                MediaItem2 detail = (MediaItem2) data;
                int REQUEST_CODE = AnimeDetailsActivity.REQUEST_CODE;
                activity.youtubePlayer = activity.findViewById(R.id.youtube_player_view);
                // A null or empty trailer URL takes the poster path: the placeholder text and
                // background image are shown and the poster is loaded into the image view;
                // otherwise a listener is attached to the player that receives the media record.
                if (detail.getTrailerUrl() == null || detail.getTrailerUrl().isEmpty()) {
                    activity.youtubePlayer.setVisibility(View.VISIBLE);
                    LinearLayout layout = activity.findViewById(R.id.placeholder_text);
                    layout.setVisibility(View.VISIBLE);
                    ImageView imageView = activity.findViewById(R.id.background_image_view);
                    imageView.setVisibility(View.VISIBLE);
                    activity.youtubePlayer.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                    AppUtils.loadImage(activity, imageView, detail.getPoster());
                } else {
                    activity.youtubePlayer.setVisibility(View.VISIBLE);
                    activity.youtubePlayer.setVisibility(View.VISIBLE);
                    activity.binding.trailerLayout.setVisibility(View.VISIBLE);
                    activity.binding.trailerLabel.setText("Trailer");
                    // The listener holds both the activity and the media record, so the trailer it
                    // later plays comes from this emission's record.
                    activity.youtubePlayer.addYouTubePlayerListener(new TrailerPlayerInitializer(activity, detail));
                }
                // This scroll listener stays attached alongside the colour listener added near the
                // end of this branch; each emission adds another pair.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(activity));
                // The same id is passed as both of the first two arguments, together with slug and
                // title, to build the item used for watch tracking.
                activity.watchItem = new WatchItem(detail.getId(), detail.getId(), detail.getSlug(), detail.getTitle());
                activity.media = detail;
                activity.loadDetails(detail.getSlug());
                String title = detail.getTitle();
                activity.binding.titleText.setText(title);
                // The seasons block runs only for a non-null, non-empty list, which is what makes
                // the get(0) below safe; with no seasons, no episode adapter is built and the
                // season texts keep whatever they held.
                if (detail.getSeasons() != null && !detail.getSeasons().isEmpty()) {
                int getSeasons = detail.getSeasons().size();
                // Picks singular or plural, for example 1 gives "1 Temporada" and 3 gives "3
                // Temporadas".
                String seasonsCount = getSeasons + (getSeasons == 1 ? " Temporada" : " Temporadas");
                activity.binding.seasonsCountText.setText(seasonsCount);
                int count = 0;
                // Sums episodes across every season; for seasons of 12 and 13 episodes count ends
                // at 25, shown later as "25 Episódios". The episodesLoaded flag is set on the
                // first pass.
                for (SeasonGroup seasons : detail.getSeasons()) {
                    count += seasons.getEpisodes().size();
                    activity.episodesLoaded = true;
                }
                List<SeasonGroup> list = detail.getSeasons();
                int seasonStringRes = list.size();
                // The first season drives the initial episode list and the season labels; the
                // enclosing check guarantees that the seasons list holds at least one entry.
                SeasonGroup firstSeason = list.get(0);
                String episodeNumber = String.valueOf(firstSeason.getNumber());
                String episodeTitle = firstSeason.getName();
                String episodeSlug = firstSeason.getId();
                // With exactly one season the arrow is hidden and the selector gets no click
                // listener, so the season cannot be changed; with several seasons the selector
                // gets a listener built from the activity and the record.
                if (seasonStringRes == 1) {
                    activity.binding.seasonNameText.setText(firstSeason.getName());
                    activity.binding.seasonArrow.setVisibility(View.GONE);
                    activity.binding.seasonSelector.setBackgroundColor(activity.getResources().getColor(R.color.black));
                    // The adapter is keyed to the first season's id, number and name, and receives
                    // the shared repositories, preferences, settings and session so its items can
                    // act on episodes without reaching back into this observer.
                    activity.episodeAdapter = new EpisodeAdapter(detail.getId(), episodeSlug, episodeNumber, episodeTitle, activity.localRepository, activity.prefs, activity.settings, activity.apiRepository, detail.getTitle(), detail.getCover(), 2, activity.sessionStore, activity, detail.getSlug(), activity.media, activity.genreName, null);
                    activity.episodeAdapter.setEpisodes(firstSeason.getEpisodes());
                    activity.binding.episodesRecycler.setAdapter(activity.episodeAdapter);
                } else {
                    activity.binding.seasonNameText.setText(firstSeason.getName());
                    activity.episodeAdapter = new EpisodeAdapter(detail.getId(), episodeSlug, episodeNumber, episodeTitle, activity.localRepository, activity.prefs, activity.settings, activity.apiRepository, detail.getTitle(), detail.getCover(), 2, activity.sessionStore, activity, detail.getSlug(), activity.media, activity.genreName, null);
                    activity.episodeAdapter.setEpisodes(firstSeason.getEpisodes());
                    activity.binding.episodesRecycler.setAdapter(activity.episodeAdapter);
                    activity.binding.seasonSelector.setOnClickListener(new com.google.android.material.snackbar.a_2(2, activity, detail));
                }
                // Shows only the first season's episode count, while totalEpisodesText below shows
                // the sum over all seasons.
                activity.binding.seasonEpisodesText.setText(firstSeason.getEpisodes().size() + " " + activity.getString(R.string.episodes));
                activity.binding.totalEpisodesText.setText(count + " Epis\u00f3dios");
                }
                activity.watchItem = new WatchItem(detail.getId(), detail.getId(), detail.getSlug(), detail.getTitle());
                activity.loadDetails(detail.getSlug());
                String titles = detail.getTitle();
                activity.binding.titleText.setText(titles);
                // The spinner receives the full season list and starts at index 0, matching the
                // first-season adapter built above; its listener gets the record so it can swap
                // episodes on selection.
                if (detail.getSeasons() != null && !detail.getSeasons().isEmpty()) {
                    activity.binding.seasonsSpinner.setItem(detail.getSeasons());
                    activity.binding.seasonsSpinner.setSelection(0);
                    activity.binding.seasonsSpinner.setOnItemSelectedListener(new SpinnerItemSelectionListener(activity, detail));
                }
                String releaseDate = detail.getReleaseDate();
                TextView releaseDateText = activity.binding.releaseYearText;

                // Parses an ISO date and keeps the year, for example "2019-04-12" becomes "2019";
                // a null or blank date clears the text.
                DateFormat input = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat output = new SimpleDateFormat("yyyy");
                if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                    try {
                        Date date = input.parse(releaseDate);
                        String year = output.format(date);
                        releaseDateText.setText(year);
                    } catch (ParseException e) {
                        Timber.e("%s", Arrays.toString(e.getStackTrace()));
                    }
                } else {
                    releaseDateText.setText("");
                }
                String originalTitles = detail.getOriginalTitle();
                activity.binding.originalTitleText.setText(originalTitles);
                float vote = detail.getRating();
                activity.binding.ratingText.setText(String.valueOf(vote));
                // The rating is halved for the bar, so a rating of 8.4 shows as 4.2 on the bar
                // while the texts show 8.4.
                activity.binding.ratingBar.setRating(vote / 2);
                // Each pass overwrites both the text and genreName, so both end with the last
                // genre's name; an empty list leaves them untouched, and a null list throws.
                for (Genre genre : detail.getGenres()) {
                    activity.binding.genreText.setText(genre.getName());
                    activity.genreName = genre.getName();
                }
                activity.binding.rateButton.setOnClickListener(new com.facebook.login.widget.b_2(activity, 7));
                String views = detail.getViews();
                // parseInt requires views to be a plain decimal integer; null or any other text
                // throws NumberFormatException out of onChanged.
                activity.binding.viewsText.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // The content id must also parse as an integer, and the same holds for every later
                // parseInt of getId().
                int contentId = Integer.parseInt(detail.getId());
                String store = activity.viewModel.settingsManager.getConfig().token;
                Scheduler scheduler = Schedulers.computation();
                // The content request is subscribed on the computation scheduler; its values go to
                // firstPageLiveData through LiveDataConsumer and its errors to a handler holding
                // the view model.
                Observable result = g1_2.k(activity.viewModel.api.service.fetchContent(contentId, store).subscribeOn(scheduler));
                LiveDataConsumer observer = new LiveDataConsumer(activity.viewModel.firstPageLiveData, 0);
                com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2 observer1 = new com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(activity.viewModel, 11);
                Disposable subscription =
                        result.subscribe(observer, observer1);
                // Added to the view model's composite so the subscription is held with the view
                // model's other subscriptions.
                activity.viewModel.disposables.add(subscription);
                // Results of the request reach the screen through this observer on
                // firstPageLiveData, tied to the activity's lifecycle.
                activity.viewModel.firstPageLiveData.observe(activity, new AnimeDetailsObserver(activity, 0));
                // equals is called on the provider, so the config must return a non-null provider
                // here. With "IMDB", cast comes from a remote credits call; any other value shows
                // the cast embedded in the record.
                if (activity.settings.getConfig().getMetadataProvider().equals("IMDB")) {
                    // Without a TMDB id nothing cast-related is set up on the IMDB path, leaving
                    // castAdapter and the cast list as they were.
                    if (detail.getTmdbId() != null) {
                        activity.castEnabled = false;
                        activity.castAdapter = new CastListAdapter(activity.settings, activity, false);
                        AnimeViewModel imdbViewModel = activity.viewModel;
                        int id = Integer.parseInt(detail.getTmdbId());
                        LocalRepository repository = imdbViewModel.repository;
                        // Credits are looked up by the TMDB id with the API key from the
                        // repository's settings, and the result is posted to itemsLiveData.
                        Observable trailer = g1_2.k(imdbViewModel.api.castApi.getTvCredits(id, repository.settingsManager.getConfig().getApiKey()).subscribeOn(scheduler));
                        ResultNotifier observer3 = new ResultNotifier(imdbViewModel.itemsLiveData, 0);
                        d1_2 observer4 = new d1_2(imdbViewModel, 14);
                        Disposable subscription2 =
                                trailer.subscribe(observer3, observer4);
                        imdbViewModel.disposables.add(subscription2);
                        // The credits are bound to the screen by this observer when itemsLiveData
                        // emits, not here.
                        activity.viewModel.itemsLiveData.observe(activity, new WebViewUiChangeObserver(activity, 16));
                    }
                } else {
                    activity.castEnabled = true;
                    activity.castAdapter = new CastListAdapter(activity.settings, activity, true);
                    activity.castAdapter.setItems(detail.getCast());
                    activity.binding.castRecycler.setAdapter(activity.castAdapter);
                    activity.binding.castRecycler.setHasFixedSize(true);
                    activity.binding.castRecycler.setNestedScrollingEnabled(false);
                    // A horizontal linear layout with a spacing decoration; the fixed-size and
                    // nested-scroll settings let the list sit inside the outer scroll view.
                    activity.binding.castRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    activity.binding.castRecycler.addItemDecoration(new SpacingDecoration(1, AppUtils.getSpacing(activity, 0)));
                }
                float jsoup = detail.getRating();
                activity.binding.ratingValueText.setText(String.valueOf(jsoup));
                // The play, trailer, share, report, resume and episodes buttons each get a
                // listener holding the activity and this record, so the actions use the data from
                // this emission.
                activity.binding.playButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher(3, activity, detail));
                activity.binding.trailerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(2, activity, detail));
                // Tracking mode 1 sends a track request on the single scheduler and delivers the
                // result on the main thread to the details callback; any other mode hides the
                // tracking layout.
                if (activity.settings.getConfig().getTrackingMode() == 1) {
                    ApiRepository mine = activity.apiRepository;
                    int trackId = Integer.parseInt(detail.getId());
                    String token = activity.settings.getConfig().token;
                    mine.service.trackAnime(trackId, token).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsCallback(activity));
                } else {
                    activity.binding.trackingLayout.setVisibility(View.GONE);
                }
                if (!activity.keepOpen) {
                    activity.finishAffinity();
                }
                // When the preference check returns 1, all four ad containers are hidden and no ad
                // is requested; otherwise ads are configured and the native loaders below may run.
                if (q_2.c(activity.prefs) == 1) {
                    activity.binding.adViewContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                    activity.binding.maxAdContainer.setVisibility(View.GONE);
                } else {
                    AppUtils.setupAds(activity.settings, activity, activity.adConfig);
                    AppUtils.setupBanners(activity.settings, activity, null, null, activity.binding, null);
                    // The Max native loader runs only when it is enabled with value 1 and a unit
                    // id is configured; its listener receives the loaded ad.
                    if (activity.settings.getConfig().getMaxNativeEnabled() == 1 && activity.settings.getConfig().getMaxNativeUnit() != null) {
                        activity.nativeAdLoader = new MaxNativeAdLoader(activity.settings.getConfig().getMaxNativeUnit(), activity);
                        activity.nativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(activity));
                        MaxNativeAdLoader loader = activity.nativeAdLoader;
                        loader.loadAd();
                    }
                    // AdMob native ads use a default VideoOptions inside the native options, and
                    // load failures go to AdLoadFailureListener.
                    if (activity.settings.getConfig().getAdmobEnabled() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settings.getConfig().getAdmobUnit());
                        builder.forNativeAd(new com.facebook.login.d_2(activity, 12));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        builder.withNativeAdOptions(adOptions);
                        builder.withAdListener(new AdLoadFailureListener()).build()
                                .loadAd(new AdRequest.Builder().build());
                    }
                }
                activity.binding.shareButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(1, activity, detail));
                // With login enabled and a session token present, favorite state is checked
                // remotely and arrives through signUpResult; otherwise the local favorites store
                // decides the icon at once.
                if (activity.settings.getConfig().getLoginEnabled() == 1 && activity.sessionStore.getConfig().getToken() != null) {
                    LoginViewModel t = activity.loginViewModel;
                    final String detailTitles = detail.getId();
                    Observable blacks = g1_2.k(t.repository.api.isAnimeMovieFavorite(detailTitles).subscribeOn(scheduler));
                    ResultNotifier observer6 = new ResultNotifier(t.signUpResult, 2);
                    ViewModelErrorHandler observer7 = new ViewModelErrorHandler(t, 1);
                    Disposable subscription3 =
                            blacks.subscribe(observer6, observer7);
                    t.disposables.add(subscription3);
                    activity.loginViewModel.signUpResult.observe(activity, new SwitchObserver(activity, 15));
                } else {
                    ApiRepository mine2 = activity.apiRepository;
                    int id2 = Integer.parseInt(detail.getId());
                    // A local favorite shows the in-favorite icon; anything else shows the add
                    // icon.
                    if (mine2.favorites.isFavorite(id2)) {
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ApiRepository statusRepository = activity.apiRepository;
                int mediaId = Integer.parseInt(detail.getId());
                // Watch status is looked up by numeric id under the "anime" type, and its observer
                // receives the record as well.
                statusRepository.watchStatus.getStatus(mediaId, "anime").observe(activity, new StatusObserver(activity, detail, 2));
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(activity, detail));
                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBarLayout);
                activity.binding.reportButton.setOnClickListener(new ClickHandler(0, activity, detail));
                activity.binding.resumeButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(3, activity, detail));
                activity.binding.episodesButton.setOnClickListener(new ActionClickListener(0, activity, detail));
                return;
            }
            case 17: {
                // Kind 17 sets the settings screen's title from the emitted string.
                SettingsActivity playerResultKt = (SettingsActivity) target;
                String v = (String) data;
                // A non-null value is written only if the title view exists; a null value leaves
                // the title unchanged.
                if (v != null) {
                    TextView textView = playerResultKt.titleView;
                    if (textView != null) {
                        textView.setText(v);
                    }
                    return;
                }
                int requestCode = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(playerResultKt);
                return;
            }
            case 18: {
                // Kind 18 fills the genre tab from a genre response; the end panel listener is
                // attached on every emission, even when the list is empty.
                GenresTabFragment fragment = (GenresTabFragment) target;
                GenreResponse genreCard = (GenreResponse) data;
                fragment.binding.endPanel.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(fragment, 6));
                // getGenres() must be non-null, since isEmpty is called on it. An empty list shows
                // the empty view and leaves the spinner as it was.
                if (!genreCard.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.categorySpinner.setItem(genreCard.getGenres());
                    fragment.binding.categorySpinner.setOnItemSelectedListener(new GenreSpinnerListener(fragment));
                    return;
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
            }
            case 21: {
                // Kind 21 reaches the player through the observer's parent chain and shows the
                // paged server list in it.
                ServerResultObserver formObserver = (ServerResultObserver) target;
                PagedList statusObserver = (PagedList) data;
                // A null page list changes nothing.
                if (statusObserver != null) {
                    SeasonSpinnerListener.SeasonRequestObserver parent = formObserver.parent;
                    EasyPlexMainPlayer layoutPlayer = parent.outer.controller.player;
                    layoutPlayer.binding.serversList.setLayoutManager(new LinearLayoutManager(layoutPlayer, LinearLayoutManager.HORIZONTAL, false));
                    SeasonSpinnerListener outer = parent.outer;
                    EasyPlexMainPlayer decoratedPlayer = outer.controller.player;
                    // The spacing decoration is added only while none is present, so repeated
                    // emissions do not stack extra spacing.
                    if (decoratedPlayer.binding.serversList.getItemDecorationCount() == 0) {
                        decoratedPlayer.binding.serversList.addItemDecoration(new SpacingDecoration(1, AppUtils.getSpacing(decoratedPlayer, 0)));
                    }
                    GenresLoadCallback playerAd = outer.controller;
                    EasyPlexMainPlayer mainPlayer = playerAd.player;
                    // The list is set as the adapter's content through submitList, which updates
                    // the adapter from the new page list.
                    mainPlayer.binding.serversList.setAdapter(mainPlayer.tvAdapter);
                    playerAd.player.tvAdapter.submitList(statusObserver);
                    return;
                } else {
                    Objects.requireNonNull(formObserver);
                    return;
                }
            }
            case 22: {
                // Kind 22 replaces the genre adapter's items with the emitted genres and sets its
                // context to the fragment's activity.
                SearchFragment searchFragment = (SearchFragment) target;
                GenreResponse data1 = (GenreResponse) data;
                DiscoverAdapter discoverAdapter = searchFragment.genreAdapter;
                List<Genre> list1 = data1.getGenres();
                // requireActivity throws when the fragment is not attached, so an emission after
                // detachment fails here.
                FragmentActivity fragmentActivity = searchFragment.requireActivity();
                discoverAdapter.items = list1;
                discoverAdapter.context = fragmentActivity;
                // A full refresh, since the whole item list was replaced rather than individual
                // entries changed.
                discoverAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
