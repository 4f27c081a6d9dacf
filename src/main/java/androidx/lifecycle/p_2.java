/*
 * Routes LiveData updates to one of several screens, choosing what to do from a fixed branch
 * number supplied together with the receiver object that branch updates. Each case casts the
 * emitted value to its own type (cast item, paged list, Resource, User, media item or upcoming
 * title) and writes it into the receiver's view binding, adapters and fields. Several cases also
 * start RxJava requests whose results are pushed into view-model LiveData, add the subscription to
 * that view model's composite disposable, and then attach further observers to that LiveData. Data
 * therefore flows from request to LiveData to another observer on the same receiver. A receiver or
 * value of the wrong type fails with a ClassCastException at the cast, and any branch number
 * without its own case is handled as the upcoming-title screen.
 */
package androidx.lifecycle;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.User;
import favorites.FavoriteMoviesAdapter;
import favorites.FavoriteMoviesFragment;
import favorites.FavoriteSeriesAdapter;
import favorites.FavoriteSeriesFragment;

import app.ui2.SeriesListAdapter;
import app.api.Resource;
import app.browse.SortSelectionListener;
import app.ui.adapters.CastListAdapter;
import genres.Genre;
import subtitles.Subtitle;
import consumers.LiveDataConsumer;
import callbacks.ViewModelErrorHandler;
import consumers.ViewModelMapper;
import credits.CastItem;
import repository.ApiRepository;
import app.ads.callbacks.EpisodeAdapter;
import app.ads.callbacks.SerieDetailsObserver;
import app.ads.callbacks.ScrollPauseListener;
import app.ads.callbacks.SeasonSelectedListener;
import genres.Genre;
import app.model.stream.HomeContent;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.DetailsLiveObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.MediaItem2;
import models.SerieMeta;
import io.reactivex.disposables.Disposable;
import androidx.paging.PagedList;
import player.CategoryAdapter;
import io.reactivex.schedulers.Schedulers;
import app.ui.main.SearchFragment;
import seasons.SeasonGroup;
import io.reactivex.Observable;
import upcoming.UpcomingTitle;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.SpacingDecoration;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.branodex.R;
import com.branodex.ui.casts.CastDetailsActivity;
import com.branodex.ui.login.PasswordForget;
import com.branodex.ui.payment.PaymentPaypal;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity.CommentsCountCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity.PlayerStateListener;
import com.branodex.ui.upcoming.UpcomingTitlesActivity;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.MovieDetailViewModel;
import com.branodex.ui.viewmodels.SerieDetailViewModel;

import java.text.ParseException;
import java.util.List;
import android.view.Window;

/**
 * One class serves many screens because behaviour depends only on the branch number. Each instance
 * stays bound to one receiver and one kind of emitted value for its whole life.
 */
public final class p_2 implements Observer {

    /**
     * Picks the case in onChanged. It is final, so an instance handles the same case on every
     * emission.
     */
    public final int branch;

    /**
     * Stored untyped and cast inside each case to the type that case expects, for example
     * CastDetailsActivity for 15 or PasswordForget for 20.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the branch second, so callers write new p_2(activity, 15).
     */
    public p_2(Object receiver, int branch) {
        this.branch = branch;
        this.receiver = receiver;
    }

    @Override
    public final void onChanged(Object value) {
        // Cases 15, 19 to 24 and 26 have their own handling. The numbers 16, 17, 18 and 25, and
        // every other number, reach the default case.
        switch (branch) {
            case 15: {
                // Case 15 fills a cast member's detail screen and then starts two loads: the
                // filmography list and the external-id request.
                CastItem cast = (CastItem) value;
                // Update cast information
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) receiver;

                String castName = cast.getName();
                castDetailsActivity.binding.castName.setText(castName);

                String castImage = cast.getProfilePath();
                AppUtils.loadImage(castDetailsActivity, castDetailsActivity.binding.castImage, castImage);

                String castDoB = cast.getBirthday();
                String castPlaceOfBirth = cast.getPlaceOfBirth();

                int gender = cast.getGender();

                castDetailsActivity.binding.castBirthday.setText(castDoB);
                // Only a gender code of 1 shows "Actress". The values 0, 2 and any other number
                // show "Actor".
                if (gender == 1) {
                    castDetailsActivity.binding.castRole.setText("Actress");
                } else {
                    castDetailsActivity.binding.castRole.setText("Actor");
                }
                castDetailsActivity.binding.castPlaceOfBirth.setText(castPlaceOfBirth);

                int castID = cast.getPersonId();
                // Created empty here. It is handed to the DetailsLiveObserver below, which
                // receives the switchMap results for this list.
                final SeriesListAdapter adapter = new SeriesListAdapter(castDetailsActivity);

                castDetailsActivity.binding.filmographyList.setHasFixedSize(true);
                castDetailsActivity.binding.filmographyList.setNestedScrollingEnabled(false);
                // A horizontal list that does not reverse its layout. Nested scrolling is off, so
                // the list does not take scroll events from the enclosing screen.
                castDetailsActivity.binding.filmographyList.setLayoutManager(new LinearLayoutManager(castDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                castDetailsActivity.binding.filmographyList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.filmographyList.setAdapter(adapter);

                // The id is sent as a string. Each new castId value makes switchMap ask
                // ViewModelMapper for a fresh source, and only that latest source's emissions
                // reach DetailsLiveObserver with the adapter.
                castDetailsActivity.viewModel.castId.setValue(String.valueOf(castID));

                MovieDetailViewModel viewModel = castDetailsActivity.viewModel;
                Transformations.switchMap(viewModel.castId, new ViewModelMapper(viewModel, 1))
                        .observe(castDetailsActivity, new DetailsLiveObserver(1, castDetailsActivity, adapter));

                int personId = cast.getPersonId();
                MovieDetailViewModel creditsViewModel = castDetailsActivity.viewModel;
                ApiRepository searchRepository = creditsViewModel.repository;
                // Requests the person's external ids on the computation scheduler, keyed by the
                // API key from the current settings. LiveDataConsumer writes results into the view
                // model's filmography LiveData, and ViewModelErrorHandler receives any errors.
                Observable filmography = androidx.appcompat.widget.g1_2.k(searchRepository.castApi
                        .getPersonExternalIds(personId, searchRepository.settingsManager.getSettings().getApiKey())
                        .subscribeOn(Schedulers.computation()));
                Disposable creditsObserver = filmography.subscribe(
                        new LiveDataConsumer(creditsViewModel.filmography, 3),
                        new ViewModelErrorHandler(creditsViewModel, 1));

                // Putting the subscription in the view model's composite means it is disposed when
                // that composite is cleared, not when this observer goes away.
                creditsViewModel.compositeDisposable.add(creditsObserver);

                // Observed with the activity as lifecycle owner, so updates to filmography stop
                // once the activity is destroyed.
                castDetailsActivity.viewModel.filmography.observe(castDetailsActivity,
                        new com.paypal.android.platform.authsdk.captcha.ui.a_2(castDetailsActivity, 15));

                int views = cast.getViews();
                // The label and the formatted count are joined with no separator, because the
                // format string is simply "%s%s".
                castDetailsActivity.binding.castViews.setText(String.format("%s%s", castDetailsActivity.getString(R.string.views), AppUtils.formatCount(Integer.valueOf(views))));
                return;
            }
            case 19: {
                // Case 19 hands each new PagedList to the fragment's category adapter, which
                // replaces the list it shows.
                SortSelectionListener listener = (SortSelectionListener) receiver;
                listener.fragment.categoryAdapter.submitList((PagedList) value);
                return;
            }
            case 20: {
                // Case 20 handles the result of a password update on the PasswordForget screen.
                Resource result = (Resource) value;
                final PasswordForget context = (PasswordForget) receiver;
                if (result.status == Resource.Status.SUCCESS) {
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    // The width and height below overwrite whatever size these params held before.
                    // The gravity is left as it was set when the params were built.
                    WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());

                    androidx.appcompat.widget.d_2.k(dialog, lp);
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    View mButtonAccept = dialog.findViewById(R.id.bt_getcode);
                    mButtonAccept.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(context, 7));

                    View mButtonDecline = dialog.findViewById(R.id.bt_close);
                    mButtonDecline.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.error.a_2(context, 7));

                    dialog.show();
                    // The params are written back only after show(), once the dialog's window
                    // exists, so the wrap-content size chosen above is applied to the window that
                    // is shown.
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Any status other than SUCCESS hides the spinner and shows the form again, so
                    // the user can retry, then opens an error dialog.
                    context.binding.progressBar.setVisibility(View.GONE);
                    context.binding.formLayout.setVisibility(View.VISIBLE);
                    DialogUtils.showErrorDialog(context, R.string.password_update_failed, R.string.password_update_failed_message);
                }
                return;
            }
            case 21: {
                User user = (User) value;
                // Case 21 shows the user's favourite movies in the favourites list.
                final FavoriteMoviesFragment context = (FavoriteMoviesFragment) receiver;
                FavoriteMoviesAdapter adapter = context.adapter;
                List<MediaItem2> movies = user.getFavoritesMovies();
                FragmentActivity activity = context.requireActivity();
                // The adapter's items, activity and fragment are all set before
                // notifyDataSetChanged, so the redraw uses the new list.
                adapter.items = movies;
                adapter.activity = activity;
                adapter.fragment = context;
                adapter.notifyDataSetChanged();
                context.binding.favoritesList.setAdapter(context.adapter);
                // The list is given an empty view, which covers the case of a user with no
                // favourites.
                context.binding.favoritesList.setEmptyView(context.binding.emptyView);
                return;
            }
            case 22: {
                User user = (User) value;
                final FavoriteSeriesFragment context = (FavoriteSeriesFragment) receiver;
                FavoriteSeriesAdapter adapter = context.adapter;
                // Case 22 follows the same steps for favourite series. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                List<MediaItem2> series = user.getFavoritesSeries();
                FragmentActivity activity = context.requireActivity();
                adapter.items = series;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();

                context.binding.favoritesList.setAdapter(context.adapter);
                context.binding.favoritesList.setEmptyView(context.binding.emptyView);
                return;
            }
            case 23: {
                Resource result = (Resource) value;
                // Case 23 handles the payment result on the PaymentPaypal screen.
                final PaymentPaypal context = (PaymentPaypal) receiver;
                if (result.status == Resource.Status.SUCCESS) {
                    context.binding.progressBar.setVisibility(View.GONE);
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Because the dialog is not cancelable, the back key and outside taps do not
                    // dismiss it. Only the listeners set on its two buttons react to the user.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());

                    androidx.appcompat.widget.d_2.k(dialog, lp);
                    // The dialog fills the screen and is anchored to the bottom edge.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    View mButtonAccept = dialog.findViewById(R.id.btn_start_watching);
                    mButtonAccept.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(context, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    View mButtonDecline = dialog.findViewById(R.id.bt_close);
                    mButtonDecline.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.error.a_2(context, 8));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // On any status other than SUCCESS, the spinner is hidden and the payment
                    // error dialog is shown instead of the success dialog.
                    context.binding.progressBar.setVisibility(View.GONE);
                    DialogUtils.showPaymentErrorDialog(context);
                }
                return;
            }
            case 24: {
                MediaItem2 movie = (MediaItem2) value;
                final EasyPlexMainPlayer context = (EasyPlexMainPlayer) receiver;
                // Case 24 fills the player screen's category list. The list comes from
                // getCategories and holds Subtitle items.
                final List<Subtitle> categories = movie.getCategories();
                context.binding.categoriesList.setLayoutManager(new LinearLayoutManager(context));
                context.binding.categoriesList.setHasFixedSize(true);
                // A new adapter is built on every emission, so items from an earlier emission are
                // never kept.
                context.categoryAdapter = new CategoryAdapter();
                CategoryAdapter adapter = context.categoryAdapter;
                EasyPlexMainPlayer callBack = context.callback;
                adapter.items = categories;
                adapter.notifyDataSetChanged();
                adapter.callback = callBack;
                adapter.activity = context;
                context.binding.categoriesList.setAdapter(context.categoryAdapter);
                return;
            }
            case 26: {
                MediaItem2 movie = (MediaItem2) value;
                // Case 26 builds the whole series detail screen from one media item: trailer,
                // seasons, ratings, cast, comments, ads, favourites and history.
                final SerieDetailsActivity context = (SerieDetailsActivity) receiver;

                context.serieMeta = new SerieMeta(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getTitle());
                context.movie = movie;

                context.binding.toolbarTitle.setText(movie.getTitle());

                context.youTubePlayerView = context.findViewById(R.id.youtube_player_view);
                // A trailer counts as present only when it is non-null and non-empty. A missing or
                // blank trailer goes to the placeholder path below.
                if (movie.getTrailer() != null && !movie.getTrailer().isEmpty()) {

                    context.youTubePlayerView.setVisibility(View.VISIBLE);
                    context.youTubePlayerView.setVisibility(View.VISIBLE);
                    context.binding.trailerLayout.setVisibility(View.VISIBLE);
                    context.binding.trailerLabel.setText("Trailer");
                    context.youTubePlayerView.addYouTubePlayerListener(new PlayerStateListener(context, movie));

                } else {

                    // With no trailer, the placeholder text and the backdrop image are shown. The
                    // player background is made transparent so the backdrop shows through.
                    context.youTubePlayerView.setVisibility(View.VISIBLE);
                    LinearLayout textView = context.findViewById(R.id.placeholder_text);
                    textView.setVisibility(View.VISIBLE);
                    ImageView backImage = context.findViewById(R.id.background_image_view);
                    backImage.setVisibility(View.VISIBLE);
                    context.youTubePlayerView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    AppUtils.loadImage(context, backImage, movie.getBackdropPath());
                }

                // Each scroll of the container notifies ScrollPauseListener, which is built with
                // the activity.
                context.binding.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollPauseListener(context));

                context.serieMeta = new SerieMeta(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getTitle());
                context.movie = movie;
                context.sourceKey = movie.getSourceKey();
                context.loadPoster(movie.getPosterPath());

                //set title
                String title = movie.getTitle();
                context.binding.serieTitle.setText(title);
                //set number of seasons
                if (movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
                // This block runs only when the series has at least one season. Otherwise the
                // season and episode labels are left untouched.
                int numSeasons = movie.getSeasons().size();
                int numEpisodes = 0;
                // The count picks singular or plural: 1 gives "1 Temporada" and 3 gives "3
                // Temporadas".
                String numberOfSeasons = String.valueOf(numSeasons) + (numSeasons == 1 ? " Temporada" : " Temporadas");
                context.binding.seasonsCount.setText(numberOfSeasons);
                // Episodes are added up across all seasons. For example, seasons of 10 and 8
                // episodes give 18. contentReady becomes true on the first pass, so it is true
                // whenever this block runs.
                for (SeasonGroup season2 : movie.getSeasons()) {
                    numEpisodes += season2.getEpisodes().size();
                    context.contentReady = true;
                }
                List<SeasonGroup> seasons = movie.getSeasons();
                int totalSeasons = seasons.size();
                // get(0) needs at least one season, which the enclosing check guarantees.
                SeasonGroup firstSeason = seasons.get(0);
                String seasonNumber = String.valueOf(firstSeason.getSeasonNumber());
                String seasonTitle = firstSeason.getName();
                String seasonSlug = firstSeason.getSeasonId();

                // Both branches start the episode list on the first season. They differ only in
                // whether a season selector is offered.
                if (totalSeasons == 1) {
                    // A single season needs no selector
                    context.binding.seasonName.setText(firstSeason.getName());
                    context.binding.seasonsArrow.setVisibility(View.GONE);
                    context.binding.seasonsSelector.setBackgroundColor(context.getResources().getColor(R.color.black));

                    // The adapter receives the first season's id, number and name, plus 0 as a
                    // fixed argument. This ties its episode list to that season.
                    context.episodeAdapter = new EpisodeAdapter(movie.getId(), seasonSlug, seasonNumber, seasonTitle, context.preferences, context.deviceStatus, context.appConfig, context.repository, movie.getTitle(), movie.getOriginalName(), 0, context.sessionStore, context, movie.getPosterPath(), context.movie, context.accessToken, context.sourceKey);

                    // Populate the episodes for the first season
                    context.episodeAdapter.setEpisodes(firstSeason.getEpisodes());
                    context.binding.recyclerViewEpisodes.setAdapter(context.episodeAdapter);

                } else {
                    context.binding.seasonName.setText(firstSeason.getName());
                    context.episodeAdapter = new EpisodeAdapter(movie.getId(), seasonSlug, seasonNumber, seasonTitle, context.preferences, context.deviceStatus, context.appConfig, context.repository, movie.getTitle(), movie.getOriginalName(), 0, context.sessionStore, context, movie.getPosterPath(), context.movie, context.accessToken, context.sourceKey);

                    context.episodeAdapter.setEpisodes(firstSeason.getEpisodes());
                    context.binding.recyclerViewEpisodes.setAdapter(context.episodeAdapter);
                    // Only series with more than one season get a click listener on the selector.
                    // The single-season branch leaves the selector without one.
                    context.binding.seasonsSelector.setOnClickListener(new app.ui.listeners.MovieDismissClickListener(10, context, movie));
                }
                // The first label counts the first season's episodes only. The second shows the
                // total summed in the loop above.
                context.binding.seasonEpisodesCount.setText(firstSeason.getEpisodes().size() + " " + context.getString(R.string.episodes));
                context.binding.totalEpisodesCount.setText(numEpisodes + " Episódios");
                }

                // The source key is read again here for the rest of the setup, which does not
                // depend on the seasons block.
                final String sourceKey = movie.getSourceKey();
                context.sourceKey = sourceKey;

                context.loadPoster(movie.getPosterPath());

                //set title
                String videoTitle = movie.getTitle();
                context.binding.serieTitle.setText(videoTitle);

                if (movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
                    // The spinner gets the same season list and starts at index 0, which matches
                    // the first season loaded into the episode adapter.
                    context.binding.seasonsSpinner.setItem(movie.getSeasons());
                    context.binding.seasonsSpinner.setSelection(0);

                    context.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(context, movie));

                }


                // An unparseable first-air date only prints the stack trace. Setup carries on, so
                // the rest of the screen still fills in.
                try {
                    context.showYear(movie.getFirstAirDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String videoDescription = movie.getOverview();
                context.binding.overview.setText(videoDescription);
                final List<Genre> subtitle = movie.getGenres();
                // Each pass overwrites the label, so it ends up showing the last genre's name.
                // With an empty genre list it stays unchanged.
                for (Genre country : subtitle) {
                    String title2 = country.getName();
                    context.binding.genreName.setText(title2);

                }
                for (Genre country : subtitle) {
                    String title2 = country.getName();
                    context.accessToken = title2;

                }
                context.binding.coverImage.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(context, 10));

                // The bar gets half the average. For example, 8.4 shows as 4.2 on the bar, while
                // the text shows 8.4.
                float voteAverages = movie.getVoteAverage();
                context.binding.ratingText.setText(String.valueOf(voteAverages));
                context.binding.ratingBar.setRating(voteAverages / 2);

                String views = movie.getViews();
                // parseInt throws NumberFormatException on a null or non-numeric views value. That
                // would stop every step below it.
                context.binding.viewsCount.setText(context.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));

                // Fetches the full series detail on the computation scheduler using the API token.
                // LiveDataConsumer puts the result into serieDetail, and errors go to the handler
                // built with the view model.
                int serieId = Integer.parseInt(movie.getId());
                SerieDetailViewModel viewModel = context.viewModel;
                String apiToken = viewModel.settingsManager.getSettings().apiToken;
                Observable detailCall = viewModel.repository.authService.getSerieDetail(serieId, apiToken);
                Observable detail = androidx.appcompat.widget.g1_2.k(detailCall.subscribeOn(Schedulers.computation()));
                Disposable detailObserver = detail.subscribe(
                        new LiveDataConsumer(viewModel.serieDetail, 6),
                        new com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(viewModel, 15));

                viewModel.compositeDisposable.add(detailObserver);

                // The observer type is picked by the number 19 and is bound to this activity's
                // lifecycle.
                context.viewModel.serieDetail.observe(context,
                        new com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewStateChangeObserver(context, 19));

                // Time to load the crew

                if (context.appConfig.getSettings().getCastProvider().equals("IMDB")) {
                    // The IMDB provider loads credits remotely, and only when the item has an IMDb
                    // id. With no id, no cast is loaded and the presenter is not replaced.
                    if (movie.getImdbId() != null) {
                        context.isFirstLoad = false;
                        context.presenter = new CastListAdapter(context.appConfig, context, false);
                        SerieDetailViewModel castViewModel = context.viewModel;
                        // The IMDb id must parse as an int for the credits request to be made.
                        int id = Integer.parseInt(movie.getImdbId());
                        ApiRepository castRepository = castViewModel.repository;
                        Observable castCall = androidx.appcompat.widget.g1_2.k(castRepository.castApi
                                .getTvCredits(id, castRepository.settingsManager.getSettings().getApiKey())
                                .subscribeOn(Schedulers.computation()));
                        Disposable castObserver = castCall.subscribe(
                                new LiveDataConsumer(castViewModel.castCredits, 6),
                                new androidx.fragment.app.d1_2(castViewModel, 17));

                        castViewModel.compositeDisposable.add(castObserver);

                        context.viewModel.castCredits.observe(context,
                                new com.paypal.android.platform.authsdk.stepup.analytics.ChangeDispatcher(context, 21));
                    }
                } else {
                    // Any other provider uses the cast already carried by the item. It fills the
                    // presenter directly and attaches it, with no network call.
                    context.isFirstLoad = true;
                    context.presenter = new CastListAdapter(context.appConfig, context, true);
                    context.presenter.setItems(movie.getCast());

                    // Set the adapter to the RecyclerView
                    context.binding.similarRecycler.setAdapter(context.presenter);
                }


                float voteAverage = movie.getVoteAverage();
                context.binding.ratingText.setText(String.valueOf(voteAverage));
                context.binding.playButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(14, context, movie));
                context.binding.shareButton.setOnClickListener(new ClickHandler(16, context, movie));
                // Only a setting of exactly 1 loads the comment count. The request runs on the
                // single scheduler, and its callback runs on the main thread. Any other value
                // hides the info layout.
                if (context.appConfig.getSettings().getEnableComments() == 1) {
                    context.repository.authService.getSeriesDetailComments(Integer.parseInt(movie.getId()), context.appConfig.getSettings().apiToken)
                            .subscribeOn(Schedulers.single())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentsCountCallback(context));
                } else {
                    context.binding.infoLayout.setVisibility(View.GONE);
                }
                // When this value is 1, all four ad containers are hidden. Any other value loads
                // an interstitial and the banners.
                int googleAds = q_2.c(context.deviceStatus);
                if (googleAds == 1) {
                    context.binding.bannerContainer.setVisibility(View.GONE);
                    context.binding.adViewContainer.setVisibility(View.GONE);
                    context.binding.nativeAdContainer.setVisibility(View.GONE);
                    context.binding.interstitialContainer.setVisibility(View.GONE);
                } else {
                    AppUtils.loadInterstitial(context.appConfig, context, context.maxInterstitialAd);
                    AppUtils.loadBanners(context.appConfig, context, null, context.binding, null, null);
                }
                AppUtils.setupAppBar(context, context.binding.appBar, context.binding.toolbar);
                context.binding.downloadButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(12, context, movie));

                context.binding.addToListButton.setOnClickListener(new com.google.android.material.snackbar.a_2(14, context, movie));


                // Online favourites require the setting to be 1 and a non-null session token. In
                // that case the server's answer goes into signUpResult, which SerieDetailsObserver
                // handles.
                if (context.appConfig.getSettings().getFavoritesOnline() == 1 && context.sessionStore.getSession().getToken() != null) {
                    LoginViewModel loginViewModel = context.loginViewModel;
                    String id = movie.getId();
                    Observable favoriteCall = androidx.appcompat.widget.g1_2.k(loginViewModel.repository.accountService
                            .isSerieMovieFavorite(id)
                            .subscribeOn(Schedulers.computation()));
                    Disposable favoriteObserver = favoriteCall.subscribe(
                            new LiveDataConsumer(loginViewModel.signUpResult, 2),
                            new ViewModelErrorHandler(loginViewModel, 1));

                    loginViewModel.compositeDisposable.add(favoriteObserver);

                    context.loginViewModel.signUpResult.observe(context, new SerieDetailsObserver(context, 0));
                } else {
                    // Otherwise the local favourites table decides which icon the poster shows:
                    // the in-favourites icon if the id is stored, the add icon if not.
                    if (context.repository.favoritesDao.isFavorite(Integer.parseInt(movie.getId()))) {
                        context.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        context.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    }
                }

                // The history entry for this id and type "1" is observed, and every change is
                // passed to DetailsLiveObserver with the item.
                context.repository.historyDao.getHistory(Integer.parseInt(movie.getId()), "1").observe(context, new DetailsLiveObserver(3, context, movie));

                context.binding.reportButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher(13, context, movie));

                context.binding.resumeButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(14, context, movie));

                return;
            }

            default: {
                // The default case fills the upcoming-title screen. It runs for every branch
                // number not listed above.
                UpcomingTitlesActivity upcomingTitlesActivity = (UpcomingTitlesActivity) receiver;
                UpcomingTitle upcomingMovie = (UpcomingTitle) value;

                // A null title changes nothing and leaves the activity open.
                if (upcomingMovie != null) {
                    String mUrlBackdrop = upcomingMovie.getBackdropPath();
                    String lMoviePosterUrl = upcomingMovie.getTitle();
                    String moviePremieresText = upcomingMovie.getReleaseDate();
                    String contentStatus = upcomingMovie.getStatus();
                    upcomingTitlesActivity.binding.title.setText(lMoviePosterUrl);

                    // Loads the backdrop as a bitmap using the application context, center-cropped
                    // with a cross-fade. Both the original and transformed images are cached on
                    // disk.
                    Context contexts = upcomingTitlesActivity.getApplicationContext();
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(contexts)
                            .asBitmap().load(mUrlBackdrop).centerCrop()).transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(upcomingTitlesActivity.binding.backdropImage);
                    upcomingTitlesActivity.binding.premiereDate.setText(moviePremieresText);
                    upcomingTitlesActivity.binding.status.setText(contentStatus);

                    // Details are opened right after the fields are filled, and the upcoming
                    // screen is then finished, so it is left as soon as a title arrives.
                    AppUtils.openDetails(upcomingTitlesActivity, upcomingMovie.getTitleId(), upcomingMovie.getTitle(), upcomingMovie.getType(), upcomingTitlesActivity.maxInterstitialAd, upcomingMovie.getTitleId());

                    upcomingTitlesActivity.finish();
                }
            }
        }
    }
}
