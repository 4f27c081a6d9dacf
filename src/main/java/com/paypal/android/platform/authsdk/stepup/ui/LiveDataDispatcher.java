/*
 * Routes LiveData changes to one of three screens, picked by the kind number given at
 * construction. Kind 19 takes a movie item and fills the movie details activity: text fields,
 * trailer or backdrop, button listeners, cast, access, comment and favorite lookups, ads and
 * badges. Kind 14 hands a season's episodes to the episodes fragment's adapter. Every other kind
 * takes a channel and builds a horizontal related list on the streaming details activity, showing
 * an empty view when the list has no items. Each branch casts both the stored target and the
 * incoming data, so both must match the kind or the cast throws.
 */
package com.paypal.android.platform.authsdk.stepup.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui2.ActionClickListener;
import app.ui.listeners.SerieEpisodesFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.adapters.CastListAdapter;

import live.RecentAdapter;

import app.model.stream.HomeContent;

import com.appodeal.ads.c6_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.branodex.ui.player.activities.YoutubePlayer;
import com.stripe.android.paymentsheet.ui.e_2;
import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.MovieDetailViewModel;

import consumers.LiveDataConsumer;
import callbacks.ViewModelErrorHandler;

import moviedetails.listeners.DetailsObserver;

import genres.Genre;

import com.bumptech.glide.Glide;

import java.text.ParseException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import media.MediaItem2;
import media.WatchItem;

import io.reactivex.Observable;

import repository.MediaRepository;

import results.ResultObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.ads2.SpacingDecoration;
import app.ads2.AppUtils;

import widgets.ActionHandler;
import widgets.ButtonHandler;
import android.view.View;

/**
 * Observer that forwards each change to the handler selected by {@code kind}.
 */
public final class LiveDataDispatcher implements Observer {
    /**
     * Selects the branch in onChanged: 19 for movie details, 14 for the episodes fragment, and any
     * other value for streaming details.
     */
    public final int kind;
    /**
     * Receiver of the update; onChanged casts it to the class its kind expects, so a mismatched
     * target throws ClassCastException on the first change.
     */
    public final Object target;

    public LiveDataDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on each LiveData change; the runtime, ids and view count are parsed with
     * Integer.parseInt, so a non-numeric string throws NumberFormatException out of this call and
     * skips the rest of the setup.
     */
    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 19:
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                final MediaItem2 movie = (MediaItem2) data;
                movieDetailsActivity.binding.toolbarTitle.setText(movie.getTitle());
                TextView textView = movieDetailsActivity.binding.runtimeText;
                // Runtime is read as whole minutes; for example "135" gives 2 hours and 15
                // minutes.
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
                // A runtime of "0" leaves both parts at zero, so the text becomes " 0 min" and is
                // trimmed to "0 min".
                if (hours == 0 && minutes == 0) {
                    str = str.concat("0 min");
                }
                int seconds = ((parseInt - (hours * 60)) - minutes) * 60;
                if (seconds > 0) {
                    str = str + seconds + "seg";
                }
                textView.setText(str.trim());
                // Stored on the activity so the trailer listener and later code reach the same
                // player view.
                movieDetailsActivity.youTubePlayerView = (YouTubePlayerView) movieDetailsActivity.findViewById(R.id.youtube_player_view);
                // With no trailer link the backdrop image stands in for the player; otherwise the
                // trailer section and its player listener are set up.
                if (movie.getTrailerUrl() == null || movie.getTrailerUrl().isEmpty()) {
                    movieDetailsActivity.youTubePlayerView.setVisibility(View.VISIBLE);
                    ((LinearLayout) movieDetailsActivity.findViewById(R.id.placeholder_text)).setVisibility(View.VISIBLE);
                    ImageView imageView = (ImageView) movieDetailsActivity.findViewById(R.id.background_image_view);
                    imageView.setVisibility(View.VISIBLE);
                    movieDetailsActivity.youTubePlayerView.setBackgroundColor(movieDetailsActivity.getResources().getColor(R.color.transparent));
                    AppUtils.loadImage(movieDetailsActivity, imageView, movie.getBackdropPath());
                } else {
                    movieDetailsActivity.youTubePlayerView.setVisibility(View.VISIBLE);
                    movieDetailsActivity.youTubePlayerView.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.trailerLayout.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.trailerLabel.setText("Trailer");
                    movieDetailsActivity.youTubePlayerView.addYouTubePlayerListener(new com.branodex.ui.moviedetails.TrailerPlayerListener(movieDetailsActivity, movie));
                    // The trailer button opens the full-screen trailer player on the same video.
                    movieDetailsActivity.binding.topContainer.setOnClickListener(v -> movieDetailsActivity.startActivity(
                            new Intent(movieDetailsActivity, YoutubePlayer.class).putExtra("link", movie.getTrailerId())));
                }
                movieDetailsActivity.binding.itemDetailContainer.getViewTreeObserver().addOnScrollChangedListener(new e_2(movieDetailsActivity, 2));
                movieDetailsActivity.binding.shareButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(7, movieDetailsActivity, movie));
                // The watch entry is built from the movie's ids, backdrop and title, with an empty
                // string as its last argument.
                movieDetailsActivity.watchEntry = new WatchItem(movie.getId(), movie.getTmdbId(), movie.getBackdropPath(), movie.getTitle(), "");
                // Each pass overwrites the field, so it ends holding the last genre's name, and
                // stays unchanged when the list is empty.
                for (Genre genre : movie.getGenres()) {
                    movieDetailsActivity.genreName = genre.getName();
                }
                String posterUrl = movie.getPosterUrl();
                // The poster, not the backdrop, is drawn into the backdrop view, cached on disk
                // and cross-faded in; loading with the application context ties the request to the
                // app rather than this activity.
                Glide.with(movieDetailsActivity.getApplicationContext()).asBitmap().load(posterUrl).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.backdropImage);
                movieDetailsActivity.binding.textMovieTitle.setText(movie.getTitle());
                try {
                    // A release date that fails to parse is only logged, and the rest of the
                    // screen still fills in.
                    movieDetailsActivity.setReleaseDate(movie.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                movieDetailsActivity.binding.overviewText.setText(movie.getOverview());
                // As above, only the last genre's name remains in the text view.
                for (Genre genre2 : movie.getGenres()) {
                    movieDetailsActivity.binding.genreText.setText(genre2.getName());
                }
                // finishAffinity only asks the task's activities to finish; with no return here,
                // the rest of the setup still runs.
                if (!movieDetailsActivity.sessionValid) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.backButton.setOnClickListener(new c6_2(movieDetailsActivity, 10));
                // The related-list observer is attached here, before loadRelated is called further
                // down with the movie id.
                movieDetailsActivity.movieDetailViewModel.relatedData.observe(movieDetailsActivity, new DetailsObserver(movieDetailsActivity, 1));
                // With the cast source set to "IMDB", credits are fetched remotely by the numeric
                // TMDB id; any other source, or none, uses the cast bundled in the movie.
                if (movieDetailsActivity.settingsManager.getSettings().getCastSource() != null && movieDetailsActivity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    // Without a TMDB id no cast adapter is created and the cast list stays empty.
                    if (movie.getTmdbId() != null) {
                        movieDetailsActivity.castListAdapter = new CastListAdapter(movieDetailsActivity.settingsManager, movieDetailsActivity, false);
                        MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                        int parseInt2 = Integer.parseInt(movie.getTmdbId());
                        // The credits call is subscribed on the IO scheduler; results go to the
                        // view model's cast LiveData and errors to its error handler.
                        Observable castSource = g1_2.k(movieDetailViewModel.repository.castApi.getCredits(parseInt2, movieDetailViewModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()));
                        LiveDataConsumer castSetter = new LiveDataConsumer(movieDetailViewModel.castData, 5);
                        ViewModelErrorHandler movieErrorHandler = new ViewModelErrorHandler(movieDetailViewModel, 1);
                        Disposable castSubscriber =
                                castSource.subscribe(castSetter, movieErrorHandler);
                        // The subscription is kept in the view model's disposable collection.
                        movieDetailViewModel.disposables.add(castSubscriber);
                        // The cast list is filled by this observer once castData emits.
                        movieDetailsActivity.movieDetailViewModel.castData.observe(movieDetailsActivity, new ResultObserver(movieDetailsActivity, 16));
                    }
                } else {
                    CastListAdapter castListAdapter = new CastListAdapter(movieDetailsActivity.settingsManager, movieDetailsActivity, true);
                    movieDetailsActivity.castListAdapter = castListAdapter;
                    castListAdapter.setCast(movie.getCast());
                    movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.castListAdapter);
                }
                float rating = movie.getVoteAverage();
                // The vote average is halved for the rating bar, so 7.4 sets 3.7.
                movieDetailsActivity.binding.ratingBar.setRating(rating / 2.0f);
                String views = movie.getViews();
                // The label is the localized "views" string followed by the formatted count.
                movieDetailsActivity.binding.viewsText.setText(movieDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                movieDetailsActivity.loadRelated(movie.getId());
                movieDetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener(7, movieDetailsActivity, movie));
                float ratingValue = movie.getVoteAverage();
                movieDetailsActivity.binding.ratingText.setText(String.valueOf(ratingValue));
                movieDetailsActivity.binding.downloadButton.setOnClickListener(new com.stripe.android.view.a_2(10, movieDetailsActivity, movie));
                // With access checks on, the access request runs on the IO thread and its result
                // is observed on the main thread, where the observer can touch views; otherwise
                // the access layout is hidden.
                if (movieDetailsActivity.settingsManager.getSettings().getAccessCheck() == 1) {
                    MediaRepository repository = movieDetailsActivity.repository;
                    int parseInt3 = Integer.parseInt(movie.getId());
                    String token = movieDetailsActivity.settingsManager.getSettings().token;
                    repository.mediaApi.getAccess(parseInt3, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.MovieStatusObserver(movieDetailsActivity));
                } else {
                    movieDetailsActivity.binding.accessLayout.setVisibility(View.GONE);
                }
                // A status of 1 hides both ad containers and the rating block; any other status
                // loads a banner and a native ad.
                if (androidx.lifecycle.q_2.c(movieDetailsActivity.adsStatus) == 1) {
                    movieDetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    movieDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    movieDetailsActivity.binding.ratingBlock.setVisibility(View.GONE);
                } else {
                    AppUtils.loadBannerAd(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.adLoader);
                    AppUtils.loadNativeAd(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.binding, null, null, null);
                }
                // Only a premium value of exactly 1 shows the badge.
                if (movie.getPremium() == 1) {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(View.GONE);
                }
                // Only availability 0 swaps the icon; other values leave the layout's icon as it
                // is.
                if (movieDetailsActivity.settingsManager.getSettings().getAvailability() == 0) {
                    movieDetailsActivity.binding.availabilityIcon.setImageResource(R.drawable.ic_notavailable);
                }
                movieDetailsActivity.binding.reportButton.setOnClickListener(new ActionHandler(6, movieDetailsActivity, movie));
                movieDetailsActivity.binding.commentsIcon.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(10, movieDetailsActivity, movie));
                // The comment count under the title, when comments are on.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableComments() == 1) {
                    movieDetailsActivity.serverRepo.apiService.getMediaDetailComments(Integer.parseInt(movie.getId()), movieDetailsActivity.settingsManager.getSettings().apiToken)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new com.branodex.ui.moviedetails.CommentsObserver(movieDetailsActivity));
                }
                movieDetailsActivity.binding.favoriteButton.setOnClickListener(new ButtonHandler(8, movieDetailsActivity, movie));
                movieDetailsActivity.binding.relatedButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(7, movieDetailsActivity, movie));
                movieDetailsActivity.binding.rateButton.setOnClickListener(new com.google.android.material.snackbar.a_2(9, movieDetailsActivity, movie));
                // Favorite state comes from the server only when account favorites are on and the
                // user has a token; otherwise it is looked up in the repository's local favorites
                // by the numeric movie id.
                if (movieDetailsActivity.settingsManager.getSettings().getAccountFavorites() == 1 && movieDetailsActivity.authManager.getUser().getToken() != null) {
                    LoginViewModel loginViewModel = movieDetailsActivity.loginViewModel;
                    String id = movie.getId();
                    Observable favoriteSource = g1_2.k(loginViewModel.repository.api.isMovieFavorite(id).subscribeOn(Schedulers.io()));
                    LiveDataConsumer favoriteSetter = new LiveDataConsumer(loginViewModel.favoriteStatus, 3);
                    ViewModelErrorHandler loginErrorHandler = new ViewModelErrorHandler(loginViewModel, 1);
                    Disposable favoriteSubscriber =
                            favoriteSource.subscribe(favoriteSetter, loginErrorHandler);
                    loginViewModel.disposables.add(favoriteSubscriber);
                    // This observer updates the favorite display when the remote check completes.
                    movieDetailsActivity.loginViewModel.favoriteStatus.observe(movieDetailsActivity, new com.paypal.android.platform.authsdk.stepup.analytics.ChangeDispatcher(movieDetailsActivity, 18));
                } else if (movieDetailsActivity.repository.favorites.contains(Integer.parseInt(movie.getId()))) {
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                // The history button appears only for movies whose id is in the local watch
                // history.
                if (movieDetailsActivity.repository.watchHistory.contains(Integer.parseInt(movie.getId()))) {
                    movieDetailsActivity.binding.historyButton.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.historyButton.setOnClickListener(new com.facebook.d_2(movieDetailsActivity, 9));
                } else {
                    movieDetailsActivity.binding.historyButton.setVisibility(View.GONE);
                }
                movieDetailsActivity.binding.moreButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(7, movieDetailsActivity, movie));
                // When a binding is present, a task is posted to the main looper to run 200 ms
                // later; both branches end the handler here.
                if (movieDetailsActivity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.m_2(movieDetailsActivity, 12), 200L);
                    return;
                }
                return;
            // Episodes branch: the data is a season's content and its episode list replaces the
            // adapter's items.
            case 14:
                // The episodes page's chosen season: its episodes fill the page's list.
                SerieEpisodesFragment episodesPage = (SerieEpisodesFragment) target;
                episodesPage.episodesAdapter.setItems(((HomeContent) data).getEpisodes());
                return;
            // Any kind other than 19 and 14 lands here, so the target must be a streaming details
            // activity and the data a channel.
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                HomeContent channel = (HomeContent) data;
                RecentAdapter channelAdapter = new RecentAdapter();
                // When the stored value for the check key equals the default, including when
                // nothing is stored, the activity's task is asked to finish, yet the list is still
                // built below.
                if (streamingetailsActivity.preferences.getString(streamingetailsActivity.checkKey, streamingetailsActivity.checkDefault).equals(streamingetailsActivity.checkDefault)) {
                    streamingetailsActivity.finishAffinity();
                }
                // A new adapter is made on every change and its items are set directly, followed
                // by notifyDataSetChanged.
                channelAdapter.items = channel.getRelated();
                channelAdapter.context = streamingetailsActivity;
                channelAdapter.notifyDataSetChanged();
                streamingetailsActivity.binding.relatedRecycler.setAdapter(channelAdapter);
                streamingetailsActivity.binding.relatedRecycler.setHasFixedSize(true);
                streamingetailsActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                streamingetailsActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                // The spacing decoration is added only while none exists, so repeated changes do
                // not stack extra spacing.
                if (streamingetailsActivity.binding.relatedRecycler.getItemDecorationCount() == 0) {
                    streamingetailsActivity.binding.relatedRecycler.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(streamingetailsActivity, 0)));
                }
                // An empty or missing related list shows the empty view; any items hide it.
                if (channelAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    streamingetailsActivity.binding.emptyView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
