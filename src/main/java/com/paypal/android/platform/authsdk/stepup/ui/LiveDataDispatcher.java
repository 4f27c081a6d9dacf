package com.paypal.android.platform.authsdk.stepup.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.g1_2;
import androidx.appcompat.widget.q1_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import actions.ActionClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.adapters.CastListAdapter;

import channellist.ChannelAdapter;

import channels.Channel;

import com.appodeal.ads.c6_2;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.e_2;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.branodex.R;
import com.branodex.ui.downloadmanager.core.exception.HttpException;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.MovieDetailViewModel;

import consumers.LiveDataSetter;
import consumers.LoginErrorHandler;
import consumers.MovieErrorHandler;

import moviedetails.listeners.DetailsObserver;

import fetch.FetchLinkDialog;
import fetch.FetchLinkViewModel;

import genres.Genre;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import media.MediaItem2;
import model.WatchEntry;

import pages.DetailPage;
import pages.OverviewPage;
import pages.SummaryPage;

import io.reactivex.Observable;

import repository.MediaRepository;

import results.ResultObserver;

import io.reactivex.schedulers.Schedulers;

import settings.PreferenceStore;

import state.MainViewModel;

import io.reactivex.disposables.Disposable;

import text.Strings;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.ads2.SpacingDecoration;
import app.ads2.AppUtils;

import widgets.ActionHandler;
import widgets.ButtonHandler;
import widgets.SpinnerPanel;

/**
 * Observer that forwards each change to the handler selected by {@code kind}.
 */
public final class LiveDataDispatcher implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 19 have their own cases, and any other value,
     * negatives included, takes the streaming details branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The target is the object the chosen handler acts on. It must be of the type that kind
     * expects.
     */
    public LiveDataDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        // Each kind fixes both the target type and the data type. A target or value of the wrong
        // type for its kind fails with ClassCastException at the cast.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                StepUpChallengeFragment.p((StepUpChallengeFragment) obj, (Result) data);
                return;
            case 1:
                PayPalAddressBookInfoView.g((PayPalAddressBookInfoView) obj, (List) data);
                return;
            case 2:
                PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) obj, (AddressAutoCompletePlaceIdResponse) data);
                return;
            case 3:
                PayPalBillingAgreementsTextView.e((PayPalBillingAgreementsTextView) obj, (Boolean) data);
                return;
            case 4:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) obj, (Boolean) data);
                return;
            case 5:
                PayPalHomeBodyContainer.d((PayPalHomeBodyContainer) obj, (Boolean) data);
                return;
            case 6:
                ShippingView.a((ShippingView) obj, (Boolean) data);
                return;
            case 7:
                AvailablePpBalanceView.c((AvailablePpBalanceView) obj, (Boolean) data);
                return;
            case 8:
                HomeFragment.p((HomeFragment) obj, (ThreeDSTopBanner) data);
                return;
            case 9:
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) obj, (ShippingMethods) data);
                return;
            case 10:
                SingleLiveEvent.b((SingleLiveEvent) obj, data);
                return;
            case 11:
                PaymentSession.b((PaymentSession) obj, (PaymentSessionViewModel.FetchCustomerResult) data);
                return;
            case 12:
                GooglePayLauncherActivity.n((GooglePayLauncherActivity) obj, (GooglePayLauncher.Result) data);
                return;
            case 13:
                PaymentSheetActivity.F((PaymentSheetActivity) obj, (BaseSheetViewModel.Event) data);
                return;
            case 14:
                SpinnerPanel.SelectionListener selectionListener = (SpinnerPanel.SelectionListener) obj;
                selectionListener.owner.mainState.update((MainViewModel) data);
                return;
            case 15:
                FetchLinkDialog dialog = (FetchLinkDialog) obj;
                FetchLinkViewModel.FetchState fetchState = (FetchLinkViewModel.FetchState) data;
                // Each fetch status updates the dialog independently. Statuses not listed here are
                // ignored.
                switch (fetchState.status) {
                    case ERROR:
                        dialog.finishFetching();
                        Throwable error = fetchState.error;
                        String string = null;
                        if (error != null) {
                            // MalformedURLException and ConnectException are both IOExceptions, so
                            // these branches must stay ahead of the IOException test below.
                            // Otherwise their specific messages would never be reached.
                            if (error instanceof MalformedURLException) {
                                string = dialog.getString(R.string.fetch_error_invalid_url, error.getMessage());
                            } else if (error instanceof ConnectException) {
                                string = dialog.getString(R.string.fetch_error_default_fmt, dialog.getString(R.string.fetch_error_network_disconnected));
                            } else if (error instanceof HttpException) {
                                HttpException httpException = (HttpException) error;
                                int responseCode = httpException.responseCode;
                                // A positive response code gets the HTTP-specific message. A code
                                // of zero or less falls back to the exception's own message in the
                                // default format.
                                if (responseCode > 0) {
                                    string = dialog.getString(R.string.fetch_error_http_response, Integer.valueOf(responseCode));
                                } else {
                                    string = dialog.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                                }
                            } else if (error instanceof IOException) {
                                string = dialog.getString(R.string.fetch_error_io, error.getMessage());
                            } else {
                                string = dialog.getString(R.string.fetch_error_default_fmt, error.getMessage());
                            }
                            // The button is re-enabled only when there is an error to show, so the
                            // user can retry after editing the URL.
                            dialog.binding.fetchButton.setEnabled(true);
                            dialog.binding.urlLayout.setErrorEnabled(true);
                            dialog.binding.urlLayout.setError(string);
                            dialog.binding.urlLayout.requestFocus();
                        } else {
                            dialog.binding.urlLayout.setErrorEnabled(false);
                            dialog.binding.urlLayout.setError(null);
                        }
                        return;
                    case FETCHED:
                        dialog.finishFetching();
                        return;
                    // An UNKNOWN state starts a fetch on its own only when a URL is already
                    // present and the auto-connect preference allows it. The preference defaults
                    // to true when it was never stored.
                    case UNKNOWN:
                        if (!TextUtils.isEmpty(dialog.viewModel.params.url)) {
                            PreferenceStore preferenceStore = dialog.viewModel.preferenceStore;
                            String autoConnectKey = preferenceStore.context.getString(R.string.pref_key_auto_connect);
                            if (preferenceStore.preferences.getBoolean(autoConnectKey, true)) {
                                dialog.startFetching();
                                return;
                            }
                            return;
                        }
                        return;
                    // While fetching, old errors are cleared and the button is disabled so a
                    // second fetch cannot be started. The details are hidden until a result
                    // arrives.
                    case FETCHING:
                        dialog.binding.urlLayout.setErrorEnabled(false);
                        dialog.binding.urlLayout.setError(null);
                        dialog.binding.fetchButton.setEnabled(false);
                        dialog.binding.detailsLayout.setVisibility(8);
                        dialog.binding.fetchProgress.post(new q1_2(dialog.binding.fetchProgress, 3));
                        return;
                    default:
                        return;
                }
            case 16:
                OverviewPage overviewPage = (OverviewPage) obj;
                MainViewModel mainViewModel = (MainViewModel) data;
                overviewPage.host.mainState.update(mainViewModel);
                return;
            case 17:
                DetailPage detailPage = (DetailPage) obj;
                MainViewModel mainViewModel2 = (MainViewModel) data;
                // Only this page ignores null values. The overview and summary pages forward
                // whatever arrives, null included.
                if (mainViewModel2 != null) {
                    detailPage.host.mainState.update(mainViewModel2);
                    return;
                }
                return;
            case 18:
                SummaryPage summaryPage = (SummaryPage) obj;
                MainViewModel mainViewModel3 = (MainViewModel) data;
                summaryPage.host.mainState.update(mainViewModel3);
                return;
            case 19:
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj;
                final MediaItem2 movie = (MediaItem2) data;
                movieDetailsActivity.binding.toolbarTitle.setText(movie.getTitle());
                TextView textView = movieDetailsActivity.binding.runtimeText;
                // The runtime is a whole number of minutes held as a string. A null or non-numeric
                // value makes Integer.parseInt throw here, before any other view is filled. For
                // example, "135" gives hours = 2 and minutes = 15.
                int parseInt = Integer.parseInt(movie.getRuntime());
                int hours = parseInt / 60;
                int minutes = parseInt % 60;
                String str = " ";
                if (hours > 0) {
                    str = android.support.v4.media.session.g_2.f(" ", hours, "h ");
                }
                if (minutes > 0) {
                    str = str + minutes + "min ";
                }
                // A runtime of 0 still shows text ("0 min") rather than an empty label.
                if (hours == 0 && minutes == 0) {
                    str = Strings.concat(str, "0 min");
                }
                int seconds = ((parseInt - (hours * 60)) - minutes) * 60;
                if (seconds > 0) {
                    str = str + seconds + "seg";
                }
                // Trimming removes the leading space the string starts with and the trailing space
                // after "h " or "min ".
                textView.setText(str.trim());
                movieDetailsActivity.youTubePlayerView = (YouTubePlayerView) movieDetailsActivity.findViewById(R.id.youtube_player_view);
                if (movie.getTrailerUrl() == null || movie.getTrailerUrl().isEmpty()) {
                    movieDetailsActivity.youTubePlayerView.setVisibility(0);
                    ((LinearLayout) movieDetailsActivity.findViewById(R.id.placeholder_text)).setVisibility(0);
                    ImageView imageView = (ImageView) movieDetailsActivity.findViewById(com.appodeal.ads.R.id.background_image_view);
                    imageView.setVisibility(0);
                    movieDetailsActivity.youTubePlayerView.setBackgroundColor(movieDetailsActivity.getResources().getColor(R.color.transparent));
                    AppUtils.loadImage(movieDetailsActivity, imageView, movie.getBackdropPath());
                    movieDetailsActivity.youTubePlayerView.getPlayerUiController().c();
                } else {
                    movieDetailsActivity.youTubePlayerView.setVisibility(0);
                    movieDetailsActivity.youTubePlayerView.setVisibility(0);
                    movieDetailsActivity.binding.trailerLayout.setVisibility(0);
                    movieDetailsActivity.binding.trailerLabel.setText("Trailer");
                    movieDetailsActivity.youTubePlayerView.a(new MovieDetailsActivity.TrailerPlayerListener(movieDetailsActivity, movie));
                }
                movieDetailsActivity.binding.itemDetailContainer.getViewTreeObserver().addOnScrollChangedListener(new e_2(movieDetailsActivity, 2));
                movieDetailsActivity.binding.shareButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(7, movieDetailsActivity, movie));
                movieDetailsActivity.watchEntry = new WatchEntry(movie.getId(), movie.getTmdbId(), movie.getBackdropPath(), movie.getTitle(), "");
                for (Genre genre : movie.getGenres()) {
                    movieDetailsActivity.genreName = genre.getName();
                }
                String posterUrl = movie.getPosterUrl();
                Glide.with(movieDetailsActivity.getApplicationContext()).asBitmap().load(posterUrl).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.backdropImage);
                movieDetailsActivity.binding.textMovieTitle.setText(movie.getTitle());
                try {
                    movieDetailsActivity.setReleaseDate(movie.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                movieDetailsActivity.binding.overviewText.setText(movie.getOverview());
                for (Genre genre2 : movie.getGenres()) {
                    movieDetailsActivity.binding.genreText.setText(genre2.getName());
                }
                if (!movieDetailsActivity.sessionValid) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.backButton.setOnClickListener(new c6_2(movieDetailsActivity, 10));
                movieDetailsActivity.movieDetailViewModel.relatedData.observe(movieDetailsActivity, new DetailsObserver(movieDetailsActivity, 1));
                // The cast is fetched remotely only when the settings name "IMDB" as the source
                // and the movie has a TMDB id. With "IMDB" and no id, no cast adapter is created.
                // Any other source uses the cast already carried by the movie.
                if (movieDetailsActivity.settingsManager.getSettings().getCastSource() != null && movieDetailsActivity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    if (movie.getTmdbId() != null) {
                        movieDetailsActivity.castListAdapter = new CastListAdapter(movieDetailsActivity.settingsManager, movieDetailsActivity, false);
                        MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                        int parseInt2 = Integer.parseInt(movie.getTmdbId());
                        Observable castSource = g1_2.k(movieDetailViewModel.repository.castApi.getCredits(parseInt2, movieDetailViewModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()));
                        LiveDataSetter castSetter = new LiveDataSetter(movieDetailViewModel.castData, 5);
                        MovieErrorHandler movieErrorHandler = new MovieErrorHandler(movieDetailViewModel, 1);
                        Disposable castSubscriber =
                                castSource.subscribe(castSetter, movieErrorHandler);
                        // The subscription is kept in the view model's disposables, so its
                        // lifetime follows the view model rather than this activity.
                        movieDetailViewModel.disposables.add(castSubscriber);
                        movieDetailsActivity.movieDetailViewModel.castData.observe(movieDetailsActivity, new ResultObserver(movieDetailsActivity, 16));
                    }
                } else {
                    CastListAdapter castListAdapter = new CastListAdapter(movieDetailsActivity.settingsManager, movieDetailsActivity, true);
                    movieDetailsActivity.castListAdapter = castListAdapter;
                    castListAdapter.setCast(movie.getCast());
                    movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.castListAdapter);
                }
                float rating = movie.getVoteAverage();
                // The bar shows half the vote average, so 7.4 is drawn as 3.7.
                movieDetailsActivity.binding.ratingBar.setRating(rating / 2.0f);
                String views = movie.getViews();
                // The views count must be an integer string, or parseInt throws before the play,
                // download and other buttons are wired.
                movieDetailsActivity.binding.viewsText.setText(movieDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                movieDetailsActivity.loadRelated(movie.getId());
                movieDetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener(7, movieDetailsActivity, movie));
                float ratingValue = movie.getVoteAverage();
                movieDetailsActivity.binding.ratingText.setText(String.valueOf(ratingValue));
                movieDetailsActivity.binding.downloadButton.setOnClickListener(new com.stripe.android.view.a_2(10, movieDetailsActivity, movie));
                // The access request runs only when the access check setting is 1. Its result is
                // delivered on the main thread. Any other value hides the access section.
                if (movieDetailsActivity.settingsManager.getSettings().getAccessCheck() == 1) {
                    MediaRepository repository = movieDetailsActivity.repository;
                    int parseInt3 = Integer.parseInt(movie.getId());
                    String token = movieDetailsActivity.settingsManager.getSettings().token;
                    repository.mediaApi.getAccess(parseInt3, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.MovieStatusObserver(movieDetailsActivity));
                } else {
                    movieDetailsActivity.binding.accessLayout.setVisibility(8);
                }
                // When the value derived from adsStatus is 1, all three ad containers are hidden
                // and no ad is requested.
                if (androidx.lifecycle.q_2.c(movieDetailsActivity.adsStatus) == 1) {
                    movieDetailsActivity.binding.adContainer.setVisibility(8);
                    movieDetailsActivity.binding.bannerContainer.setVisibility(8);
                    movieDetailsActivity.binding.ratingBlock.setVisibility(8);
                } else {
                    AppUtils.loadBannerAd(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.adLoader);
                    AppUtils.loadNativeAd(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.binding, null, null, null);
                }
                if (movie.getPremium() == 1) {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                if (movieDetailsActivity.settingsManager.getSettings().getAvailability() == 0) {
                    movieDetailsActivity.binding.availabilityIcon.setImageResource(R.drawable.ic_notavailable);
                }
                movieDetailsActivity.binding.reportButton.setOnClickListener(new ActionHandler(6, movieDetailsActivity, movie));
                movieDetailsActivity.binding.commentsIcon.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(10, movieDetailsActivity, movie));
                movieDetailsActivity.binding.favoriteButton.setOnClickListener(new ButtonHandler(8, movieDetailsActivity, movie));
                movieDetailsActivity.binding.relatedButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(7, movieDetailsActivity, movie));
                movieDetailsActivity.binding.rateButton.setOnClickListener(new com.google.android.material.snackbar.a_2(9, movieDetailsActivity, movie));
                // Remote favorite status needs both the account-favorites setting at 1 and a
                // signed-in user with a token. Otherwise the locally stored favorites decide the
                // icon.
                if (movieDetailsActivity.settingsManager.getSettings().getAccountFavorites() == 1 && movieDetailsActivity.authManager.getUser().getToken() != null) {
                    LoginViewModel loginViewModel = movieDetailsActivity.loginViewModel;
                    String id = movie.getId();
                    Observable favoriteSource = g1_2.k(loginViewModel.repository.api.getFavoriteStatus(id).subscribeOn(Schedulers.io()));
                    LiveDataSetter favoriteSetter = new LiveDataSetter(loginViewModel.favoriteStatus, 3);
                    LoginErrorHandler loginErrorHandler = new LoginErrorHandler(loginViewModel, 1);
                    Disposable favoriteSubscriber =
                            favoriteSource.subscribe(favoriteSetter, loginErrorHandler);
                    loginViewModel.disposables.add(favoriteSubscriber);
                    movieDetailsActivity.loginViewModel.favoriteStatus.observe(movieDetailsActivity, new com.paypal.android.platform.authsdk.stepup.analytics.a_2(movieDetailsActivity, 18));
                } else if (movieDetailsActivity.repository.favorites.contains(Integer.parseInt(movie.getId()))) {
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                // The history button appears only for ids present in the local watch history, and
                // only then gets its click handler.
                if (movieDetailsActivity.repository.watchHistory.contains(Integer.parseInt(movie.getId()))) {
                    movieDetailsActivity.binding.historyButton.setVisibility(0);
                    movieDetailsActivity.binding.historyButton.setOnClickListener(new com.facebook.d_2(movieDetailsActivity, 9));
                } else {
                    movieDetailsActivity.binding.historyButton.setVisibility(8);
                }
                movieDetailsActivity.binding.moreButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(7, movieDetailsActivity, movie));
                if (movieDetailsActivity.binding != null) {
                    // This runs 200 ms later on the main looper, after the rest of the screen has
                    // been bound.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.m_2(movieDetailsActivity, 12), 200L);
                    return;
                }
                return;
            // Every kind without its own case lands here and expects a StreamingetailsActivity
            // target and Channel data.
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj;
                Channel channel = (Channel) data;
                ChannelAdapter channelAdapter = new ChannelAdapter();
                // The activity is finished when the stored value under checkKey still equals
                // checkDefault, which also covers the case where it was never stored.
                if (streamingetailsActivity.preferences.getString(streamingetailsActivity.checkKey, streamingetailsActivity.checkDefault).equals(streamingetailsActivity.checkDefault)) {
                    streamingetailsActivity.finishAffinity();
                }
                channelAdapter.items = channel.getRelated();
                channelAdapter.context = streamingetailsActivity;
                channelAdapter.notifyDataSetChanged();
                streamingetailsActivity.binding.relatedRecycler.setAdapter(channelAdapter);
                streamingetailsActivity.binding.relatedRecycler.setHasFixedSize(true);
                streamingetailsActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                // 0 is LinearLayoutManager.HORIZONTAL, so related channels scroll sideways.
                streamingetailsActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, 0, false));
                streamingetailsActivity.binding.relatedRecycler.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(streamingetailsActivity, 0)));
                // The empty view is shown exactly when the related list has no items.
                if (channelAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.emptyView.setVisibility(0);
                    return;
                } else {
                    streamingetailsActivity.binding.emptyView.setVisibility(8);
                    return;
                }
        }
    }
}
