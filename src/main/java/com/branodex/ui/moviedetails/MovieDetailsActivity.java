/*
 * Shows one movie's details screen and starts its playback, casting, downloads and rewarded ads.
 * onCreate reads the movie from the intent extra, or its id from a link URI, and asks
 * MovieDetailViewModel for details, related titles and comments. It also prepares the ad network
 * that the settings name, and onResume loads the movie again. Playback goes from playMovie to a
 * quality dialog, the embed screen, the host resolver in showQualityPicker, the player chooser,
 * the built-in player or a cast session. CastSessionCallback keeps castSession current; it is
 * registered in onResume and removed in onPause. Many fields are public so that listener classes
 * can read and change this state.
 */
package com.branodex.ui.moviedetails;

import app.ui.AdClickListener;
import app.ui.AdErrorListener2;
import callbacks.DialogOptionClickListener;
import app.ui.DismissDialogClickListener;
import app.ui.MovieAdLoadedListener;
import app.ui.MovieAdOpenedListener;
import app.ui.adapters.CastListAdapter;
import app.ui.adapters.DownloadListAdapter;
import app.ui.adapters.RelatedListAdapter;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.InitializationCallback;
import app.ui.listeners.MovieActionClickListener;
import app.ui.actions.PlayerOptionClickListener;
import app.databinding.DetailScreenBinding;
import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import util.QueuePopupClickListener;
import app.ads2.SpacingDecoration;
import util.TextTrackResultCallback;
import app.visitor.AccountUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import consumers.LiveDataConsumer;
import io.reactivex.disposables.Disposable;

import io.reactivex.Completable;
import overlays.ShowOverlayRunnable;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.g1_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.c0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.branodex.ui.player.cast.settings.CastPreference;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.MovieDetailViewModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import moviedetails.listeners.AdClosedListener;
import moviedetails.listeners.AdLoadListener;
import detailcallbacks.AppodealRewardedCallbacks;
import detailcallbacks.ApplovinRewardedListener;
import moviedetails.listeners.DetailsObserver;
import moviedetails.listeners.EpisodeClickListener;
import detailcallbacks.FacebookInterstitialListener;
import detailcallbacks.IronSourceRewardedListener;
import detailcallbacks.RewardEarnedListener;
import detailcallbacks.RewardedContentCallback;
import moviedetails.listeners.StreamOptionClickListener;
import detailcallbacks.VungleInitListener;
import moviedetails.listeners.WatchProgressObserver;

import cast.StreamSourceListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import repository.AuthViewModelHolder;
import repository.ApiRepository;

import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;

import comments.CommentAdapter;

import quality.QualityOption;

import extractor.AdDialogBuilder;

import subtitles.Subtitle;

import timber.log.Timber;

import downloads.DownloadProgress;
import playback.PlaybackRequest;

import queue.QueuePreferences;

import streams.StreamSource;

import media.EpisodeInfo;
import media.MediaItem2;
import media.VideoSource;
import media.WatchItem;

import license.LicenseCheck;

import repository.MediaRepository;

public class MovieDetailsActivity extends AppCompatActivity {


    public MovieDetailViewModel movieDetailViewModel;
    /**
     * Data URI of a link launch. When it is set, its last path segment serves as the movie id
     * instead of the extra.
     */
    public Uri movieUri;
    public RelatedListAdapter adHelper;
    public VideoSource streamConfig;
    public CastListAdapter serverRepository;
    public YouTubePlayerView youTubePlayerView;
    public EpisodeInfo watchlistItem;
    /**
     * openEasyPlexPlayer sets this to the last subtitle URL of the item, and castMovie sends it as
     * the metadata subtitle.
     */
    public String subtitleUrl;
    public LoginViewModel loginViewModel;
    @Inject
    public ApiRepository settingsHelper;
    @Inject
    public AccountManager downloadSettings;
    public boolean autoPlay;
    /**
     * TrailerPlayerListener keeps this true exactly while the trailer player reports PAUSED.
     */
    public boolean trailerPaused = false;
    /**
     * Holds the loaded AdMob rewarded ad. It is null until a load succeeds and again after a
     * failed load, and showRewardedAd checks it before showing.
     */
    public RewardedAd rewardedAd;
    public boolean adsShown = false;
    public RewardedVideo appnextRewardedVideo;
    /**
     * AdsCountdownTimer cancels this timer and sets it to null when it finishes.
     */
    public CountDownTimer adCountDownTimer;
    @Inject
    public ConfigProvider userManager;
    /**
     * Set by the first tick of AdsCountdownTimer after it loads the ad page, and cleared in its
     * onFinish.
     */
    public boolean webViewLoaded = false;
    public CommentAdapter commentAdapter;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd maxRewardedAd;
    @Inject
    public AuthViewModelHolder remoteConfig;
    /**
     * Comes from the "movie" intent extra. onResume and loadMovieData use its id only when there
     * is no data URI.
     */
    public MediaItem2 movie;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public DetailScreenBinding binding;
    @Inject
    public SettingsProvider appSettings;
    /**
     * Value 0. It serves as the first video index in playMovie and as the dp value for list
     * spacing, so the spacing is 0 px.
     */
    public static final int DEFAULT_INDEX = 0;
    public CastContext castContext;
    public CastSession castSession;
    /**
     * A single instance, so the listener added in onResume is the same object that onPause
     * removes.
     */
    public final CastSessionCallback castSessionListener = new CastSessionCallback();
    public MenuItem castMenuItem;
    public MenuItem queueMenuItem;
    public com.applovin.exoplayer2.a.d_2 castStateListener;
    public IntroductoryOverlay castOverlay;
    @Inject
    public SharedPreferences preferences;
    /**
     * LicenseCheck supplies the key and its unset value in onCreate, and setReleaseYear compares
     * the stored value against them.
     */
    public String prefKey;
    public String prefDefault;
    /**
     * When true and the settings ask for a VPN check, both onCreate and onResume trigger the back
     * button and show a message.
     */
    public boolean vpnEnabled;
    /**
     * A non-null value makes onResume show a message and call finishAffinity.
     */
    public ApplicationInfo snifferAppInfo;
    public ApplicationInfo rootAppInfo;
    /**
     * Set when onCreate found a data URI, so that onDestroy opens BaseActivity.
     */
    public boolean fromDeepLink = false;
    @Inject
    public SettingsProvider settingsManager;
    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public AccountManager authManager;
    @Inject
    public ConfigProvider adsStatus;
    @Inject
    public ApiRepository serverRepo;
    @Inject
    public MediaRepository repository;
    public CastListAdapter castListAdapter;
    public WatchItem watchEntry;
    public String genreName;
    /** False while the stored licence status is still the unset one (see setReleaseYear). */
    public boolean sessionValid;
    public boolean isFavorite;
    public CountDownTimer adLoader;
    public CountDownTimer countDownTimer;
    public static int INIT_MARKER;
    public static int DEFAULT_FLAG;
    public static int REQUEST_CODE;
    public static int count;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context gets volume keys first. The event goes to the default handling only
        // when the cast context did not consume it.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }

    /**
     * Skips the Unity interstitial load when q_2.c(userManager) returns 1. The id comes from the
     * link URI when there is one, as in onCreate, and otherwise from the movie extra.
     */
    public final void loadMovieData() {
        if (q_2.c(userManager) != 1) {
            UnityAds.load(appSettings.getSettings().getUnityInterstitialId(), new AdLoadListener(this));
        }

        movieDetailViewModel.loadMovieDetails(movieUri != null ? movieUri.getLastPathSegment() : movie.getId());

        // The observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        movieDetailViewModel.movieDetailsLiveData.observe(this, new com.paypal.android.platform.authsdk.stepup.ui.LiveDataDispatcher(this, 19));
    }

    /**
     * Requests an AdMob rewarded ad only when none is held. The callback stores the ad or clears
     * the field, so showRewardedAd can show one only after a load has finished.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {

            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, appSettings.getSettings().getAdmobRewardedId(), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                    // Leaving the field null lets the next loadRewardedAd call try again.
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@androidx.annotation.NonNull RewardedAd ad) {
                    rewardedAd = ad;
                }
            });

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        // These must be read before setReleaseYear compares the stored licence status.
        prefKey = LicenseCheck.getPreferenceKey();
        prefDefault = LicenseCheck.getUnsetValue();
        AppUtils.setupWindow(this);

        // Every later step uses binding, so the layout must be inflated before the VPN check and
        // the view setup.
        binding = (DetailScreenBinding) DataBindingUtil.setContentView(this, com.branodex.R.layout.item_movie_detail);

        adHelper = new RelatedListAdapter();
        // The VPN check triggers the back button's click handling, but onCreate still goes on with
        // the rest of its setup.
        if (appSettings.getSettings().getVpnCheck() == 1 && vpnEnabled) {
            binding.backButton.performClick();
            AppUtils.showToast(getApplicationContext(), getString(com.branodex.R.string.vpn_message));
        }

        Appnext.init(this);
        // The three Appodeal ad types are combined as a bit mask in a single initialize call.
        Appodeal.initialize(this, appSettings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO, new InitializationCallback(1));
        IronSource.init(this, appSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        // The AppLovin interstitial exists only for a non-empty id; otherwise interstitialAd stays
        // null.
        if (appSettings.getSettings().getApplovinInterstitialId() != null && !appSettings.getSettings().getApplovinInterstitialId().isEmpty())
            interstitialAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialId(), this);

        // Only the default rewarded network is prepared here, in a first-match chain. AppLovin and
        // IronSource start loading, Appnext only builds its object (it loads in showRewardedAd),
        // and Vungle loads its placement. Unity, AdMob and Facebook are handled elsewhere.
        if (getString(com.branodex.R.string.applovin).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            maxRewardedAd = MaxRewardedAd.getInstance(appSettings.getSettings().getApplovinRewardedId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(com.branodex.R.string.appnext).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            appnextRewardedVideo = new RewardedVideo(this, appSettings.getSettings().getAppnextPlacementId());
        } else if (getString(com.branodex.R.string.vungle).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            Vungle.loadAd(appSettings.getSettings().getVunglePlacementId(),
            new VungleInitListener());
        } else if (getString(com.branodex.R.string.ironsource).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            IronSource.loadRewardedVideo();
        }

        // Cast objects exist only when casting is available. onResume and onPause repeat the same
        // check before they touch castContext.
        if (StreamSourceListener.isCastAvailable(MovieDetailsActivity.this)) {
            castStateListener = new com.applovin.exoplayer2.a.d_2(this, 10);
            castContext = CastContext.getSharedInstance(this);
        }

        // Read unconditionally, but below it is used only when there is no data URI.
        movie = getIntent().getParcelableExtra("movie");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Loading state: the progress bar shows and the content sections stay hidden until other
        // code reveals them.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        binding.actionsLayout.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);
        movieUri = getIntent().getData();

        if (movieUri != null) {
            movieDetailViewModel.loadMovieDetails(movieUri.getLastPathSegment());
            // The last path segment must be a decimal integer: a link ending in /550 loads related
            // titles and comments for 550, and anything else throws NumberFormatException.
            movieDetailViewModel.loadRelated(Integer.parseInt(movieUri.getLastPathSegment()));
            movieDetailViewModel.loadComments(Integer.parseInt(movieUri.getLastPathSegment()));
            fromDeepLink = true;
        } else {
            // With no URI and a null id, nothing is requested here, but loadMovieData below still
            // runs and reads the same id.
            if (movie.getId() != null) {
                movieDetailViewModel.loadMovieDetails(movie.getId());
                movieDetailViewModel.loadRelated(Integer.parseInt(movie.getId()));
                movieDetailViewModel.loadComments(Integer.parseInt(movie.getId()));
            }
        }

        // loadMovieData requests the details a second time and attaches the observer for them.
        loadMovieData();

        binding.castRecyclerView.setHasFixedSize(true);
        binding.castRecyclerView.setNestedScrollingEnabled(false);
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(MovieDetailsActivity.this, RecyclerView.HORIZONTAL, false));
        // SpacingDecoration gets 1 and the pixel value of DEFAULT_INDEX dp, which is 0.
        binding.castRecyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(this, DEFAULT_INDEX)));



        // Only a null id skips the AdMob load; an empty string still reaches loadRewardedAd.
        if (appSettings.getSettings().getAdmobRewardedId() != null) {
            loadRewardedAd();
        }

        // Any value other than 1 hides both the comments icon and the count title that
        // CommentsObserver fills in.
        if (appSettings.getSettings().getEnableComments() != 1) {
            binding.commentsIcon.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The cast button and the queue item are created here. showCastIntroOverlay runs after
        // them because it needs castMenuItem.
        getMenuInflater().inflate(com.branodex.R.menu.menu, menu);
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, com.branodex.R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(com.branodex.R.id.action_show_queue);
        showCastIntroOverlay();
        return true;
    }

    @Override
    public final void onDestroy() {
        // Releases ad objects, the trailer view reference and Glide's memory cache before the
        // binding is dropped.
        if (appnextRewardedVideo != null) {
            appnextRewardedVideo.destroy();
            appnextRewardedVideo = null;
        }

        if (youTubePlayerView != null) {
            youTubePlayerView = null;
        }
        binding.adsContainer.removeAllViews();
        binding.adsContainer.removeAllViewsInLayout();
        if (maxRewardedAd != null)
            maxRewardedAd = null;
        // Each of the three Appodeal ad types initialized in onCreate is destroyed separately.
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        com.bumptech.glide.Glide.get(this).clearMemory();
        // From here on the views can no longer be reached through binding.
        binding = null;
        super.onDestroy();
        // Runs after super.onDestroy, so the home screen replaces a screen that was opened from a
        // link; a screen recreated for a configuration change stays.
        if (fromDeepLink && !isChangingConfigurations())
            startActivity(new Intent(MovieDetailsActivity.this, BaseActivity.class));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both items open other screens. true is returned for every item, matched or not.
        if (item.getItemId() == com.branodex.R.id.action_settings) {
            startActivity(new Intent(MovieDetailsActivity.this, CastPreference.class));
        } else if (item.getItemId() == com.branodex.R.id.action_show_queue) {
            startActivity(new Intent(MovieDetailsActivity.this, QueueListViewActivity.class));
        }
        return true;
    }

    /**
     * Keeps castSession in step with the cast framework. invalidateOptionsMenu makes
     * onPrepareOptionsMenu show or hide the cast-only items again.
     */
    public final class CastSessionCallback implements SessionManagerListener {

        @Override
        public final void onSessionEnded(@NotNull Session session, int i) {
            // Only the session this screen holds is cleared; an ending session that is a different
            // one leaves the field alone.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionEnding(@NotNull Session session) {

        }

        @Override
        public final void onSessionResumeFailed(@NotNull Session session, int i) {

        }

        @Override
        public final void onSessionResumed(@NotNull Session session, boolean b) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResuming(@NotNull Session session, @NotNull String s) {

        }

        @Override
        public final void onSessionStartFailed(@NotNull Session session, int i) {
            // A failed start only shows a toast and leaves castSession as it was.
            AppUtils.showToast(getApplicationContext(), getString(com.branodex.R.string.unable_cast));
        }

        @Override
        public final void onSessionStarted(@NotNull Session session, @NotNull String s) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStarting(@NotNull Session session) {

        }

        @Override
        public final void onSessionSuspended(@NotNull Session session, int i) {

        }
    }

    @Override
    public final void onPause() {
        // Undoes the registration from onResume. Both use the same availability check, so
        // castContext is touched only when onCreate created it.
        if (StreamSourceListener.isCastAvailable(this)) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);
        }
        super.onPause();

        IronSource.onPause(this);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The queue item and the cast settings item are shown only while a session is connected.
        MenuItem mediaRouteMenuItem = menu.findItem(com.branodex.R.id.action_show_queue);
        mediaRouteMenuItem.setVisible(castSession != null && castSession.isConnected());

        MenuItem watchList = menu.findItem(com.branodex.R.id.action_settings);
        watchList.setVisible(castSession != null && castSession.isConnected());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        // Screen settings are applied again on every resume.
        AppUtils.applyScreenSettings(this.appSettings.getSettings().getScreenSetting(), this);

        if (StreamSourceListener.isCastAvailable(this)) {
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
            // Picks up a session that already exists, because the listener is registered only in
            // this method.
            if (castSession == null) {
                castSession = Objects.requireNonNull(CastContext.getSharedInstance()).getSessionManager().getCurrentCastSession();
            }
        }

        // queueMenuItem stays null until onCreateOptionsMenu has run, and the first onResume can
        // come before that.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }

        // The VPN check from onCreate repeats on each resume, so turning a VPN on while away is
        // caught on return.
        if (appSettings.getSettings().getVpnCheck() == 1 && vpnEnabled) {
            binding.backButton.performClick();
            AppUtils.showToast(getApplicationContext(), getString(com.branodex.R.string.vpn_message));
        }

        if (snifferAppInfo != null) {
            AppUtils.showToast(getApplicationContext(), getString(com.branodex.R.string.sniffer_message));
            finishAffinity();
        }

        // Root detection applies only when the setting is 1, whereas a detected sniffer above ends
        // the screen regardless of settings.
        if (appSettings.getSettings().getRootDetection() == 1 && rootAppInfo != null) {
            AppUtils.showToast(getApplicationContext(), getString(com.branodex.R.string.root_warning));
            finishAffinity();
        }

        // Details are fetched again on every resume, including the first one right after onCreate.
        if (movieUri != null) {
            loadMovie(movieUri.getLastPathSegment());
        } else {
            loadMovie(movie.getId());
        }

        super.onResume();

        IronSource.onResume(this);
    }

    /**
     * Shows only the year of a yyyy-MM-dd date, so "2019-07-12" shows "2019". Null or blank input
     * clears the text without reading the licence status. A date in any other form throws
     * ParseException from parse.
     */
    public final void setReleaseYear(String releaseDate) throws ParseException {
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            binding.releaseYearText.setText("");
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            // The stored status is read with the unset value as its default, so a missing entry
            // also leaves sessionValid false.
            sessionValid = !preferences.getString(prefKey, prefDefault).equals(prefDefault);

            Date d = dateFormat.parse(releaseDate);
            binding.releaseYearText.setText(yearFormat.format(d));
        }
    }

    /**
     * Builds a full-size dialog at the bottom of the screen that lists the item's downloads or
     * videos. It also resets watchlistItem from the item's id, poster, title and backdrop.
     */
    public final void showDownloadsDialog(MediaItem2 item) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.branodex.R.layout.dialog_downloads_list);
        // Back and outside taps do not close this dialog; bt_close gets its own listener below.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = com.applovin.impl.mediation.j_2.d(DEFAULT_INDEX, window);

        androidx.appcompat.widget.d_2.k(dialog, wlp);

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        RecyclerView rv_servers = dialog.findViewById(com.branodex.R.id.rv_servers);
        TextView title = dialog.findViewById(com.branodex.R.id.movietitle);

        watchlistItem = new EpisodeInfo(item.getId(), item.getId(), item.getPosterPath(), item.getTitle(), item.getBackdropPath(), null);

        DownloadListAdapter downloads = new DownloadListAdapter();
        title.setText(item.getTitle());
        // With separate downloads set to 1 the list shows the item's download entries, otherwise
        // its playable videos. Every other adapter field is set the same in both branches.
        if (appSettings.getSettings().getSeparateDownloads() == 1) {
            downloads.items = item.getDownloads();
            downloads.downloadTask = streamConfig;
            downloads.context = this;
            downloads.item = item;
            downloads.settingsHelper = settingsHelper;
            downloads.preferencesStore = appSettings;
            downloads.notifyDataSetChanged();
        } else {
            downloads.items = item.getVideos();
            downloads.downloadTask = streamConfig;
            downloads.context = this;
            downloads.item = item;
            downloads.settingsHelper = settingsHelper;
            downloads.preferencesStore = appSettings;
            downloads.notifyDataSetChanged();
        }

        // A one-column grid, so each server row spans the full width.
        rv_servers.setLayoutManager(new GridLayoutManager((Context) this, 1));
        rv_servers.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(this, DEFAULT_INDEX)));
        rv_servers.setAdapter(downloads);

        dialog.show();
        dialog.getWindow().setAttributes(wlp);
        dialog.findViewById(com.branodex.R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 5));
        dialog.show();
        dialog.getWindow().setAttributes(wlp);

    }

    /**
     * With offline details on, reads the movie from the local repository by integer id. Otherwise
     * it subscribes to the remote detail request on the io scheduler, feeds detailLiveData, and
     * stores the subscription in the view model's disposables.
     */
    @SuppressLint("SetTextI18n")
    public final void loadMovie(String id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        if (appSettings.getSettings().getOfflineDetails() == 1) {
            // id must parse as an int here, so a non-numeric id throws before any request starts.
            settingsHelper.getMovieById(Integer.parseInt(id)).observe(this, new DetailsObserver(this, 0));
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            MovieDetailViewModel viewModel = this.movieDetailViewModel;
            // The API token is read from settings on each call.
            String token = viewModel.settingsManager.getSettings().apiToken;
            Observable stream = g1_2.k(viewModel.mediaRepository.getMovieDetail(id, token).subscribeOn(Schedulers.io()));
            MutableLiveData<DownloadProgress> detailData = viewModel.detailLiveData;
            LiveDataConsumer onResult = new LiveDataConsumer(detailData, 3);
            com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2 onFailure =
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(viewModel, 12);
            Disposable observer =
                    stream.subscribe(onResult, onFailure);
            viewModel.compositeDisposable.add(observer);
            // A new WatchProgressObserver is attached on each call, and onResume calls this method
            // every time.
            this.movieDetailViewModel.detailLiveData.observe(this, new WatchProgressObserver(this, 0));
        }
    }

    /**
     * With the quality selector on, the user picks a server and EpisodeClickListener handles the
     * choice. Otherwise the first video plays: an embed goes to EmbedActivity, a supported host
     * goes to the resolver, and a connected cast session goes to castMovie. Failing those, the
     * player chooser or the built-in player runs, depending on settings. Either way item needs at
     * least one video.
     */
    public final void playMovie(MediaItem2 item) {
        if (appSettings.getSettings().getEnableQualitySelector() == 1) {

            // One entry per video, in list order: servers "HD" and "SD" give a two-row dialog.
            String[] qualities = new String[item.getVideos().size()];
            for (int i = 0; i < item.getVideos().size(); i++) {
                qualities[i] = item.getVideos().get(i).getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, com.branodex.R.style.MyAlertDialogTheme);
            builder.setTitle(getString(com.branodex.R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, new EpisodeClickListener(DEFAULT_INDEX, this, item));
            builder.show();
        } else {
            // Header and user agent live in static PlayerSettings. They are cleared, with an
            // earlier item's cookie, and set again only when non-empty.
            PlayerSettings.header = null;
            PlayerSettings.userAgent = null;
            PlayerSettings.streamCookie = null;
            if (item.getVideos().get(DEFAULT_INDEX).getHeader() != null && !item.getVideos().get(DEFAULT_INDEX).getHeader().isEmpty())
                PlayerSettings.header = item.getVideos().get(DEFAULT_INDEX).getHeader();
            if (item.getVideos().get(DEFAULT_INDEX).getUserAgent() != null && !item.getVideos().get(DEFAULT_INDEX).getUserAgent().isEmpty())
                PlayerSettings.userAgent = item.getVideos().get(DEFAULT_INDEX).getUserAgent();
            // Embed value 1 opens EmbedActivity with only the raw link as the "link" extra.
            if (item.getVideos().get(DEFAULT_INDEX).getEmbed() == 1) {
                String urls = item.getVideos().get(DEFAULT_INDEX).getLink();
                Intent intent = new Intent(this, EmbedActivity.class);
                intent.putExtra("link", urls);
                startActivity(intent);
            } else {
                if (item.getVideos().get(DEFAULT_INDEX).getSupportedHosts() == 1) {
                    showQualityPicker(item, DEFAULT_INDEX, item.getVideos().get(DEFAULT_INDEX));
                } else {
                    // A connected session takes priority over both local players.
                    if (castSession == null || !castSession.isConnected()) {
                        if (appSettings.getSettings().getEnablePlayerChooser() == 1) {
                            String files = item.getVideos().get(DEFAULT_INDEX).getLink();
                            showStreamDialog(DEFAULT_INDEX, item, item.getVideos().get(DEFAULT_INDEX), files);
                        } else {
                            String files = item.getVideos().get(DEFAULT_INDEX).getLink();
                            openEasyPlexPlayer(DEFAULT_INDEX, item, item.getVideos().get(DEFAULT_INDEX), files);
                        }

                    } else {
                        castMovie(item, item.getVideos().get(DEFAULT_INDEX).getLink());
                    }
                }
            }
        }
    }

    /**
     * Shows a rewarded ad from the network named by the default-rewarded setting. The name is
     * compared against string resources in a fixed order; the first match wins and an unknown name
     * does nothing. Each network's listener receives this screen, the flag and the movie.
     */
    public final void showRewardedAd(MediaItem2 movieDetail, boolean settings) {

        if (getString(com.branodex.R.string.applovin).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            // The ad is shown only when ready, but the listener is set in both cases, and after
            // showAd.
            if (maxRewardedAd.isReady()) {
                MaxRewardedAd ad = maxRewardedAd;
                ad.showAd();
            }
            maxRewardedAd.setListener(new ApplovinRewardedListener(this, settings, movieDetail));
        } else if (getString(com.branodex.R.string.vungle).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            Vungle.playAd(appSettings.getSettings().getVunglePlacementId(), new AdConfig(),
            new VungleRewardedListener(this, settings, movieDetail));
        } else if (getString(com.branodex.R.string.ironsource).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(this, settings, movieDetail));
        } else if (getString(com.branodex.R.string.appnext).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            // Appnext hooks up its callbacks, then loads and shows at once; only the closed
            // callback gets the movie and flag.
            RewardedVideo rewardedVideo = appnextRewardedVideo;
            appnextRewardedVideo.setOnAdLoadedCallback(new MovieAdLoadedListener(1));
            appnextRewardedVideo.setOnAdOpenedCallback(new MovieAdOpenedListener(1));
            appnextRewardedVideo.setOnAdClickedCallback(new AdClickListener(1));
            appnextRewardedVideo.setOnAdClosedCallback(new AdClosedListener(this, settings, movieDetail));
            appnextRewardedVideo.setOnAdErrorCallback(new AdErrorListener2(this, 1));
            appnextRewardedVideo.setOnVideoEndedCallback(new c0_2(22));
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
        } else if (getString(com.branodex.R.string.unityads).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            // Unity loads here, and its load listener carries the movie and flag.
            UnityAds.load(appSettings.getSettings().getUnityRewardedId(), new UnityRewardedLoadListener(this, settings, movieDetail));
        } else if (getString(com.branodex.R.string.admob).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            // AdMob uses the ad preloaded by loadRewardedAd; without one the user gets a toast and
            // nothing plays.
            if (rewardedAd == null) {
                AppUtils.showToast(getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                this.rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(this));
                rewardedAd.show(this, new RewardEarnedListener(this, settings, movieDetail));
            }
        } else if (getString(com.branodex.R.string.appodeal).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(this, settings, movieDetail));
        } else if (getString(com.branodex.R.string.facebook).equals(appSettings.getSettings().getDefaultRewardedNetwork())) {
            // Facebook uses an interstitial built on each call, and its listener also receives
            // that ad object.
            final InterstitialAd ad = new InterstitialAd(this, appSettings.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener Listener = new FacebookInterstitialListener(this, ad, settings, movieDetail);
            InterstitialAd.InterstitialAdLoadConfigBuilder c = ad.buildLoadAdConfig().withAdListener(Listener);
            ad.loadAd(c.build());
        }
    }


    /**
     * Removes any earlier overlay first. Posting with no delay to the main looper makes the
     * runnable run after the current menu creation finishes.
     */
    public final void showCastIntroOverlay() {
        if (null != castOverlay) {
            castOverlay.remove();
        }
        if (castMenuItem != null && castMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(new ShowOverlayRunnable(this, 13), 0);
        }
    }

    /**
     * Builds cast media info with title, subtitle URL, poster and one text track per subtitle
     * track. With a connected session it sets a fixed text track style and shows a queue popup
     * anchored to the actions layout. QueuePopupClickListener handles the chosen entry.
     */
    public final void castMovie(MediaItem2 movieDetail, String url) {

        String subTitle = subtitleUrl;
        LinearLayout fragment = binding.actionsLayout;
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", movieDetail.getTitle());
        movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subTitle);
        movieMetadata.addImage(new WebImage(Uri.parse(movieDetail.getPosterPath())));

        ArrayList<MediaTrack> tracks = new ArrayList<>();
        // For example, three subtitle tracks get ids 1, 2 and 3, all tagged en-US with the SubRip
        // content type.
        for (int index = 0; index < movieDetail.getSubtitleTracks().size(); index++) {
            // Track ids start at 1
            tracks.add(new MediaTrack.Builder(index + 1, MediaTrack.TYPE_TEXT)
                    .setName(movieDetail.getSubtitleTracks().get(index).getLabel())
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentId(movieDetail.getSubtitleTracks().get(index).getUrl())
                    .setLanguage("en-US")
                    .setContentType("application/x-subrip").build());
        }

        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata).setMediaTracks(tracks).build();
        // Reads the current session afresh from the shared context instead of using the
        // castSession field.
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
            } else {
                TextTrackStyle textTrackStyle = new TextTrackStyle();
                textTrackStyle.setBackgroundColor(Color.BLUE);
                textTrackStyle.setWindowColor(Color.GREEN);
                textTrackStyle.setForegroundColor(Color.RED);
                textTrackStyle.setEdgeColor(Color.YELLOW);
                remoteMediaClient.setTextTrackStyle(textTrackStyle).setResultCallback(new TextTrackResultCallback());
                QueuePreferences provider = QueuePreferences.getInstance(this);
                PopupMenu popup = new PopupMenu(this, fragment);
                // A queue that is not detached and has entries gets the add-to-queue menu;
                // otherwise the detached variant is used.
                popup.getMenuInflater().inflate(!provider.detached && provider.getCount() != 0
                        ? com.branodex.R.menu.popup_add_to_queue
                        : com.branodex.R.menu.detached_popup_add_to_queue, popup.getMenu());
                popup.setOnMenuItemClickListener(new QueuePopupClickListener(this, mediaInfo, remoteMediaClient, url, movieDetail));
                popup.show();
            }
        } else {
            Timber.tag("TAG").i("showQueuePopup(): not connected to a cast device");
        }
    }


    /**
     * Opens the built-in player, then records a watch history entry. index must be valid in
     * item.getVideos(). getVoteCount() is unboxed and getRuntime() parsed, so both must be set.
     */
    public final void openEasyPlexPlayer(int index, MediaItem2 item, StreamSource movie, String files) {
        String qualityHeader = movie.getServer();
        // The loop leaves subtitleUrl at the last subtitle's URL. With no subtitles, any earlier
        // value stays.
        for (Subtitle subs : item.getSubtitles()) {
            this.subtitleUrl = subs.getUrl();
        }
        Intent i = new Intent(MovieDetailsActivity.this, EasyPlexMainPlayer.class);
        // The DRM flag becomes 1 only for the exact string "1"; every other value, null included,
        // gives 0.
        i.putExtra("easyplex_media_key", PlaybackRequest.create(item.getId(), null, qualityHeader, "0", item.getTitle(), files, item.getBackdropPath(), null, null, null, null, null, null, null, null, null, Integer.valueOf(item.getPremium()), movie.getHls(), item.getImdbExternalId(), item.getPosterPath(), item.getVoteCount().intValue(), Integer.parseInt(item.getRuntime()), subtitleUrl, null, item.getVoteAverage(), movie.getDrmUuid(), movie.getDrmLicense(), "1".equals(movie.getDrm()) ? 1 : 0));
        i.putExtra("movie", item);
        startActivity(i);
        // The watch history entry is built only after the player has been started.
        watchlistItem = new EpisodeInfo(item.getId(), item.getId(), item.getPosterPath(), item.getTitle(), item.getBackdropPath(), null);

        // userId is set only when the auth info carries one; the profile id is set
        // unconditionally.
        if (userManager.getAuthInfo().getUserId() != null) {
            watchlistItem.userId = String.valueOf(userManager.getAuthInfo().getUserId());
        }
        watchlistItem.setProfileId(userManager.getProfile().getProfileId());
        watchlistItem.link = item.getVideos().get(index).getLink();
        watchlistItem.tvFlag = "0";
        watchlistItem.setTmdbId(item.getId());
        watchlistItem.imdbExternalId = item.getImdbExternalId();
        watchlistItem.setPremium(item.getPremium());
        watchlistItem.setVoteCount(item.getVoteCount());
        watchlistItem.setRuntime(item.getRuntime());
        watchlistItem.subtitleUrl = this.subtitleUrl;
        watchlistItem.setThumbnail(item.getThumbnail());

        MovieDetailViewModel viewModel = this.movieDetailViewModel;
        EpisodeInfo history = watchlistItem;
        Timber.d("Movie Added To Watchlist", new Object[0]);
        com.applovin.exoplayer2.a.x_2 addAction = new com.applovin.exoplayer2.a.x_2(9, viewModel, history);
        // The history insert runs on the io scheduler, and the view model keeps the subscription
        // with its other disposables.
        Disposable subscription = Completable.fromAction(addAction).subscribeOn(Schedulers.io()).subscribe();
        viewModel.compositeDisposable.add(subscription);
    }


    /**
     * Shows a non-cancelable bottom dialog with four player choices. Each listener gets the link
     * and the dialog; only the built-in player's listener also gets the index.
     */
    public final void showStreamDialog(int index, MediaItem2 item, StreamSource movie, String files) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.branodex.R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = com.applovin.impl.mediation.j_2.d(DEFAULT_INDEX, window);

        androidx.appcompat.widget.d_2.k(dialog, wlp);
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout vlc = (LinearLayout) dialog.findViewById(com.branodex.R.id.vlc);
        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(com.branodex.R.id.mxPlayer);
        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(com.branodex.R.id.easyplexPlayer);
        LinearLayout webCast = (LinearLayout) dialog.findViewById(com.branodex.R.id.webCast);

        vlc.setOnClickListener(new MovieActionClickListener(this, files, item, movie, dialog, 1));
        mxPlayer.setOnClickListener(new PlayerOptionClickListener(this, files, item, movie, dialog, 1));
        webCast.setOnClickListener(new DialogOptionClickListener(this, files, item, dialog, 3));
        easyplexPlayer.setOnClickListener(new moviedetails.listeners.DialogOptionClickListener(this, item, index, files, movie, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);
        dialog.findViewById(com.branodex.R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 9));
        dialog.show();
        dialog.getWindow().setAttributes(wlp);
    }

    /**
     * Resolves the stream's link through AdDialogBuilder. The presenter receives the resolved
     * quality options and a flag that decides between asking the user and playing the first one.
     */
    public final void showQualityPicker(MediaItem2 media, int index, StreamSource stream) {
        AdDialogBuilder dialogHelper = new AdDialogBuilder(this);

        // The resolver key goes into the static apiKey only when it is set and not reported empty;
        // otherwise any earlier value stays.
        if (appSettings.getSettings().getResolverKey() != null && !AccountUtils.isExtractorKeyEmpty(appSettings)) {
            AdDialogBuilder.apiKey = appSettings.getSettings().getResolverKey();
        }

        // The static base URL is copied from PlayerSettings on every call.
        AdDialogBuilder.baseUrl = PlayerSettings.baseUrl;


        AdDialogBuilder.ActionPresenter Listener = new DetailsActionPresenter() {
            @Override
            public void onResult(ArrayList<QualityOption> streams, boolean setting) {

                // With the flag true the user picks among the labels; with it false the first
                // result plays.
                if (setting) {
                    if (streams != null && !streams.isEmpty()) {
                        CharSequence[] qualities = new CharSequence[streams.size()];

                        for (int i = 0; i < streams.size(); i++) {
                            qualities[i] = streams.get(i).label;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(MovieDetailsActivity.this, com.branodex.R.style.MyAlertDialogTheme);
                        builder.setTitle(getString(com.branodex.R.string.select_qualities));
                        builder.setCancelable(true);
                        // StreamOptionClickListener gets the full option list along with the index
                        // and stream, and maps the chosen position back to an option.
                        builder.setItems(qualities, new StreamOptionClickListener(this, media, streams, index, stream));
                        builder.show();
                    } else {
                        AppUtils.showToast(getApplicationContext(), "NULL");
                    }

                } else {
                    if (castSession != null && castSession.isConnected()) {
                        // This branch reads the first option, so it needs a non-empty list.
                        castMovie(media, streams.get(DEFAULT_INDEX).url);
                    } else {
                        if (appSettings.getSettings().getEnablePlayerChooser() == 1) {
                            String files = streams.get(DEFAULT_INDEX).url;
                            // The chooser receives media.getVideos().get(index) as the stream,
                            // while the built-in path below passes the stream parameter.
                            showStreamDialog(index, media, media.getVideos().get(index), files);
                        } else {
                            String files = streams.get(DEFAULT_INDEX).url;
                            openEasyPlexPlayer(index, media, stream, files);
                        }
                    }
                }
            }

            @Override
            public void onError() {
                // A resolver failure shows only a generic toast; nothing plays.
                AppUtils.showToast(getApplicationContext(), "Error");
            }
        };
        dialogHelper.listener = Listener;
        dialogHelper.resolve(stream.getLink());
    }

    /** The release date as its year; also reads the licence status into sessionValid. */
    public final void setReleaseDate(String releaseDate) throws ParseException {
        setReleaseYear(releaseDate);
    }

    /** Loads the titles related to the movie (its id as a string) for the related row. */
    public final void loadRelated(String id) {
        movieDetailViewModel.loadRelated(Integer.parseInt(id));
    }

    /** Opens the downloads sheet of the item once the download checks have passed. */
    public final void startDownload(MediaItem2 item) {
        showDownloadsDialog(item);
    }

    /** The resolver presenter of this screen, which its quality choice reads the screen from. */
    public abstract class DetailsActionPresenter implements AdDialogBuilder.ActionPresenter {
        /**
         * Lets the quality choice listener reach this screen through the presenter.
         */
        public final MovieDetailsActivity activity = MovieDetailsActivity.this;
    }

    /** The answer of the access check: the access section shows when it succeeds. */
    public static final class MovieStatusObserver implements io.reactivex.Observer<Object> {
        public final MovieDetailsActivity activity;

        public MovieStatusObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NotNull Disposable disposable) {
        }

        @Override
        public void onNext(@NotNull Object status) {
            // Any emitted value shows the section; the value itself is not read.
            activity.binding.accessLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(@NotNull Throwable e) {
            // An error hides the section, so only a successful check leaves it visible.
            activity.binding.accessLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }
}
