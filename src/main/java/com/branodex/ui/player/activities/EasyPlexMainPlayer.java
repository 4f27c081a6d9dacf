/*
 * Runs the full-screen player activity. onCreate copies the injected settings, preferences and
 * repositories into alias fields, builds two PlayerStateHolder instances and the action row, then
 * starts the intent's request. The request-based paths (a rebuilt request, the up-next movie, a
 * season episode) all end in playRequest. On first use it creates a single ExoPlayer; on every
 * call it copies the request into the view's state holder and swaps the media source. The static
 * header, cookie and user agent in PlayerSettings are shared state: those paths set them just
 * before calling playRequest. onPause saves progress and then pauses, and many public methods are
 * aliases that forward to a few of these operations.
 */
package com.branodex.ui.player.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.branodex.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import adbreaks.AdBreakTracker;
import app.ads.EpisodeAdapter;
import app.ads.LiveTvAdapter;
import app.ads.MovieListAdapter;
import app.ads.MoviesListAdapter;
import app.ads.MoviesListAdapter2;
import app.ads.QualityListAdapter;
import app.ads.StreamLinkAdapter;
import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import app.databinding.ActivityPlayerBinding;
import app.model.stream.HomeContent;
import app.player.callbacks.MainPlayerHost;
import app.player.callbacks.PlayerObserver2;
import app.player.callbacks.ServerOptionsClickListener;
import app.player.callbacks.ServerOptionsHost;
import adapters.PlayerEpisodeAdapter;
import com.branodex.ui.viewmodels.PlayerViewModel;
import contract.PlayerControls;
import downloads.DownloadProgress;
import episodes.EpisodeItem;
import episodes.Season;
import extractor.AdDialogBuilder;
import holders.PlayerHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AccountManager;
import media.EpisodeInfo;
import media.MediaItem2;
import overlay.UnlockOverlayHelper;
import player.ui.PlayerStateHolder;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.ApiRepository;
import repository.LocalRepository;
import series.EpisodesResponse;
import settings.ConfigProvider;
import settings.SettingsProvider;
import streams.StreamSource;

/**
 * The main player. It plays the PlaybackRequest found under the "easyplex_media_key" extra (the
 * item itself comes under "movie") in ExoPlayer: the stream URL with the Referer, cookie and
 * User-Agent that the screens left in PlayerSettings, the request's subtitle file or URL, and DRM
 * when the request asks for it. A movie resumes from its saved position and sends its position
 * back (movies/sendResume) and to the watch history when the screen pauses. The side panels
 * (movies, series, channels, episodes, sources, subtitles) and the up-next panel are in the
 * layout; the state holder and the callbacks of app.player.callbacks fill them.
 *
 * The request's 28 slots are copied into the state holder's fields in the order the callers
 * rebuild a request from them, so a rebuilt request (new quality, server or subtitle) carries
 * the same item.
 */
public class EasyPlexMainPlayer extends MainPlayerHost {
    public static int REQUEST_CODE;
    public static int PLAYER_REQUEST_CODE;
    public static int DEFAULT_FLAG;
    public static int DEFAULT_INDEX;
    public static int FLAG;
    public static int flag;
    public static int count;

    @Inject
    public SettingsProvider settingsManager;
    /**
     * This field and appSettings are assigned from settingsManager in onCreate. They are null
     * before that and the same object afterwards.
     */
    public SettingsProvider settingsProvider;
    public SettingsProvider appSettings;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public ConfigProvider prefs;
    /**
     * This field and mediaRepository are copies of prefs, assigned in onCreate.
     */
    public ConfigProvider sharedPreferences;
    public ConfigProvider mediaRepository;
    @Inject
    public AccountManager authManager;
    @Inject
    public ApiRepository repository;
    @Inject
    public LocalRepository tokenManager;
    /**
     * Assigned from repository in onCreate, like adsCallbacks.
     */
    public ApiRepository historyRepository;
    public PlayerViewModel playerViewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /** The licence status the state holder checks before loading subtitles and seasons. */
    public String statusKey;
    /**
     * Read from the licence check in onCreate, together with statusKey.
     */
    public String statusDefault;

    /**
     * Created by the first playRequest and reused afterwards. releasePlayer and onDestroy set it
     * to null, and the next playRequest then builds a fresh one.
     */
    public ExoPlayer exoPlayer;
    /**
     * Built together with exoPlayer, using the same settings; it is replaced only when the player
     * is rebuilt.
     */
    public PlayerHolder playerHolder;
    /** The player view's controls: the request's state, read through getPlayerControls(). */
    public PlayerStateHolder controls;
    /**
     * The main controls follow ExoPlayer after the view's controls, so at the end of an item the
     * view's controls find them not yet ended and lead to the next item once.
     */
    public final PlayerStateHolder mainControls = new PlayerStateHolder();
    /**
     * Both this field and currentMedia are set to the request on every playRequest.
     * playWithSubtitle, playEpisodeLink and saveProgress read playbackRequest as the base for what
     * they do next.
     */
    public PlaybackRequest playbackRequest;
    public PlaybackRequest currentMedia;
    /**
     * Holds the intent's "movie" extra, or the up-next item once the static playMedia has run;
     * showServers lists its videos.
     */
    public MediaItem2 media;
    /**
     * Rebuilt by each saveProgress call, carrying the position at that moment.
     */
    public EpisodeInfo history;
    /**
     * This field and extraInfo are copied by bindState from the request's subtitle-language and
     * server-name slots.
     */
    public String subtitleLanguage;
    public String extraInfo;
    public AdBreakTracker adBreakTracker;

    /**
     * Each of these four fields refers to this activity itself.
     */
    public final EasyPlexMainPlayer mainPlayer = this;
    public final EasyPlexMainPlayer playerActivity = this;
    public final EasyPlexMainPlayer playerMedia = this;
    public final EasyPlexMainPlayer callback = this;
    /** The playing title's categories in the side list. */
    public player.CategoryAdapter categoryAdapter;

    public EpisodeAdapter episodeAdapter;
    public PlayerEpisodeAdapter episodesAdapter;
    public StreamLinkAdapter streamLinkAdapter;
    public QualityListAdapter qualityListAdapter;
    public LiveTvAdapter liveTvAdapter;
    public MovieListAdapter tvAdapter;
    public MoviesListAdapter animeAdapter;
    public MoviesListAdapter2 showAdapter;
    public final MutableLiveData<String> selectedId = new MutableLiveData<>();
    public int selectedSeason;
    public int selectedGenreIndex;
    public int seasonPosition;
    public int selectedPosition;

    public CountDownTimer countDownTimer;
    public CountDownTimer upNextTimer;
    public Dialog activeDialog;
    public Dialog playerDialog;

    public boolean adsInitialized;
    public MaxInterstitialAd maxInterstitialAd;
    public InterstitialAd interstitialAd;
    /**
     * Its load does nothing while maxInterstitialAd is null.
     */
    public final AdHelper adHelper = new AdHelper();
    public SharedPreferences adsState;
    public ApiRepository adsCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The aliases take the injected objects here; any code that reads them before this point
        // sees null.
        settingsProvider = settingsManager;
        appSettings = settingsManager;
        sharedPreferences = prefs;
        mediaRepository = prefs;
        historyRepository = repository;
        adsState = preferences;
        adsCallbacks = repository;
        // The licence key and its unset value are read once for each creation of the activity.
        statusKey = license.LicenseCheck.getPreferenceKey();
        statusDefault = license.LicenseCheck.getUnsetValue();
        playerViewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);

        // The view's controller is a fresh holder for each activity. It gets its host,
        // preferences, view and unlock overlay before the view takes it as controller.
        controls = new PlayerStateHolder();
        controls.host = this;
        controls.prefs = preferences;
        controls.playerView = binding.playerView;
        controls.unlockOverlay = new UnlockOverlayHelper();
        binding.playerView.setPlayerController(controls);
        // mainControls gets the same host and view but no preferences and no overlay. playRequest
        // adds it as a player listener after controls.
        mainControls.host = this;
        mainControls.playerView = binding.playerView;
        // Both of these calls use binding, so they must run after setContentView.
        applyPlayerSettings();
        setupActions();

        // Can be null; showServers then returns without opening a dialog.
        media = getIntent().getParcelableExtra("movie");
        PlaybackRequest request = getIntent().getParcelableExtra("easyplex_media_key");
        // With no request, exoPlayer stays null, so the pause, stop and save helpers do nothing.
        if (request != null) {
            playRequest(request);
            // Runs after playRequest, so exoPlayer already exists when the asynchronous resume
            // result arrives on the main thread.
            loadResume(request);
        }
    }

    /** Subtitle size and background, and the resize mode, as the settings screen stored them. */
    private void applyPlayerSettings() {
        // Sizes are stored as text such as "16f". The trailing f is stripped before parsing, so
        // "16f" becomes 16 sp; Float.parseFloat throws on any other text.
        String size = preferences.getString("subs_size", "16f");
        binding.playerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP,
                Float.parseFloat(size.replace("f", "")));
        // Any stored name except Transparent is lower-cased and passed to Color.parseColor, which
        // accepts forms like "red" or "#ff0000". A name it rejects falls back to transparent.
        String background = preferences.getString("subs_background", "Transparent");
        int color = Color.TRANSPARENT;
        if (!"Transparent".equalsIgnoreCase(background)) {
            try {
                color = Color.parseColor(background.toLowerCase());
            } catch (IllegalArgumentException unknownColor) {
                color = Color.TRANSPARENT;
            }
        }
        // The text is white with a black outline over the chosen background, and the window behind
        // the cues is transparent.
        binding.playerView.getSubtitleView().setStyle(new CaptionStyleCompat(Color.WHITE, color,
                Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, Color.BLACK, null));
        // Each option is compared with a localized string. A value saved under another locale
        // matches none of them and keeps the view's current resize mode. Both 16:9 and 4:3 map to
        // fixed width.
        String aspect = preferences.getString("player_aspect_ratio", getString(R.string.player_default));
        if (aspect.equals(getString(R.string.player_fullscreen))) {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        } else if (aspect.equals(getString(R.string.player_room))) {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } else if (aspect.equals(getString(R.string.player_169)) || aspect.equals(getString(R.string.player_43))) {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }
    }

    /** The action row: servers, subtitles, episodes, more, speed, aspect ratio, lock and next. */
    private void setupActions() {
        findViewById(R.id.action_servers).setOnClickListener(v -> showServers());
        findViewById(R.id.action_subtitles).setOnClickListener(v -> controls.loadSubtitles());
        findViewById(R.id.action_episodes).setOnClickListener(v -> controls.showEpisodes());
        findViewById(R.id.action_more).setOnClickListener(v -> controls.showMoreContent());
        findViewById(R.id.action_speed).setOnClickListener(v -> controls.showPlaybackSpeedDialog());
        findViewById(R.id.action_next).setOnClickListener(v -> controls.onNextMedia());
        findViewById(R.id.action_aspect).setOnClickListener(v -> {
            int mode = binding.playerView.getResizeMode();
            // The button cycles FIT, then FILL, then ZOOM, then back to FIT. Any other mode, such
            // as FIXED_WIDTH set from the settings, goes to FIT.
            binding.playerView.setResizeMode(mode == AspectRatioFrameLayout.RESIZE_MODE_FIT
                    ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                    : mode == AspectRatioFrameLayout.RESIZE_MODE_FILL
                    ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        });
        View actions = findViewById(R.id.player_actions);
        // The unlock button belongs to the player view's layout, so it is looked up through
        // playerView and not through the activity.
        View unlock = binding.playerView.findViewById(R.id.unlock_btn_second);
        // Locking hides the controller and the action row and leaves only the unlock button; the
        // unlock handler below undoes all three.
        findViewById(R.id.action_lock).setOnClickListener(v -> {
            binding.playerView.setUseController(false);
            actions.setVisibility(View.GONE);
            controls.showUnlockButton();
        });
        // Clearing unlockVisible keeps the holder's flag in step with the button that is hidden
        // here.
        unlock.setOnClickListener(v -> {
            unlock.setVisibility(View.GONE);
            controls.unlockVisible.set(Boolean.FALSE);
            binding.playerView.setUseController(true);
            actions.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Plays a request from its start: its stream URL with the current headers, its subtitle and
     * its DRM; the state holder takes the request's values.
     */
    public void playRequest(PlaybackRequest request) {
        // All three references point at the same request object.
        playbackRequest = request;
        currentMedia = request;
        controls.playbackSession = request;
        // On the first call this runs before the player exists; it only writes to the state
        // holder.
        bindState(request);
        // Only the first request, or the first one after a release, builds the player and
        // registers listeners. Later requests reuse the player, so no listener is added twice.
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(this).build();
            player = exoPlayer;
            playerHolder = new PlayerHolder(this, exoPlayer, settingsManager);
            controls.exoPlayer = exoPlayer;
            // controls is registered before mainControls, which gives the order the mainControls
            // field relies on.
            exoPlayer.addListener(controls);
            exoPlayer.addListener(mainControls);
            binding.playerView.setPlayer(exoPlayer);
        }
        // The headers are rebuilt from PlayerSettings on each call, so the values a caller set
        // just before take effect for this stream. A null Referer or cookie is left out rather
        // than sent empty.
        Map<String, String> headers = new HashMap<>();
        if (PlayerSettings.header != null) headers.put("Referer", PlayerSettings.header);
        if (PlayerSettings.streamCookie != null) headers.put("Cookie", PlayerSettings.streamCookie);
        // The user agent falls back in three steps: the PlayerSettings value, then the settings'
        // agent, then ExoPlayer's default built from the package name.
        String userAgent = PlayerSettings.userAgent != null ? PlayerSettings.userAgent
                : settingsManager.getSettings().getUserAgent();
        // Cross-protocol redirects let a stream move between http and https while loading.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent != null ? userAgent : Util.getUserAgent(this, getPackageName()))
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers);
        // setMediaSource replaces whatever was playing and starts the new item from its beginning;
        // playWithSubtitle seeks back afterwards.
        exoPlayer.setMediaSource(new DefaultMediaSourceFactory(http).createMediaSource(buildMediaItem(request)));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        // The spinner is hidden as soon as the source is set, not when frames start to play.
        binding.progressBar.setVisibility(View.GONE);
    }

    /** Plays the current request again from where it is, with that subtitle file or URL. */
    public void playWithSubtitle(String subtitle) {
        PlaybackRequest r = playbackRequest;
        // The position is read before playRequest, because the rebuilt source restarts at zero.
        long position = exoPlayer.getCurrentPosition();
        // Every slot is passed through unchanged except the eighth, the subtitle path, which takes
        // the new file or URL.
        playRequest(PlaybackRequest.create(r.mediaId, r.subtitleId, r.label, r.type, r.title, r.url,
                r.posterPath, subtitle, r.episodeNumber, r.seasonNumber, r.sourceId, r.episodeIndex,
                r.episodeName, r.seasonName, r.index, r.episodeId, r.trackIndex, r.sourceIndex, r.releaseYear,
                r.coverUrl, r.startPosition, r.endPosition, r.subtitleLanguage, r.episodeTitle, r.rating,
                r.serverName, r.sourceTitle, r.streamMode));
        // The seek runs after prepare. For example, a request paused at 754000 ms continues at
        // 754000 ms with the new subtitle track.
        exoPlayer.seekTo(position);
        binding.subtitlesLayout.setVisibility(View.GONE);
    }

    /**
     * The playing movie's videos by server; the chosen one's link is resolved and its quality,
     * picked from a list when there are several, plays through ServerOptionsClickListener.
     */
    private void showServers() {
        // Nothing opens when the movie is missing or has no videos.
        if (media == null || media.getVideos() == null || media.getVideos().isEmpty()) return;
        String[] servers = new String[media.getVideos().size()];
        // The labels follow the order of getVideos(), so the clicked position indexes the same
        // list in both the resolver and the listener.
        for (int i = 0; i < servers.length; i++) servers[i] = media.getVideos().get(i).getServer();
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                .setItems(servers, (dialog, position) -> {
                    // Each click makes a new resolver. Its callback is set before resolve is
                    // called, so the result has a receiver.
                    AdDialogBuilder resolver = new AdDialogBuilder(this);
                    resolver.callback = new AdDialogBuilder.ActionPresenter() {
                        @Override
                        public void onResult(ArrayList<QualityOption> qualities, boolean multiple) {
                            ServerOptionsClickListener choice = new ServerOptionsClickListener(
                                    new ServerOptionsHost(EasyPlexMainPlayer.this), media, position, qualities);
                            // With a single quality, the listener is called for index 0 with a
                            // null dialog and no list is shown.
                            if (!multiple) {
                                choice.onClick(null, 0);
                                return;
                            }
                            String[] labels = new String[qualities.size()];
                            for (int i = 0; i < labels.length; i++) labels[i] = qualities.get(i).label;
                            new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme)
                                    .setTitle(R.string.select_qualities).setItems(labels, choice).show();
                        }

                        @Override
                        public void onError() {
                            // Any resolver failure shows the same fixed toast; the current stream
                            // keeps playing.
                            AppUtils.showToast(EasyPlexMainPlayer.this, "Error");
                        }
                    };
                    resolver.resolve(media.getVideos().get(position).getLink());
                }).show();
    }

    private MediaItem buildMediaItem(PlaybackRequest request) {
        // The media id is converted to text, so a null id becomes "null".
        MediaItem.Builder item = new MediaItem.Builder().setUri(request.url).setMediaId(String.valueOf(request.mediaId));
        // HLS is forced only for a movie (type "0") whose sourceIndex is 1. Other streams let the
        // factory infer the format from the URI.
        if (request.sourceIndex == 1 && "0".equals(request.type)) item.setMimeType(MimeTypes.APPLICATION_M3U8);
        String subtitle = request.subtitlePath != null && !"null".equals(request.subtitlePath) ? request.subtitlePath
                : request.subtitleLanguage != null && request.subtitleLanguage.startsWith("http") ? request.subtitleLanguage : null;
        if (subtitle != null) {
            String lower = subtitle.toLowerCase();
            // The format comes from the extension, ignoring case: .vtt gives WebVTT, .ssa or .ass
            // gives SSA, and anything else, including .srt or no extension, gives SubRip.
            String mime = lower.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                    : lower.endsWith(".ssa") || lower.endsWith(".ass") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
            // A leading slash marks a local file path; any other value is parsed as a URI.
            Uri uri = subtitle.startsWith("/") ? Uri.fromFile(new java.io.File(subtitle)) : Uri.parse(subtitle);
            // The track is flagged as default, so it shows without being picked, and it is
            // labelled with the language stored under subs_default_lang.
            item.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(uri)
                    .setMimeType(mime).setLanguage(preferences.getString("subs_default_lang", "English"))
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        // DRM is set up only when streamMode is 1 and the serverName slot holds a scheme that
        // Util.getDrmUuid recognises, such as "widevine". The sourceTitle slot is then used as the
        // licence URL.
        if (request.streamMode == 1 && request.serverName != null && Util.getDrmUuid(request.serverName) != null) {
            item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(Util.getDrmUuid(request.serverName))
                    .setLicenseUri(request.sourceTitle).build());
        }
        return item.build();
    }

    /** The request's slots, in the places the callers read them back from. */
    private void bindState(PlaybackRequest r) {
        PlayerStateHolder s = controls;
        // What matters here is which holder field takes which slot, not the field names. The
        // readers of the holder depend on this pairing.
        s.streamUrl.set(r.mediaId);
        s.castText.set(r.subtitleId);
        s.subtitlesLabel.set(r.label);
        s.contentType.set(r.type);
        s.imdbId.set(r.title);
        // The URL and the poster are stored as Uri values; a null slot stays null instead of being
        // parsed.
        s.thumbnailUri.set(r.url == null ? null : Uri.parse(r.url));
        s.posterUri.set(r.posterPath == null ? null : Uri.parse(r.posterPath));
        // The episode number is stored as text, so 3 becomes "3".
        s.aspectRatioLabel.set(String.valueOf(r.episodeNumber));
        s.seasonNumber.set(r.seasonNumber);
        s.directorText.set(r.episodeIndex);
        s.showName.set(r.episodeName);
        s.seasonName.set(r.seasonName);
        // A null index counts as 0. The same value seeds the episode position and the queue index,
        // so all three agree after every request.
        s.errorText.set(r.index == null ? 0 : r.index);
        s.episodePosition.value = s.errorText.get();
        s.queue.index = s.errorText.get();
        s.serverId.set(r.sourceId);
        s.episodeNumber.set(r.episodeId);
        // A null track index is stored as 0.
        s.trackIndex.set(r.trackIndex == null ? 0 : r.trackIndex);
        s.sourceId.set(r.sourceIndex);
        s.releaseYear.set(r.releaseYear);
        s.sizeText.set(r.coverUrl);
        s.seekPosition.set(r.startPosition);
        s.adLimitCount.set(r.endPosition);
        s.subtitleLanguage.set(r.subtitleLanguage);
        s.episodeTitle.set(r.episodeTitle);
        // rating fills two holder fields and streamMode fills three, so every copy reflects the
        // latest request.
        s.volumeLevel.set(r.rating);
        s.minReadingSpeed.set(r.rating);
        s.serverName.set(r.serverName);
        s.sourceTitle.set(r.sourceTitle);
        s.isLoading.set(r.streamMode);
        s.inStreamSubtitles.set(r.streamMode);
        s.sourceType.value = r.streamMode;
        s.titleText.set(r.title);
        s.mediaTitle.set(r.title);
        subtitleLanguage = r.subtitleLanguage;
        extraInfo = r.serverName;
    }

    /** A movie continues from the position the server holds for it; PlayerObserver2 seeks. */
    private void loadResume(PlaybackRequest request) {
        // Only a movie (type "0") that has an id asks for a saved position; everything else plays
        // from the start.
        if (!"0".equals(request.type) || request.mediaId == null) return;
        // Each call creates a new LiveData observed with this activity as owner, so a reply that
        // arrives after destruction is not delivered.
        MutableLiveData<DownloadProgress> resume = new MutableLiveData<>();
        resume.observe(this, new PlayerObserver2(this, 1));
        repository.getResume(request.mediaId, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resume::setValue, error -> { });
    }

    /** Sends a movie's position to the server and keeps the item in the watch history. */
    private void saveProgress() {
        // Without a player, a request or a media id, nothing is saved.
        if (exoPlayer == null || playbackRequest == null || playbackRequest.mediaId == null) return;
        int position = (int) exoPlayer.getCurrentPosition();
        // Values are in milliseconds, cast to int. An unknown duration, which ExoPlayer reports as
        // a negative constant, is clamped to 0.
        int duration = (int) Math.max(exoPlayer.getDuration(), 0);
        // The history entry passes mediaId as both of its first two arguments and then receives
        // the current position.
        history = new EpisodeInfo(playbackRequest.mediaId, playbackRequest.mediaId, playbackRequest.posterPath,
                playbackRequest.title, playbackRequest.type, null);
        history.position = position;
        // The runnable runs on an io thread, and its errors are ignored.
        io.reactivex.Completable.fromAction(new app.player.callbacks.DelayedRunnable(this, 0))
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
        // Only movies of a signed-in user whose id is set are sent. The id goes through
        // String.valueOf and parseInt, so an id that is not numeric throws NumberFormatException.
        if ("0".equals(playbackRequest.type) && prefs.getUser() != null && prefs.getUser().getId() != null) {
            // The item index, position, clamped duration and device id are sent, and the reply is
            // ignored.
            repository.apiService.sendMovieResume(settingsManager.getSettings().apiKey,
                    Integer.parseInt(String.valueOf(prefs.getUser().getId())), playbackRequest.mediaId,
                    exoPlayer.getCurrentMediaItemIndex(), position, duration, AppUtils.getDeviceId(this))
                    .subscribeOn(Schedulers.io())
                    .subscribe(progress -> { }, error -> { });
        }
    }

    @Override
    protected void onPause() {
        // This runs on every pause, so leaving the app also sends the position; the position is
        // read before playback is paused.
        super.onPause();
        saveProgress();
        pausePlayback();
    }

    @Override
    protected void onDestroy() {
        // Setting the field to null turns the pause, stop and save helpers into no-ops for any
        // callback that arrives late.
        if (exoPlayer != null) exoPlayer.release();
        exoPlayer = null;
        super.onDestroy();
    }

    /**
     * All five getters return the inherited getPlayerController(), so they give the same object.
     */
    public PlayerControls getPlayerControls() {
        return getPlayerController();
    }

    public PlayerControls getPlayerState() {
        return getPlayerController();
    }

    public PlayerControls getPlayerStateHolder() {
        return getPlayerController();
    }

    public PlayerControls getStateHolder() {
        return getPlayerController();
    }

    public PlayerControls getController() {
        return getPlayerController();
    }

    /** The anime titles list's adapter (animeAdapter, rebuilt on each source pick) as SwitchObserver 21 reads it. */
    public MoviesListAdapter getAdapter() {
        return animeAdapter;
    }

    /**
     * This method and the eight after it that take a PlaybackRequest all call playRequest
     * unchanged.
     */
    public void playMedia(PlaybackRequest request) {
        playRequest(request);
    }

    public void playStream(PlaybackRequest request) {
        playRequest(request);
    }

    public void loadMedia(PlaybackRequest request) {
        playRequest(request);
    }

    public void startPlayback(PlaybackRequest request) {
        playRequest(request);
    }

    public void restartPlayback(PlaybackRequest request) {
        playRequest(request);
    }

    public void updateMediaRequest(PlaybackRequest request) {
        playRequest(request);
    }

    public void updateMedia(PlaybackRequest request) {
        playRequest(request);
    }

    public void changeStream(PlaybackRequest request) {
        playRequest(request);
    }

    public void loadRequest(PlaybackRequest request) {
        playRequest(request);
    }

    /**
     * The no-argument start and resumePlayback only set playWhenReady; without a player they do
     * nothing.
     */
    public void startPlayback() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
    }

    public void resumePlayback() {
        startPlayback();
    }

    /**
     * pausePlayer, onAdRequested and prepareForAd all end here; the item stays loaded at its
     * position.
     */
    public void pausePlayback() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
    }

    public void pausePlayer() {
        pausePlayback();
    }

    public void onAdRequested() {
        pausePlayback();
    }

    public void prepareForAd() {
        pausePlayback();
    }

    /** Stops the current item; the next request prepares the same player again. */
    public void stopPlayback() {
        if (exoPlayer != null) exoPlayer.stop();
    }

    /**
     * resetPlayer and resetPlayerState stop playback just as stopPlayback does.
     */
    public void resetPlayer() {
        stopPlayback();
    }

    public void resetPlayerState() {
        stopPlayback();
    }

    public void releasePlayer() {
        // Because exoPlayer becomes null, the next playRequest builds a new player and registers
        // both listeners again; the inherited player field is cleared as well.
        if (exoPlayer != null) exoPlayer.release();
        exoPlayer = null;
        player = null;
    }

    public void hideControls() {
        binding.playerView.hideController();
    }

    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void onRequestLoaded() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /** Closes the side panels over the video. */
    public void hideControlLayers() {
        // The up-next panel is not in this list, so its visibility does not change.
        binding.moviesLayout.setVisibility(View.GONE);
        binding.seriesLayout.setVisibility(View.GONE);
        binding.episodesLayout.setVisibility(View.GONE);
        binding.genresLayout.setVisibility(View.GONE);
        binding.subtitlesLayout.setVisibility(View.GONE);
        binding.playerView.hideController();
    }

    /**
     * prepareView, dismissSourceList, refresh, refreshPlayer, reload and reloadPlayer only close
     * the panels; none of them reloads the stream.
     */
    public void prepareView() {
        hideControlLayers();
    }

    public void dismissSourceList() {
        hideControlLayers();
    }

    /**
     * Only the subtitle panel closes; the other panels and the controller stay as they are.
     */
    public void onSubtitleChosen() {
        binding.subtitlesLayout.setVisibility(View.GONE);
    }

    public void refresh() {
        hideControlLayers();
    }

    public void refreshPlayer() {
        hideControlLayers();
    }

    public void reload() {
        hideControlLayers();
    }

    public void reloadPlayer() {
        hideControlLayers();
    }

    /**
     * The next episode of the season (the season route takes the season id that the request
     * carries in its season slot), or for a movie the up-next panel's item after its countdown.
     */
    public void loadNextMedia() {
        // Type "1" loads a series season and "anime" an anime season, in both cases by the season
        // number bindState stored, and NextEpisodeCallback2 handles the reply. Any other type,
        // movies included, shows the up-next panel first and then asks for a suggested movie.
        String type = controls.getContentType();
        if ("1".equals(type)) {
            repository.apiService.getSeriesSeason(controls.getSeasonNumber(), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new app.player.callbacks.NextEpisodeCallback2(this));
        } else if ("anime".equals(type)) {
            repository.apiService.getAnimeSeason(controls.getSeasonNumber(), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new app.player.callbacks.NextEpisodeCallback2(this));
        } else {
            binding.nextLayout.setVisibility(View.VISIBLE);
            repository.apiService.getSuggestedMovie(settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new app.player.callbacks.UpNextCallback(this));
        }
    }

    /**
     * This method, onAdFinished and playMedia(MediaItem2) all forward to the static playMedia with
     * this activity.
     */
    public void launchPlayer(MediaItem2 item) {
        playMedia(this, item);
    }

    public void onAdFinished(MediaItem2 item) {
        playMedia(this, item);
    }

    public void playMedia(MediaItem2 item) {
        playMedia(this, item);
    }

    /** Plays a movie's first stream (the up-next item once its countdown or ad is over). */
    public static void playMedia(EasyPlexMainPlayer player, MediaItem2 item) {
        // An item with no streams plays nothing, and the up-next panel stays visible.
        if (item.getStreams() == null || item.getStreams().isEmpty()) return;
        StreamSource stream = item.getStreams().get(0);
        // The first stream's header, cookie and user agent replace the shared PlayerSettings
        // values before playRequest reads them. A null in the stream clears the previous value.
        PlayerSettings.header = stream.getHeader();
        PlayerSettings.streamCookie = stream.getStreamCookie();
        PlayerSettings.userAgent = stream.getUserAgent();
        player.media = item;
        player.binding.nextLayout.setVisibility(View.GONE);
        String subtitle = item.getSubtitles() == null || item.getSubtitles().isEmpty() ? null
                : item.getSubtitles().get(0).getUrl();
        // The request is built as a movie (type "0"). The episode slots are null, the start and
        // end positions are 0 and the rating is 0f. The subtitle URL goes into the
        // subtitle-language slot, which buildMediaItem accepts when it starts with "http".
        // getHls() lands in sourceIndex, so a value of 1 forces HLS, and the DRM scheme and
        // licence URL land in the serverName and sourceTitle slots.
        player.playRequest(PlaybackRequest.create(item.getId(), null, stream.getServer(), "0", item.getTitle(),
                stream.getLink(), item.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                item.getPremium(), stream.getHls(), item.getImdbExternalId(), item.getPosterPath(), 0, 0, subtitle,
                null, 0f, stream.getDrmUuid(), stream.getDrmLicenseUri(), stream.getExtraMode()));
        // Reads the request that playRequest has just stored, so the new movie resumes from its
        // own saved position.
        player.loadResume(player.playbackRequest);
    }

    /**
     * The static and instance episode entry points differ only in the pickServer flag they pass.
     */
    public static void playNextEpisode(EasyPlexMainPlayer player, EpisodesResponse episodes, int index) {
        player.playEpisodeAt(episodes.getEpisodes(), index, false);
    }

    public static void playNextEpisode(EasyPlexMainPlayer player, HomeContent episodes, int index) {
        player.playEpisodeAt(episodes.getEpisodes(), index, false);
    }

    public static void startNextEpisode(EasyPlexMainPlayer player, HomeContent episodes, int index) {
        player.playEpisodeAt(episodes.getEpisodes(), index, false);
    }

    public void playEpisode(HomeContent episodes, int index) {
        playEpisodeAt(episodes.getEpisodes(), index, false);
    }

    /**
     * This method, playAfterAd and playContentAlternate pass true, so a season with several links
     * offers a server list.
     */
    public void playEpisodeWithServerPicker(HomeContent episodes, int index) {
        playEpisodeAt(episodes.getEpisodes(), index, true);
    }

    public void playAfterAd(HomeContent episodes, int index) {
        playEpisodeAt(episodes.getEpisodes(), index, true);
    }

    public void playDirect(HomeContent episodes, int index) {
        playEpisodeAt(episodes.getEpisodes(), index, false);
    }

    public void playContent(HomeContent episodes, int index) {
        playEpisodeAt(episodes.getEpisodes(), index, false);
    }

    public void playContentAlternate(HomeContent episodes, int index) {
        playEpisodeAt(episodes.getEpisodes(), index, true);
    }

    /**
     * Plays the episode at index of its season with its first link, or with the link picked from
     * the server list; the series, season and type of the current request carry over.
     */
    private void playEpisodeAt(List<Season> episodes, int index, boolean pickServer) {
        // A missing list or an out-of-range index leaves the screen through onBackPressed. For
        // example, index 10 in a list of 10 episodes closes the player.
        if (episodes == null || index < 0 || index >= episodes.size()) {
            onBackPressed();
            return;
        }
        Season episode = episodes.get(index);
        List<EpisodeItem> links = episode.getVideos();
        // An episode without links keeps the current stream and only shows a toast.
        if (links == null || links.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.player_no_stream));
            return;
        }
        // The up-next panel is hidden before any dialog opens.
        binding.nextLayout.setVisibility(View.GONE);
        // The picker appears only when pickServer is set and there are at least two links; labels
        // read "server - language", and a single link plays at once.
        if (pickServer && links.size() > 1) {
            String[] names = new String[links.size()];
            for (int i = 0; i < links.size(); i++) names[i] = links.get(i).getServer() + " - " + links.get(i).getLanguage();
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities).setCancelable(true)
                    .setItems(names, (dialog, which) -> playEpisodeLink(episode, index, links.get(which))).show();
        } else {
            playEpisodeLink(episode, index, links.get(0));
        }
    }

    private void playEpisodeLink(Season episode, int index, EpisodeItem link) {
        // The series-wide slots come from the playing request, so an episode can only follow a
        // request that has already started.
        PlaybackRequest current = playbackRequest;
        PlayerSettings.header = link.getHeader();
        // The cookie is cleared and the header and agent come from the link, so values from the
        // previous stream do not carry over.
        PlayerSettings.streamCookie = null;
        PlayerSettings.userAgent = link.getUserAgent();
        // The season in the title comes from the sourceId slot, and a single character is padded.
        // For example, sourceId "2", episode 5 and name "Pilot" give "S02E5 : Pilot", while "12"
        // gives "S12E5 : Pilot".
        String title = (current.sourceId != null && current.sourceId.length() < 2 ? "S0" : "S") + current.sourceId + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // The new episode supplies its id, still image, name, index and episode id, and the link's
        // server becomes the label. The positions are 0, and the subtitle and DRM slots are null
        // with streamMode 0, so no subtitle or DRM carries over from the previous episode.
        playRequest(PlaybackRequest.create(current.mediaId, current.subtitleId, link.getServer(), current.type, title,
                link.getLink(), episode.getStillPath(), null, episode.getId(), current.seasonNumber,
                current.sourceId, current.episodeIndex, episode.getName(), current.seasonName,
                index, String.valueOf(episode.getEpisodeId()), current.trackIndex, current.sourceIndex, current.releaseYear,
                current.coverUrl, 0, 0, null, current.episodeTitle, current.rating, null, null, 0));
    }

    /** Preloads the configured interstitial network's ad ahead of the next item. */
    public final class AdHelper {
        public void load() {
            // While the ad object is null, load does nothing.
            if (maxInterstitialAd != null) maxInterstitialAd.loadAd();
        }
    }

    /** The player as the source picker's click listener holds it. */
    public final class SourceOwner {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /** The player as the server dialog's click listener holds it. */
    public final class ServerDialogOptions {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /**
     * Receives a subtitle archive's download; the unzip consumers write its track for the player.
     * The other names are the same download as the dispatchers' listeners cast it.
     */
    public static class SubtitleDownloadObserver implements io.reactivex.Observer<Object> {
        /**
         * All four fields hold the same activity.
         */
        public final EasyPlexMainPlayer outer;
        public final EasyPlexMainPlayer activity;
        public final EasyPlexMainPlayer player;
        public final EasyPlexMainPlayer owner;

        public SubtitleDownloadObserver(EasyPlexMainPlayer player) {
            this.outer = player;
            this.activity = player;
            this.player = player;
            this.owner = player;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
        }

        @Override
        public void onNext(Object o) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Each subclass below only passes the player to its parent constructor, so they all behave as
     * SubtitleDownloadObserver.
     */
    public static class SubtitlesDownloadCallback extends SubtitleDownloadObserver {
        public SubtitlesDownloadCallback(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class SubtitleArchiveObserver extends SubtitleDownloadObserver {
        public SubtitleArchiveObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    /**
     * This class and SubtitleDownloadListener extend SubtitleArchiveObserver in a chain.
     */
    public static class SubtitleObserverJ extends SubtitleArchiveObserver {
        public SubtitleObserverJ(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class SubtitleDownloadListener extends SubtitleObserverJ {
        public SubtitleDownloadListener(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class SrtSubtitleObserver extends SubtitleDownloadObserver {
        public SrtSubtitleObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    /**
     * SrtSubtitleObserver, this class and SubtitleDownloadCallback form a second chain.
     */
    public static class SubtitleObserverK extends SrtSubtitleObserver {
        public SubtitleObserverK(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class SubtitleDownloadCallback extends SubtitleObserverK {
        public SubtitleDownloadCallback(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class SubtitleObserverI extends SubtitleDownloadObserver {
        public SubtitleObserverI(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    /**
     * Extends SubtitleObserverI, the third chain under SubtitleDownloadObserver.
     */
    public static class SubtitlesDownloadListener extends SubtitleObserverI {
        public SubtitlesDownloadListener(EasyPlexMainPlayer player) {
            super(player);
        }
    }
}
