/*
 * Shows the details screen for a TV series. onCreate checks a stored license preference, sets up
 * the ad SDKs when a device-status check allows it, and asks SerieDetailViewModel to load the
 * series from the deep-link path or the passed "movie" extra. It then registers observers, and
 * runWhenReady posts a delayed task only once dataLoaded and contentReady are both true. Picking
 * an episode calls loadStreams, whose StreamSelectCallback chooses a quality dialog, an embedded
 * page, an ad dialog, a Cast queue popup or the local player. Cast session state is tracked
 * between onResume and onPause and decides which menu items show, and Rx subscriptions share
 * streamDisposables, which onDestroy clears.
 */
package com.branodex.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import app.ads.callbacks.SerieStreamClickListener;
import queue.QueuePreferences;
import extractor.AdDialogBuilder;
import com.applovin.impl.mediation.debugger.ui.a.m_2;
import com.branodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import timber.log.Timber;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.g1_2;
import androidx.appcompat.widget.q1_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.callbacks.n_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.branodex.ui.player.cast.settings.CastPreference;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.SerieDetailViewModel;

import app.ads.callbacks.AppodealInitCallback;
import app.ads.callbacks.LoadAdIgnoringCallback;

import app.databinding.MovieDetailsBinding;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;

import settings.ConfigProvider;
import settings.SettingsProvider;

import repository.AuthViewModelHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import media.EpisodeInfo;
import media.MediaItem2;
import models.SerieMeta;
import playback.PlaybackRequest;
import app.model.stream.HomeContent;

import io.reactivex.schedulers.Schedulers;

import app.util.DelayedRunnable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import license.LicenseCheck;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class SerieDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /** Class-init reads of the callers; no value of their own. */
    public static final int REQUEST_CODE = 0, DEFAULT_STATE = 0, flag = 0, initTrigger = 0, adStatus = 0;
    /** The series' source key, read by the episode lists it builds. */
    public String sourceKey;
    /** Set only when the app's verification passed; the related-titles observer closes the task otherwise. */
    public boolean verified;
    @Inject
    public SettingsProvider settingsManager;
    @Inject
    public managers.AccountManager authManager;
    @Inject
    public AuthViewModelHolder mediaRepository;
    /** The settings the episode downloads read. */
    @Inject
    public SettingsProvider episodeRepository;
    /**
     * Holds an AdMob rewarded ad once loadRewardedAd's callback delivers one; it goes back to null
     * on a failed load and in onDestroy.
     */
    public RewardedAd rewardedAd;
    public MovieDetailsBinding binding;
    /**
     * runWhenReady and onResume act only when both are true; observeData sets dataLoaded, before
     * any data arrives.
     */
    public boolean dataLoaded, contentReady;
    public boolean isFirstLoad = false;
    /**
     * When non-null and the config's root flag is 1, onResume shows a warning and closes the whole
     * task.
     */
    public ApplicationInfo rootInfo;
    public MaxRewardedAd maxRewardedAd;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public repository.ApiRepository repository;
    /**
     * Passed into every PlaybackRequest that openPlayer and openPlayerWithUrl build.
     */
    public String accessToken;
    @Inject
    public AuthViewModelHolder downloadManager;
    @Inject
    public managers.AccountManager sessionStore;
    @Inject
    public SharedPreferences preferences;
    /**
     * Filled in onCreate from LicenseCheck; a stored value equal to prefDefault counts as not
     * verified.
     */
    public String prefKey, prefDefault;
    public MaxInterstitialAd maxInterstitialAd;
    public String sourceUrl;
    public boolean initialized;
    /**
     * Read by onCreate and onResume only when the config's VPN flag is 1.
     */
    public boolean vpnActive;
    public app.ui.adapters.CastListAdapter presenter;
    public CastContext castContext;
    @Inject
    public ConfigProvider deviceStatus;
    @Inject
    public SettingsProvider appConfig;
    /**
     * The series passed in the "movie" extra; without a deep link its id is the one loaded.
     */
    public MediaItem2 movie;
    public boolean adLoaded = false;
    public boolean wasPaused = false;

    /**
     * The Cast session this screen acts on, or null; set by sessionListener callbacks or fetched
     * in onResume, and checked before casting or showing the queue item.
     */
    public CastSession castSession;
    /**
     * A single final instance, so onPause removes the same listener that onResume added.
     */
    public final CastSessionListener sessionListener = new CastSessionListener();
    public n_2 castStateListener;
    /**
     * Kept from onCreateOptionsMenu so onResume can show it only while a Cast session is
     * connected.
     */
    public MenuItem queueMenuItem;
    /**
     * showIntroOverlay schedules its task only while this button exists and is visible.
     */
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay castOverlay;

    public SerieDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    @Inject
    public comments.CommentAdapter settings;
    /**
     * When non-null, onResume shows a message and closes the whole task.
     */
    public ApplicationInfo snifferInfo;
    public YouTubePlayerView youTubePlayerView;
    /**
     * onResume refreshes it only when dataLoaded and contentReady are both true.
     */
    public app.ads.callbacks.EpisodeAdapter episodeAdapter;
    public SerieMeta serieMeta;
    /**
     * Collects the Disposables of the stream and comment-count subscriptions so onDestroy can
     * cancel them together.
     */
    private final CompositeDisposable streamDisposables = new CompositeDisposable();

    /**
     * Starts the player for an episode, using only the first episode of stream and that episode's
     * first item. The stream must hold at least one episode with at least one item, or the get(0)
     * calls throw IndexOutOfBoundsException, and its rating must parse as a number, or
     * Float.parseFloat throws NumberFormatException. The episode id fills both id slots of the
     * request, and the first item's getUrl4 is the URL played.
     */
    public static void openPlayer(SerieDetailsActivity activity, EpisodeInfo data, HomeContent stream, MediaItem2 movie) {
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        PlaybackRequest pushData = PlaybackRequest.createMovie(
                data.mediaId,
                null,
                stream.getEpisodes().get(0).getItems().get(0).getQuality(),
                "1",
                data.getTitle(),
                stream.getEpisodes().get(0).getItems().get(0).getUrl4(),
                stream.getEpisodes().get(0).getStillPath(),
                null,
                android.support.v4.media.c_2.d(stream.getEpisodes().get(0)),
                data.backdropPath,
                String.valueOf(stream.getEpisodes().get(0).getId()),
                data.posterPath,
                stream.getEpisodes().get(0).getName(),
                data.seasonName,
                data.seasonNumber,
                String.valueOf(stream.getEpisodes().get(0).getId()),
                data.getEpisodeNumber(),
                stream.getEpisodes().get(0).getItems().get(0).getWidth2(),
                data.getSeasonId(),
                movie.getPosterPath(),
                stream.getEpisodes().get(0).getSeasonNumber(),
                stream.getEpisodes().get(0).getEpisodeCount(),
                activity.accessToken,
                movie.getTitle(),
                Float.parseFloat(stream.getEpisodes().get(0).getRating()),
                stream.getEpisodes().get(0).getItems().get(0).getSubtitleUrl(),
                stream.getEpisodes().get(0).getItems().get(0).getLanguage(),
                stream.getEpisodes().get(0).getItems().get(0).getHeight2()
        );
        intent.putExtra("easyplex_media_key", pushData);
        intent.putExtra("movie", movie);
        // The request and the series travel as intent extras, so both must be Parcelable or
        // Serializable for putExtra to accept them.
        activity.startActivity(intent);
    }

    /**
     * Same as openPlayer, with two differences: the url argument replaces the first item's
     * getUrl4, and the episode's getNumber fills both id slots where openPlayer uses getId. The
     * same non-empty-list and numeric-rating preconditions apply.
     */
    public static void openPlayerWithUrl(SerieDetailsActivity activity, String url, EpisodeInfo data, HomeContent stream, MediaItem2 movie) {
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        PlaybackRequest pushData = PlaybackRequest.createMovie(
                data.mediaId,
                null,
                stream.getEpisodes().get(0).getItems().get(0).getQuality(),
                "1",
                data.getTitle(),
                url,
                stream.getEpisodes().get(0).getStillPath(),
                null,
                android.support.v4.media.c_2.d(stream.getEpisodes().get(0)),
                data.backdropPath,
                String.valueOf(stream.getEpisodes().get(0).getNumber()),
                data.posterPath,
                stream.getEpisodes().get(0).getName(),
                data.seasonName,
                data.seasonNumber,
                String.valueOf(stream.getEpisodes().get(0).getNumber()),
                data.getEpisodeNumber(),

                stream.getEpisodes().get(0).getItems().get(0).getWidth2(),

                data.getSeasonId(),
                movie.getPosterPath(),
                stream.getEpisodes().get(0).getSeasonNumber(),
                stream.getEpisodes().get(0).getEpisodeCount(),
                activity.accessToken,
                movie.getTitle(),
                Float.parseFloat(stream.getEpisodes().get(0).getRating()),
                stream.getEpisodes().get(0).getItems().get(0).getSubtitleUrl(),
                stream.getEpisodes().get(0).getItems().get(0).getLanguage(),

                stream.getEpisodes().get(0).getItems().get(0).getHeight2()
        );

        intent.putExtra("easyplex_media_key", pushData);
        intent.putExtra("movie", movie);
        activity.startActivity(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        // The key and its unset marker must be read before the getString below compares against
        // them.
        prefKey = LicenseCheck.getPreferenceKey();
        prefDefault = LicenseCheck.getUnsetValue();
        // The stored value is read with prefDefault as the fallback, so a missing key also yields
        // prefDefault and leaves verified false.
        verified = !preferences.getString(prefKey, prefDefault).equals(prefDefault);
        Uri appLinkData = getIntent().getData();


        // The binding must exist before any binding field is touched further down.
        binding = (MovieDetailsBinding) DataBindingUtil.setContentView(this, R.layout.serie_details);

        // All ad SDK setup inside this block is skipped when q_2.c(deviceStatus) returns 1.
        if (q_2.c(deviceStatus) != 1) {
            Appnext.init(this);

            // The bitmask asks Appodeal to prepare interstitial, banner and rewarded-video units
            // together.
            Appodeal.initialize(this, appConfig.getConfig().getAppodealKey(), Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO, new AppodealInitCallback());

            IronSource.init(this, appConfig.getConfig().getIronSourceKey(), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

            // With a null or empty id no interstitial is created, and maxInterstitialAd stays
            // null.
            if (appConfig.getConfig().getApplovinInterstitialId() != null && !appConfig.getConfig().getApplovinInterstitialId().isEmpty()) {
                maxInterstitialAd = new MaxInterstitialAd(appConfig.getConfig().getApplovinInterstitialId(), this);
            }


            String value = appConfig.getConfig().getAdNetwork();
            // The AppLovin rewarded ad is created and starts loading right away, but only when the
            // configured ad network equals the applovin string resource.
            if (getString(R.string.applovin).equals(value)) {
                maxRewardedAd = MaxRewardedAd.getInstance(appConfig.getConfig().getApplovinRewardedId(), this);
                maxRewardedAd.loadAd();
            }

            if (appConfig.getConfig().getAdUnitFlag() != null) {
                com.vungle.warren.Vungle.loadAd(appConfig.getConfig().getAdUnitFlag(),
                new LoadAdIgnoringCallback());
            }
        }
        // Read before the view model load below; without a deep link, a missing extra leaves movie
        // null and movie.getId() then throws.
        movie = getIntent().getParcelableExtra("movie");

        if (appConfig.getConfig().getVpnFlag() == 1) {
            if (vpnActive) {
                binding.coverImage.performClick();
                AppUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
            }
        }


        // Created here but registered only in onResume and removed in onPause, so Cast state
        // callbacks arrive only while the screen is in the foreground.
        castStateListener = new n_2(this, 13);

        castContext = CastContext.getSharedInstance(this);


        // The screen starts with the progress bar visible and the content hidden.
        dataLoaded = false;
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.scrollContainer.setVisibility(View.GONE);

        // Both view models come from the injected factory and are scoped to this activity, so a
        // configuration change returns the same instances.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // A deep link takes priority: its last path segment is used as the series id, so a path
        // ending in /42 loads "42". Otherwise the passed series' id is used, and nothing loads
        // when that id is null.
        if (appLinkData != null) {
            viewModel.loadSerie(appLinkData.getLastPathSegment());
        } else {
            if (movie.getId() != null) {
                viewModel.loadSerie(movie.getId());
            }
        }


        // Must run after viewModel is assigned, because it observes viewModel.detailsLiveData.
        observeData();

        binding.similarRecycler.setHasFixedSize(true);
        // Nested scrolling is turned off so the horizontal list does not take vertical drags from
        // the surrounding scroll container.
        binding.similarRecycler.setNestedScrollingEnabled(false);
        binding.similarRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.similarRecycler.addItemDecoration(new SpacingDecoration(1, AppUtils.dp(this, 0)));
        AppUtils.initWindow(this);

        new app.ui.adapters.CastListAdapter(appConfig, this, isFirstLoad);


        // Unless the layout flag is 1, the fab button and the title view are hidden.
        if (appConfig.getConfig().getLayoutFlag() != 1) {
            binding.fabButton.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
        }

    }

    /**
     * Sets yearView to the year of a yyyy-MM-dd date. The date is parsed, then formatted with the
     * pattern yyyy, so only the four year digits show. A null or blank string clears the text, and
     * a string in any other form throws ParseException to the caller.
     */
    @SuppressLint("SetTextI18n")
    public final void showYear(String str) throws ParseException {
        if (str == null || str.trim().isEmpty())
            binding.yearView.setText("");
        else {
            DateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat din = new SimpleDateFormat("yyyy");
            // The same license comparison as in onCreate; finishAffinity does not return early, so
            // the parse below still runs.
            String val = preferences.getString(prefKey, prefDefault);
            if (val.equals(prefDefault))
                finishAffinity();
            Date pst = simple.parse(str);
            String year = din.format(pst);
            binding.yearView.setText(year);
        }
    }

    /**
     * Loads the image at uri into gridImage as a center-cropped bitmap that cross-fades in. The
     * placeholder color shows while it loads. With DiskCacheStrategy.ALL both the original and the
     * transformed image are cached on disk.
     */
    public final void loadPoster(String uri) {
        // The application context ties the request to the application's lifecycle rather than this
        // activity's.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(uri)
                .centerCrop()
                .placeholder(R.color.fragment_content_detail_overlay_end)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(binding.gridImage);
    }

    /**
     * Requests the stream links for dataObj's episode id, sending the configured API key, on the
     * computation scheduler. Results go to a new StreamSelectCallback, which adds its Disposable
     * to streamDisposables so onDestroy can cancel the request.
     */
    public final void loadStreams(EpisodeInfo dataObj, MediaItem2 movie) {
        g1_2.k(
                        repository.service.getLinks(dataObj.episodeId, appConfig.getConfig().apiKey)
                                .subscribeOn(Schedulers.computation()))
                .subscribe(new StreamSelectCallback(dataObj, movie, this));
    }

    /**
     * Removes any overlay already shown, then, only if the route button is visible, posts a task
     * to the main thread one second later; onCreateOptionsMenu calls it after assigning
     * mediaRouteMenuItem.
     */
    public final void showIntroOverlay() {
        if (castOverlay != null) {
            castOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new q1_2(this, 16), 1000);
        }
    }

    /**
     * Starts an AdMob rewarded load only when no ad is held. rewardedAd stays null until the
     * callback runs, so a second call before then starts another load.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest =
                    new AdRequest
                            .Builder()
                            .build();


            RewardedAd.load(this, appConfig.getConfig().getAdmobRewardedId(), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NotNull LoadAdError adError) {
                    rewardedAd = null;
                }


                @Override
                public void onAdLoaded(@NotNull RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        }
    }


    /** The screen under the name the player sheet's listeners read. */
    public static final class EpisodeStreamCallback {
        public final SerieDetailsActivity activity;

        public EpisodeStreamCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Only the started, resumed and ended callbacks change state; each one calls
     * invalidateOptionsMenu so onPrepareOptionsMenu re-evaluates the Cast-dependent items.
     */
    public final class CastSessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(@NotNull CastSession session, int i) {
        }

        @Override
        public void onSessionEnding(@NotNull CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Clears the field only when the ended session is the one held, so an unrelated
            // session ending leaves the current one in place.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResuming(@NotNull CastSession session, @NotNull String s) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumeFailed(@NotNull CastSession session, int i) {

        }

        @Override
        public void onSessionSuspended(@NotNull CastSession session, int i) {

        }
    }


    /**
     * The Cast context gets the key event first; when it consumes it, as it can with volume keys,
     * normal dispatch is skipped.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The route button is wired to the Cast framework; it must be assigned before
        // showIntroOverlay checks its visibility.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showIntroOverlay();
        return true;
    }

    /**
     * Returns true for every item, including ones that match neither id.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            Intent intent1 = new Intent(this, CastPreference.class);
            startActivity(intent1);
        } else if (item.getItemId() == R.id.action_show_queue) {
            Intent intent = new Intent(this, QueueListViewActivity.class);
            startActivity(intent);
        }
        return true;
    }


    @Override
    public final void onDestroy() {


        if (youTubePlayerView != null)
            youTubePlayerView = null;

        // Tears down in order: banners and ads, the Glide memory cache, then the subscriptions.
        // Clearing streamDisposables disposes each pending subscription, so its callbacks do not
        // reach the binding that is nulled next.
        binding.bannerView.removeAllViews();
        binding.bannerView.removeAllViewsInLayout();
        if (rewardedAd != null) {
            rewardedAd = null;
        }
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);


        com.bumptech.glide.Glide.get(this).clearMemory();
        streamDisposables.clear();

        // After this, any callback still holding the activity and touching binding would throw
        // NullPointerException.
        binding = null;

        super.onDestroy();
    }


    @Override
    public final void onResume() {

        AppUtils.applyTheme(appConfig.getConfig().getThemeMode(), this);
        // Re-adds the listeners that onPause removed, so Cast updates resume.
        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // A session that started while the screen was paused is picked up from the session manager
        // here.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        if (appConfig.getConfig().getVpnFlag() == 1) {
            if (vpnActive) {
                binding.coverImage.performClick();
                AppUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
            }
        }

        // The sniffer, root and VPN checks each close the whole task with finishAffinity when they
        // match.
        if (snifferInfo != null) {
            AppUtils.showToast(getApplicationContext(), getString(R.string.sniffer_message));
            finishAffinity();
        }
        if (appConfig.getConfig().getRootFlag() == 1) {
            if (rootInfo != null) {
                AppUtils.showToast(getApplicationContext(), getString(R.string.root_warning));
                finishAffinity();
            }

        }
        if (appConfig.getConfig().getVpnFlag() == 1) {
            if (vpnActive) {
                finishAffinity();
                AppUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
            }

        }


        // Both flags must be true, because episodeAdapter is only usable once the content is
        // bound.
        if (dataLoaded && contentReady) {
            episodeAdapter.notifyDataSetChanged();
        }


        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public final void onPause() {
        // Removes the same listener instances that onResume added; a different instance would
        // leave the original registered.
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }


    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Both the queue and settings items show only with a connected Cast session; the menu must
        // have been inflated with these ids, or findItem returns null.
        MenuItem menuItem = menu.findItem(R.id.action_show_queue);
        menuItem.setVisible(castSession != null && castSession.isConnected());
        MenuItem menuItem1 = menu.findItem(R.id.action_settings);
        menuItem1.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Posts the DelayedRunnable 300 ms later on the main thread, but only when both flags are
     * true. Each qualifying call posts another one; it is called from observeData, the second
     * details observer and onWatchProgressLoaded.
     */
    public final void runWhenReady() {
        if (dataLoaded && contentReady) {
            Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(
                    new DelayedRunnable(
                            this,
                            14),
                    300
            );
        }
    }

    /** The resume state of the last watched episode arrived: the screen can show. */
    public final void onWatchProgressLoaded() {
        runWhenReady();
    }

    public final void observeData() {
        // This first observer receives each series value before the one registered below.
        viewModel.detailsLiveData.observe(this, new p_2(this, 26));
        // Registered after the details observer, so it runs once the seasons are bound.
        viewModel.detailsLiveData.observe(this, serie -> runWhenReady());
        // Set right after the observers are registered, not when data arrives, so the runWhenReady
        // call below posts only if contentReady is already true.
        dataLoaded = true;
        runWhenReady();

    }

    /**
     * Receives the links loaded for one episode and decides how to play them; the episode and
     * series are also stored under second names for the link callbacks.
     */
    public static final class StreamSelectCallback implements Observer {

        public final SerieDetailsActivity activity;
        public final EpisodeInfo episodeInfo;
        public final MediaItem2 movie;
        /** The same episode and series under the names the link callbacks read. */
        public final EpisodeInfo episode;
        public final MediaItem2 season;
        public final SerieDetailsActivity val$e;

        public StreamSelectCallback(EpisodeInfo episodeInfo, MediaItem2 movie, SerieDetailsActivity activity) {
            this.activity = activity;
            this.episodeInfo = episodeInfo;
            this.movie = movie;
            this.episode = episodeInfo;
            this.season = movie;
            this.val$e = activity;
        }

        @Override
        public final void onSubscribe(@NotNull Disposable d) {
            // Registering the Disposable lets onDestroy cancel a link request that is still
            // pending.
            activity.streamDisposables.add(d);
        }

        @Override
        @SuppressLint("StaticFieldLeak")
        public final void onNext(@NotNull Object o) {
            // Only the first episode of the result and its first item are used. The checks run in
            // order, and only the first match acts: Cast flag 1 shows a quality picker; a first
            // item with embed flag 1 opens its getUrl4 in EmbedActivity; ad flag 1 shows the ad
            // dialog; a connected Cast session gets the queue popup; anything else opens the
            // player.
            HomeContent data = (HomeContent) o;

            if (activity.appConfig.getConfig().getCastFlag() == 1) {
                // Builds one label per item of the first episode, in item order, from each item's
                // quality.
                String[] providers = new String[data.getEpisodes().get(0).getItems().size()];
                for (int i = 0; i < data.getEpisodes().get(0).getItems().size(); i++) {
                    providers[i] = String.valueOf(data.getEpisodes().get(0).getItems().get(i).getQuality());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(providers, new SerieStreamClickListener(this,
                        data,
                        episodeInfo, movie));
                builder.show();

            } else if (data.getEpisodes().get(0).getItems().get(0).getEmbedFlag() == 1) {

                Intent intent = new Intent(activity, EmbedActivity.class);
                intent.putExtra("link", data.getEpisodes().get(0).getItems().get(0).getUrl4());
                activity.startActivity(intent);
            } else if (data.getEpisodes().get(0).getItems().get(0).getAdFlag() == 1) {

                AdDialogBuilder adDialogBuilder = new AdDialogBuilder(activity);
                adDialogBuilder.listener = new LinksCallback(this, data);
                adDialogBuilder.show(data.getEpisodes().get(0).getItems().get(0).getUrl4());

            } else if ((activity.castSession != null) && activity.castSession.isConnected()) {

                showQueuePopup2(data, data.getEpisodes().get(0).getItems().get(0).getUrl4());

            } else {
                SerieDetailsActivity.openPlayer(activity, episodeInfo, data, movie);
            }

        }

        /**
         * Casts url as a buffered movie, using url both as the content id and as the metadata
         * image. The session is looked up again here, and the method returns after only a log line
         * when it is not connected or has no RemoteMediaClient.
         */
        public final void showQueuePopup2(@NotNull HomeContent stream, String url) {
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

            movieMetadata.putString(MediaMetadata.KEY_TITLE, stream.getEpisodes().get(0).getName());
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, stream.getEpisodes().get(0).getName());
            movieMetadata.addImage(new WebImage(Uri.parse(url)));

            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(movieMetadata)
                    .build();


            CastSession castSession =
                CastContext.getSharedInstance(activity).getSessionManager()
                .getCurrentCastSession();
            if (castSession == null || !castSession.isConnected()) {
                Timber.tag("SerieDetailsActivity").i("showQueuePopup(): not connected to a cast device");
                return;
            }
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Timber.tag("SerieDetailsActivity").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            QueuePreferences queuePreferences =
        QueuePreferences.getInstance(activity);
            PopupMenu popup = new PopupMenu(activity, activity.binding.footerLayout);
            // Inflates the attached-queue menu when the queue is not detached and has entries, and
            // the detached menu otherwise, such as for an empty queue.
            popup.getMenuInflater().inflate(!queuePreferences.detached && queuePreferences.size() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new m_2(4, this, mediaInfo, remoteMediaClient));

            popup.show();

        }


        /**
         * Errors are logged; a failed link fetch shows nothing to the user.
         */
        @Override
        public final void onError(@NotNull Throwable e) {
            Timber.tag("SerieDetailsActivity").e(e, "Failed to load episode links");
        }

        @Override
        public final void onComplete() {
        }

    }

    /**
     * Shows the comment count for the series, or hides the info section when there are no
     * comments.
     */
    public static final class CommentsCountCallback implements Observer {
        public final SerieDetailsActivity activity;


        public CommentsCountCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onSubscribe(@NotNull Disposable d) {
            activity.streamDisposables.add(d);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public final void onNext(@NotNull Object o) {
            HomeContent data = (HomeContent) o;
            if (!data.getComments().isEmpty()) {
                // The label string is followed directly by the count that AppUtils.formatCount
                // formats.
                activity.binding.titleView.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatCount(data.getComments().size()));
            } else {
                activity.binding.infoLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onError(@NotNull Throwable e) {
        }

        @Override
        public final void onComplete() {
        }
    }

    /**
     * Prepares the series' YouTube video once the player is ready and tracks whether playback is
     * paused.
     */
    public static final class PlayerStateListener extends AbstractYouTubePlayerListener {
        public final SerieDetailsActivity activity;
        public final MediaItem2 movie;

        public PlayerStateListener(SerieDetailsActivity activity, MediaItem2 movie) {
            this.activity = activity;
            this.movie = movie;
        }

        @Override
        public final void onReady(YouTubePlayer playerInstance) {
            // cueVideo loads the video at second 0 without starting playback.
            playerInstance.cueVideo(movie.getUrl(), 0);
            playerInstance.addListener(new AbstractYouTubePlayerListener() {
                @Override
                public final void onStateChange(YouTubePlayer playerInstance, PlayerState state) {
                    // wasPaused is true only while the state is PAUSED; any other state sets it
                    // back to false.
                    activity.wasPaused = state == PlayerState.PAUSED;
                }
            });
        }
    }
}
