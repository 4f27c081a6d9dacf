/*
 * Shows one anime's details and starts its episodes. onCreate reads the "movie" extra, hides the
 * content behind a spinner, takes both view models from the injected factory and registers its
 * observers before it asks for the anime, so every answer reaches them. Playback runs either
 * through an AdMob rewarded ad (showAdmob), a Facebook interstitial (showFacebook) or directly
 * (playAfterAd). All three call startPlayer, which fetches the episode's links and lists them by
 * server, and the static play methods then hand a PlaybackRequest to EasyPlexMainPlayer. At most
 * one preloaded rewarded ad is held in rewardedAd, and link requests are kept in disposables until
 * onDestroy.
 */
package com.branodex.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.g1_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.viewmodels.AnimeViewModel;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ads.callbacks.EpisodeAdapter;
import app.ads2.AppUtils;
import app.databinding.AnimeDetailsBinding;
import app.databinding.MovieDetailsBinding2;
import app.model.stream.HomeContent;
import app.ui.adapters.CastListAdapter;
import app.ui.listeners.AnimeStreamClickListener;
import episodes.EpisodeItem;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.AccountManager;
import media.EpisodeInfo;
import media.MediaDetails;
import media.MediaItem2;
import media.WatchItem;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.ApiRepository;
import repository.AuthViewModelHolder;
import repository.LocalStore;
import servers.ServerItem;
import settings.ConfigProvider;
import settings.SettingsProvider;
import status.FavoriteState;

/**
 * Anime details screen (extra "movie"): it loads the anime (animes/show/{id}/{code}) and hands it
 * to the details observer, which fills the seasons, episodes, related titles, cast, comments and
 * favourites. Its static helpers start the app's player on an anime episode's link.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
    /** Class-init reads of the callers; no value of their own. */
    public static final int REQUEST_CODE = 0, DEFAULT_INDEX = 0, FLAG = 0, DEFAULT_FLAG = 0, LOGIN_REQUEST = 0, flag = 0, initTrigger = 0;

    /**
     * Both view models come from this factory, so it must be set before onCreate reaches the
     * ViewModelProvider calls.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Supplies the AdMob rewarded unit id and the API token sent with each episode-links request.
     */
    @Inject
    public SettingsProvider settings;
    @Inject
    public SettingsProvider settingsManager;
    /**
     * Supplies the Facebook interstitial placement id that showFacebook reads.
     */
    @Inject
    public SettingsProvider adConfig;
    @Inject
    public SettingsProvider userStore;
    @Inject
    public SettingsProvider userAgent;
    /**
     * Read once in onCreate; a value of 1 there skips the rewarded-ad preload.
     */
    @Inject
    public ConfigProvider prefs;
    @Inject
    public AccountManager authManager;
    @Inject
    public AccountManager tokenManager;
    @Inject
    public AccountManager sessionStore;
    @Inject
    public AccountManager userManager;
    @Inject
    public SharedPreferences sharedPreferences;
    /**
     * Holds the licence value that onCreate compares to decide keepOpen.
     */
    @Inject
    public SharedPreferences preferences;
    @Inject
    public SharedPreferences localRepository;
    /**
     * Gives the watchlist store taken into animeCache and the service that fetches an episode's
     * links.
     */
    @Inject
    public ApiRepository apiRepository;
    @Inject
    public ApiRepository repository;
    @Inject
    public AuthViewModelHolder mediaRepository;
    @Inject
    public AuthViewModelHolder authHolder;

    public AnimeDetailsBinding binding;
    public AnimeViewModel viewModel;
    /**
     * The same instance as viewModel, because ViewModelProvider returns one instance per owner and
     * class.
     */
    public AnimeViewModel detailsViewModel;
    public LoginViewModel loginViewModel;
    /** The anime shown, from the "movie" extra until its details arrive. */
    public MediaItem2 media;
    public WatchItem watchItem;
    /**
     * Taken from the repository's watchlist in onCreate.
     */
    public LocalStore animeCache;
    public EpisodeAdapter episodeAdapter;
    public CastListAdapter castAdapter;
    public comments.CommentAdapter commentsAdapter;
    public comments.CommentAdapter commentAdapter;
    public CastContext castContext;
    public YouTubePlayerView youtubePlayer;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public RewardedAd rewardedAd;
    public String genreName;
    public boolean castEnabled;
    public boolean episodesLoaded;
    /**
     * If this or episodesLoaded is true, onSeasonChanged replaces the spinner with the content.
     */
    public boolean seasonChanged;
    public boolean favorite;
    /** Whether the anime is in the user's list on the server, as its favourite observer last said. */
    public boolean isFavorite;
    public boolean nearTop;
    /** Set only when the app's licence check passed; the details observer closes the task otherwise. */
    public boolean keepOpen;
    /**
     * Holds every episode-links subscription, so onDestroy can drop them before their callbacks
     * touch a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        // Wraps the binding that setContentView returns for anime_details in the screen's own
        // binding type.
        binding = new AnimeDetailsBinding((MovieDetailsBinding2) DataBindingUtil.setContentView(this, R.layout.anime_details));
        animeCache = apiRepository.watchlist;
        castContext = CastContext.getSharedInstance(this);
        // The extra must be present, because media.getId() at the end of onCreate dereferences it.
        media = getIntent().getParcelableExtra("movie");
        // A missing key reads back as the unset value, so keepOpen is false; it is true only when
        // a different value was stored.
        keepOpen = !preferences.getString(license.LicenseCheck.getPreferenceKey(), license.LicenseCheck.getUnsetValue()).equals(license.LicenseCheck.getUnsetValue());
        // The spinner shows and the content stays hidden until onSeasonChanged finds a season
        // bound.
        binding.progressLoading.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        detailsViewModel = viewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        viewModel.animeLiveData.observe(this, new com.paypal.android.platform.authsdk.authcommon.ui.webview.ObserverRouter(this, 15));
        // Registered after the details observer, so it runs once the seasons are bound.
        viewModel.animeLiveData.observe(this, anime -> onSeasonChanged());
        // The label string is followed directly by the formatted comment count, for example the
        // label then AppUtils.formatCount(12) for twelve comments.
        viewModel.pageLiveData.observe(this, content -> binding.commentsCount.setText(
                getString(R.string.comment_size_views) + AppUtils.formatCount(content.getComments().size())));
        // A rewarded ad is preloaded here so that showAdmob usually finds one ready.
        if (androidx.lifecycle.q_2.c(prefs) != 1) {
            loadRewardedAd();
        }
        // Issued last, once every observer is registered.
        viewModel.searchAnime(media.getId());
    }

    /** Loads the anime's comments, whose count the screen shows. */
    public final void loadDetails(String slug) {
        // The slug argument is not read; the anime id is parsed as an int, and a non-numeric id
        // throws NumberFormatException.
        viewModel.loadEpisodes(Integer.parseInt(media.getId()));
    }

    /** Loads the anime again, after a rating changed it. */
    public final void refreshDetails() {
        // The same request as in onCreate, so both animeLiveData observers run again with the new
        // data.
        viewModel.searchAnime(media.getId());
    }

    @Override
    protected void onDestroy() {
        // clear disposes pending link requests, so none of their callbacks reaches the screen
        // after it is gone.
        disposables.clear();
        super.onDestroy();
    }

    /** Shows the screen once the episodes of a season are in the list. */
    public final void onSeasonChanged() {
        if (episodesLoaded || seasonChanged) {
            binding.progressLoading.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** At most one AdMob rewarded ad is held; a failed load leaves it null for the next try. */
    public final void loadRewardedAd() {
        // Returns early while an ad is held, so repeated calls never stack loads.
        if (rewardedAd != null) {
            return;
        }
        RewardedAd.load(this, settings.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Leaving the field null lets the next call to loadRewardedAd try again.
                rewardedAd = null;
            }
        });
    }

    /** The episode's links arrived after an ad, or without one: they are listed to pick from. */
    public final void startPlayer(EpisodeInfo episode, MediaItem2 anime) {
        // The request runs on the computation scheduler, and its Disposable goes to disposables in
        // onSubscribe.
        g1_2.k(apiRepository.service.getAnimeEpisodeShow(episode.episodeId, settings.getSettings().apiToken)
                        .subscribeOn(Schedulers.computation()))
                .subscribe(new Observer<HomeContent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HomeContent details) {
                        List<String> names = new ArrayList<>();
                        // Only the first episode of the answer is read; each of its links becomes
                        // one entry named by its server, in the answer's order.
                        for (Object link : details.getEpisodes().get(0).getStreamLinks()) {
                            names.add(((app.model.link.StreamLink) link).getServer());
                        }
                        // The picked index goes to AnimeStreamClickListener together with the full
                        // answer, so it can find the link in the same order the names were listed.
                        new AlertDialog.Builder(AnimeDetailsActivity.this, R.style.MyAlertDialogTheme)
                                .setTitle(R.string.select_qualities)
                                .setCancelable(true)
                                .setItems(names.toArray(new String[0]), new AnimeStreamClickListener(episode, anime, details, new AnimeDetailsDialogHolder(AnimeDetailsActivity.this)))
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request shows the no-stream dialog instead of the
                        // list.
                        app.ads2.DialogUtils.showNoStreamDialog(AnimeDetailsActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The ad that unlocks the episode ended. */
    public final void playAfterAd(EpisodeInfo episode, MediaItem2 anime) {
        startPlayer(episode, anime);
    }

    /** Shows the preloaded AdMob rewarded ad; the reward starts the episode. */
    public final void showAdmob(EpisodeInfo episode, MediaItem2 anime) {
        // With no ad ready the user gets a toast, a new load starts and the episode does not play;
        // it has to be tapped again.
        if (rewardedAd == null) {
            AppUtils.showToast(this, "The rewarded ad wasn't ready yet");
            loadRewardedAd();
            return;
        }
        // The ad leaves the field before loadRewardedAd runs, because that method returns early
        // while the field is set; the next ad then preloads while this one plays.
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        loadRewardedAd();
        // The episode starts only in the reward callback, so closing the ad without earning the
        // reward plays nothing.
        ad.show(this, reward -> {
            startPlayer(episode, anime);
        });
    }

    /** Shows a Facebook interstitial; its dismissal starts the episode. */
    public final void showFacebook(EpisodeInfo episode, MediaItem2 anime) {
        // A new interstitial is built and loaded on each call; none is kept between calls.
        InterstitialAd ad = new InterstitialAd(this, adConfig.getConfig().getFacebookInterstitialId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(Ad shown) {
                // onError does nothing, so the episode starts only after an ad was shown and then
                // closed.
                startPlayer(episode, anime);
            }

            @Override
            public void onError(Ad failed, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                // Shown as soon as it has loaded.
                ad.show();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad logged) {
            }
        }).build());
    }

    /** Starts the app's player on an anime episode's link. */
    static void play(AnimeDetailsActivity activity, String url, EpisodeInfo episode, MediaItem2 anime) {
        // The title is episodeName, or getName() when episodeName is null.
        String title = episode.episodeName != null ? episode.episodeName : episode.getName();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // The type is "anime", and the anime title is passed in two slots; an episodeNumber string
        // such as "7" becomes Integer 7, and a null one stays null.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(anime.getId(), null, anime.getOverview(), "anime", title, url,
                episode.posterPath, null, episode.episodeNumber == null ? null : Integer.valueOf(episode.episodeNumber),
                episode.seasonNumber, episode.seasonId, episode.episodeId, episode.episodeName, episode.seasonName, 0,
                episode.episodeId, null, 0, null, anime.getPosterPath(), 0, 0, episode.language, anime.getTitle(),
                anime.getVoteAverage(), null, anime.getTitle(), 0));
        // The anime also travels under "movie", the key this screen itself reads.
        intent.putExtra("movie", anime);
        activity.startActivity(intent);
    }

    /**
     * Forwards to play unchanged.
     */
    public static void openPlayer(AnimeDetailsActivity activity, String url, EpisodeInfo episode, HomeContent content, MediaItem2 anime) {
        play(activity, url, episode, anime);
    }

    /**
     * Forwards to play unchanged.
     */
    public static void playStream(AnimeDetailsActivity activity, String url, EpisodeInfo episode, HomeContent content, MediaItem2 anime) {
        play(activity, url, episode, anime);
    }

    /** Plays the picked stream of the episode the screen shows. */
    public static void startStreaming(AnimeDetailsActivity activity, String url, ServerItem server, MediaDetails content, QualityOption link) {
        // The episode is built from the shown anime itself: its id fills the first two slots, with
        // its poster and title, the type "anime" and an empty last value.
        EpisodeInfo episode = new EpisodeInfo(activity.media.getId(), activity.media.getId(), activity.media.getPosterPath(), activity.media.getTitle(), "anime", "");
        play(activity, url, episode, activity.media);
    }

    /** Plays the episode's first link as it stands. */
    public static void startStreaming(AnimeDetailsActivity activity, EpisodeInfo episode, HomeContent content, MediaItem2 anime) {
        // Plays the first link of the first episode; an empty episode or link list throws
        // IndexOutOfBoundsException.
        play(activity, content.getEpisodes().get(0).getStreamLinks().get(0).getLink(), episode, anime);
    }

    /**
     * Forwards to the four-argument startStreaming.
     */
    public static void startPlayback(AnimeDetailsActivity activity, EpisodeInfo episode, HomeContent content, MediaItem2 anime) {
        startStreaming(activity, episode, content, anime);
    }

    /** The screen under the name the stream pickers read it. */
    public static final class AnimeDetailsDialogHolder {
        public final AnimeDetailsActivity activity;
        /**
         * Holds the same activity as the activity field.
         */
        public final AnimeDetailsActivity val$e;

        public AnimeDetailsDialogHolder(AnimeDetailsActivity activity) {
            this.activity = activity;
            this.val$e = activity;
        }
    }

    /** Cues the anime's trailer once the player is ready. */
    public static final class TrailerPlayerInitializer extends AbstractYouTubePlayerListener {
        public final AnimeDetailsActivity activity;
        public final MediaItem2 anime;

        public TrailerPlayerInitializer(AnimeDetailsActivity activity, MediaItem2 anime) {
            this.activity = activity;
            this.anime = anime;
        }

        @Override
        public final void onReady(YouTubePlayer player) {
            // cueVideo loads the trailer at 0 seconds without starting it.
            player.cueVideo(anime.getTrailerUrl(), 0);
        }
    }

    /** The tracking answer: the anime's watch status is shown, or the section hidden. */
    public static final class AnimeDetailsCallback implements Observer<Object> {
        public final AnimeDetailsActivity activity;

        public AnimeDetailsCallback(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onSubscribe(Disposable d) {
        }

        @Override
        public final void onNext(Object status) {
            // Any answer shows the tracking section, whatever its value.
            activity.binding.trackingLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onError(Throwable e) {
            activity.binding.trackingLayout.setVisibility(View.GONE);
        }

        @Override
        public final void onComplete() {
        }
    }

    /** The server's answer to a removed favourite: the screen keeps the state it set. */
    public static final class RemoveFavoriteObserver implements Observer<FavoriteState> {
        public final AnimeDetailsActivity activity;

        public RemoveFavoriteObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onSubscribe(Disposable d) {
        }

        @Override
        public final void onNext(FavoriteState state) {
            // The removed_mylist text is followed directly by the anime's title.
            AppUtils.showToast(activity, activity.getString(R.string.removed_mylist) + activity.media.getTitle());
        }

        @Override
        public final void onError(Throwable e) {
        }

        @Override
        public final void onComplete() {
        }
    }

    /** The server's answer to an added favourite. */
    public static final class AddFavoriteObserver implements Observer<FavoriteState> {
        public final AnimeDetailsActivity activity;

        public AddFavoriteObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onSubscribe(Disposable d) {
        }

        @Override
        public final void onNext(FavoriteState state) {
            // The added_mylist text is followed directly by the anime's title.
            AppUtils.showToast(activity, activity.getString(R.string.added_mylist) + activity.media.getTitle());
        }

        @Override
        public final void onError(Throwable e) {
        }

        @Override
        public final void onComplete() {
        }
    }
}
