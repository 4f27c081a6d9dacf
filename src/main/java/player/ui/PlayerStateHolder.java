/*
 * Keeps the player screen's bindable state and reacts to ExoPlayer and seek bar events, while the
 * host activity does the screen work. ExoPlayer callbacks copy the playback state into
 * playbackState and call updateProgress. updateProgress refreshes the position, duration, buffer
 * and time texts and, while the host reports ads active, steps the ad break tracker and re-arms
 * hideControlsRunnable. Seek bar touches set isSeeking, so updateProgress leaves the position
 * fields alone until onStopTrackingTouch seeks and clears it. The panel methods cast host to
 * EasyPlexMainPlayer, show a layout and start background requests whose results reach callback
 * objects or view model LiveData. host and playerView must be assigned before these paths run,
 * because they are used without null checks.
 */
package player.ui;

import contract.PlayerControls;
import contract.PlayerHost;
import controller.PlayerController;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.g1_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.p_2;
import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.views.EasyPlexPlayerView;
import com.branodex.ui.viewmodels.PlayerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;



import app.player.callbacks.ClickDelegateListener;
import app.player.callbacks.ControlClickListener;
import app.player.callbacks.EmptyGenresCallback;
import callbacks.EpisodeItemObserver;
import app.player.callbacks.EpisodeListCallback;
import callbacks.EpisodeSubtitlesCallback;
import callbacks.GenreResponseObserver;
import app.player.callbacks.GenresLoadCallback;
import callbacks.HomeContentObserver;
import app.player.callbacks.MainPlayerHost;
import callbacks.MovieSubtitlesCallback;
import app.player.callbacks.NextEpisodeCallback2;
import app.player.callbacks.NextEpisodeCallback;
import app.player.callbacks.PlayerClickHandler;
import app.player.callbacks.PlayerControlsClickListener;
import app.player.callbacks.PlayerHideClickListener;
import app.player.callbacks.PlayerObserver;
import callbacks.SubtitleClickListener;
import app.player.callbacks.UnableGenresCallback;
import app.player.callbacks.UpNextCallback;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import notifiers.ErrorHandler;
import notifiers.ListNotifier;
import notifiers.PagingNotifier;
import notifiers.ResultNotifier;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

import app.ads2.AppUtils;
import util.SimpleAnimatorListener;

import repository.ApiRepository;

import adstates.PendingAdState;
import adstates.PlayingAdState;

import ads.AdEvent;
import ads.AdState;

import adbreaks.AdBreakTracker;
import adcontrol.AdController;

import app.model.stream.HomeContent;
import episodes.EpisodeItem;
import genres.GenreResponse;
import playback.PlaybackRequest;
import media.MediaItem2;
import overlay.UnlockOverlayHelper;
import holders.PlayerHolder;
import speed.PlaybackSpeedEnum;
import app.ui.QualityDialogClickListener;
import com.google.android.exoplayer2.C;
import android.view.Window;
import android.view.Gravity;

/**
 * One instance serves as the host's PlayerControls, as an ExoPlayer listener and as a seek bar
 * listener. Its fields are public, so the host activity and the callback classes read and write
 * the observables directly rather than through setters.
 */
public final class PlayerStateHolder extends Observable implements PlayerControls, PlayerController, Player.Listener, SeekBar.OnSeekBarChangeListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Set by onVideoSizeChanged to the displayed width divided by height, taking the pixel aspect
     * ratio into account. It is 1 when the reported height is 0.
     */
    public float videoAspectRatio;
    /**
     * showUnlockButton calls requireNonNull on this, so it must be set before the unlock button is
     * shown or that method throws NullPointerException.
     */
    public UnlockOverlayHelper unlockOverlay;
    /**
     * Checked for null wherever it is read. With no player, updateProgress reports 0 for position,
     * duration and buffer, and the timeline and discontinuity callbacks report STATE_IDLE.
     */
    public ExoPlayer exoPlayer;
    /**
     * While the host reports ads active, this must not be null. In that case seekBy,
     * setPlayWhenReady, onStopTrackingTouch and updateProgress throw AssertionError.
     */
    public PlaybackRequest playbackSession;
    /**
     * Cast to MainPlayerHost for the adsActive flag and to EasyPlexMainPlayer for its views,
     * preferences and repositories. The panel methods cast it without a null check, so they need
     * it assigned.
     */
    public PlayerHost host;
    /**
     * updateProgress reads its context for the up-next string whenever no seek is in progress, and
     * showUnlockButton looks up the unlock button in its control view. Only setSubtitlesVisible
     * checks it for null.
     */
    public EasyPlexPlayerView playerView;
    public SharedPreferences prefs;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch finishes. While it is true,
     * updateProgress does not overwrite the position, duration, buffer or time texts, so the
     * dragged thumb is not pulled back to the playing position.
     */
    public boolean isSeeking;
    /**
     * Flipped by toggleControls, which also clears unlockVisible whenever it hides the controls.
     */
    public final ObservableField<Boolean> controlsVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> unlockVisible = new ObservableField<>(Boolean.FALSE);

    // Observables below that are not stored are created and discarded
    {
        new ObservableField<>(Boolean.FALSE);
    }

    /**
     * Its value is passed as the last argument when onPlayerError rebuilds the playback request.
     */
    public final ObservableInt isLoading = new ObservableInt();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableInt sourceId = new ObservableInt();
    /**
     * Holds ExoPlayer state constants. updateProgress reposts hideControlsRunnable only when this
     * is neither 1 (idle) nor 4 (ended).
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isBuffering = new ObservableBoolean(false);
    /**
     * speedText refers to this same object, so a label set through either name shows under both.
     */
    public final ObservableField<String> playbackSpeedLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.speed_normal));
    public final ObservableBoolean isFullscreen = new ObservableBoolean(false);
    public final ObservableFloat volumeLevel = new ObservableFloat(0.0F);
    public final ObservableField<String> seasonNumber = new ObservableField<>("");
    public final ObservableField<String> episodeTitle = new ObservableField<>("");
    public final ObservableField<String> serverName = new ObservableField<>("");
    public final ObservableField<String> qualityLabel = new ObservableField<>("");
    public final ObservableField<String> subtitleLanguage = new ObservableField<>("");
    public final ObservableField<String> episodeNumber = new ObservableField<>("");
    public final ObservableField<String> serverId = new ObservableField<>("");
    public final ObservableField<String> imdbId = new ObservableField<>("");
    public final ObservableInt errorText = new ObservableInt();
    public final ObservableField<Uri> posterUri = new ObservableField<>();
    public final ObservableField<String> subtitlesLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.player_substitles));
    public final ObservableField<String> addToListLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> selectSubsLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.select_subs_player));
    public final ObservableField<String> streamUrl = new ObservableField<>("");
    public final ObservableField<String> mediaTitle = new ObservableField<>("");
    public final ObservableField<String> showName = new ObservableField<>("");
    public final ObservableField<String> releaseYear = new ObservableField<>("");
    public final ObservableField<String> genreText = new ObservableField<>("");
    public final ObservableField<Boolean> isMuted = new ObservableField<>(Boolean.FALSE);

    {
        new ObservableField<>(Boolean.TRUE);
    }

    public final ObservableField<String> castText = new ObservableField<>("");
    public final ObservableField<String> directorText = new ObservableField<>();
    public final ObservableField<String> contentType = new ObservableField<>("");
    public final ObservableField<Uri> thumbnailUri = new ObservableField<>();
    /**
     * durationMs, positionMs and bufferedMs are written only by updateProgress, and only while no
     * seek bar drag is in progress.
     */
    public final ObservableField<Long> durationMs = new ObservableField<>(0L);
    public final ObservableField<Long> positionMs = new ObservableField<>(0L);

    {
        new ObservableField<>(0L);
    }

    public final ObservableField<Long> bufferedMs = new ObservableField<>(0L);
    public final ObservableField<String> remainingTimeText = new ObservableField<>("");
    public final ObservableField<String> currentTimeText = new ObservableField<>("");
    public final ObservableField<Boolean> isReady = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isEnded = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> videoQualityText = new ObservableField<>("");
    public final ObservableField<Boolean> isSubtitleOn = new ObservableField<>(Boolean.FALSE);

    {
        new ObservableField<>(Boolean.FALSE);
    }

    public final ObservableField<Boolean> isAutoPlay = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isCastAvailable = new ObservableField<>(Boolean.FALSE);

    {
        new ObservableField<>(Boolean.FALSE);
    }

    /**
     * Starts at "4:3". loadSubtitles passes its current value as the first argument of the episode
     * subtitle request.
     */
    public final ObservableField<String> aspectRatioLabel = new ObservableField<>("4:3");
    public final ObservableField<String> audioTrackText = new ObservableField<>("");
    public final ObservableField<String> captionStyleText = new ObservableField<>("");
    public final ObservableInt trackIndex = new ObservableInt();
    public final ObservableField<Boolean> isFullscreenButtonOn = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isRewindVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isForwardVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> languageCode = new ObservableField<>("");
    public final ObservableInt bookmarkIndex = new ObservableInt(0);
    /**
     * While this is TRUE, onPlayerStateChanged does nothing when playback ends, so neither the
     * up-next panel nor the exit path runs.
     */
    public final ObservableField<Boolean> isNextEnabled = new ObservableField<>(Boolean.FALSE);

    {
        new ObservableField<>(Boolean.FALSE);
    }

    /**
     * Cleared by updateProgress once the position passes adLimitCount seconds on a media item that
     * has a stream URL and a content type.
     */
    public final ObservableField<Boolean> isSkipIntroVisible = new ObservableField<>(Boolean.FALSE);
    /**
     * Set on every ads-active updateProgress call, to whether the stored status differs from its
     * default value.
     */
    public final ObservableField<Boolean> isPlaybackStarted = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isAdPlaying = new ObservableField<>(Boolean.FALSE);

    {
        new ObservableField<>(Boolean.FALSE);
    }

    public final ObservableField<String> upNextText = new ObservableField<>("");
    public final ObservableField<String> sizeText = new ObservableField<>("");
    public final ObservableInt seekPosition = new ObservableInt();
    /**
     * Counted in seconds. updateProgress multiplies it by 1000 before comparing it with the
     * millisecond position, so a value of 90 hides the skip-intro control after 90000 ms.
     */
    public final ObservableInt adLimitCount = new ObservableInt(0);
    public final ObservableField<Boolean> isMiniPlayer = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isCasting = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isRetrying = new ObservableField<>(Boolean.FALSE);
    /**
     * Bound to the main looper, so runnables posted here, such as hideControlsRunnable, run on the
     * UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * updateProgress removes any pending post of this runnable and posts it again 1000 ms later
     * when the conditions there hold, so at most one delayed run is queued from that path.
     */
    public final androidx.activity.k_2 hideControlsRunnable = new androidx.activity.k_2(this, 14);

    public PlayerStateHolder() {
    }

    public final ObservableField<String> seasonName = new ObservableField<>("");
    /**
     * Holds the same object as playbackSpeedLabel, not a copy.
     */
    public final ObservableField<String> speedText = playbackSpeedLabel;
    public final ObservableField<String> sourceTitle = new ObservableField<>("");
    public final ObservableBoolean isAdSkippable = new ObservableBoolean(false);
    public final ObservableFloat minReadingSpeed = new ObservableFloat();
    public final ObservableInt inStreamSubtitles = new ObservableInt();
    /** The playing episode's place in its season's list, under the two names the callbacks use. */
    public final Position episodePosition = new Position();
    /**
     * queue and episodePosition hold one Position instance, so a write through either name is seen
     * through the other.
     */
    public final Position queue = episodePosition;
    /**
     * A separate Position instance from episodePosition. mediaIndex and extraInfo both refer to
     * this one.
     */
    public final Position sourceType = new Position();
    /** The same two numbers under the names the quality-list callbacks read them by. */
    public final Position currentSeason = episodePosition;
    public final Position mediaIndex = sourceType;
    /** The stream mode under the name the quality row reads it by. */
    public final Position extraInfo = sourceType;

    /** A plain number the callbacks read and the player sets. */
    public static final class Position {
        public int value;
        public int index;
    }

    public final String getSubtitlesLabel() {
        return this.subtitlesLabel.get();
    }

    public final Uri getThumbnailUri() {
        return this.thumbnailUri.get();
    }

    public final String getServerName() {
        return this.serverName.get();
    }

    public final String getSourceTitle() {
        return this.sourceTitle.get();
    }

    /**
     * getMediaId, getVideoId and getCurrentMediaId all return the streamUrl field, so each of
     * these ids changes whenever streamUrl is set.
     */
    public final String getMediaId() {
        return this.streamUrl.get();
    }

    public final String getVideoId() {
        return this.streamUrl.get();
    }

    @Override
    public final String getCurrentMediaId() {
        return this.streamUrl.get();
    }

    public final String getSubtitleId() {
        return this.castText.get();
    }

    public final String getMediaType() {
        return this.subtitlesLabel.get();
    }

    public final String getMediaName() {
        return this.contentType.get();
    }

    /** "1" for a series, whose ad listeners take the alternate path. */
    @Override
    public final String getAlternatePlayback() {
        return this.contentType.get();
    }

    public final String getSubtitleUrl() {
        return this.imdbId.get();
    }

    public final Uri getEpisodeNumber() {
        return this.posterUri.get();
    }

    public final String getSeasonName() {
        return this.seasonName.get();
    }

    public final String getTitle() {
        return this.serverId.get();
    }

    public final String getDirectorText() {
        return this.directorText.get();
    }

    public final String getCurrentEpisodeName() {
        return this.showName.get();
    }

    public final String getCurrentEpisodeId() {
        return this.episodeNumber.get();
    }

    public final String getItemId() {
        return this.serverId.get();
    }

    public final String getItemName() {
        return this.releaseYear.get();
    }

    public final Integer getCoverUrl() {
        return this.trackIndex.get();
    }

    public final String getGenre() {
        return this.sizeText.get();
    }

    public final String getBackdropUrl() {
        return this.subtitleLanguage.get();
    }

    public final String getSeasonId() {
        return this.serverName.get();
    }

    public final String releaseYear() {
        return this.releaseYear.get();
    }

    /** Clears the chosen subtitle before a restart with another one. */
    public final void resetSubtitleState() {
        this.isSubtitleOn.set(Boolean.FALSE);
        this.languageCode.set("");
    }

    /** The subtitle language now showing. */
    public final void setLanguage(String language) {
        this.languageCode.set(language);
        // The subtitle chooser label also shows the language, and the subtitle flag turns on in
        // the same call.
        this.selectSubsLabel.set(language);
        this.isSubtitleOn.set(Boolean.TRUE);
    }


    /**
     * Loads subtitle choices in three ways. If the stored status still equals its default, the
     * whole task is finished instead. If the settings name "Opensubs" as the provider, subtitles
     * come from the OpenSubtitles service: by one id for a movie (type "0"), by three values for
     * anything else. Otherwise the subtitles panel opens and the app's API is queried by content
     * type "0", "1" or "anime". Any other type only shows the panel. Results reach the callback
     * classes or view model LiveData observed for the player's lifecycle.
     */
    public final void loadSubtitles() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        // A stored status equal to its default value closes the app
        if (player.preferences.getString(player.statusKey, player.statusDefault).equals(player.statusDefault)) {
            player.finishAffinity();
        } else if (player.settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            if (((PlayerStateHolder) player.getPlayerControls()).getContentType().equals("0")) {
                ApiRepository apiRepository = player.repository;
                // A movie's request carries its IMDb id in the release-year slot.
                String imdbId = ((PlayerStateHolder) player.getPlayerControls()).getReleaseYear();
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, so MovieSubtitlesCallback can touch views.
                apiRepository.openSubsService.getMovieSubtitles(imdbId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MovieSubtitlesCallback(player));
            } else {
                ApiRepository apiRepository = player.repository;
                // The episode request takes the aspect-ratio label, the imdbId field and the
                // release-year field, in that order.
                String aspectRatio = ((PlayerStateHolder) player.getPlayerControls()).getAspectRatioLabel();
                String imdbId = ((PlayerStateHolder) player.getPlayerControls()).getImdbId();
                String releaseYear = ((PlayerStateHolder) player.getPlayerControls()).getReleaseYear();
                apiRepository.openSubsService.getEpisodeSubtitles(aspectRatio, imdbId, releaseYear)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeSubtitlesCallback(player));
            }
        } else {
            // The panel becomes visible and its close button is wired before any request starts,
            // so the panel shows while results are still loading.
            player.binding.subtitlesLayout.setVisibility(View.VISIBLE);
            player.binding.subtitlesCloseButton.setOnClickListener(new SubtitleClickListener(player, 0));
            String type = ((PlayerStateHolder) player.getPlayerControls()).getContentType();
            if ("0".equals(type)) {
                // The movie request goes through the view model. The result arrives in
                // mediaDetail, which is observed with the player as lifecycle owner, so delivery
                // stops when the activity is destroyed.
                player.playerViewModel.loadMovieSubtitles(((PlayerStateHolder) player.getPlayerControls()).getStreamUrl(),
                        player.settingsManager.getSettings().apiKey);
                player.playerViewModel.mediaDetail.observe(player, new p_2(player, 24));
            } else if ("1".equals(type)) {
                PlayerViewModel vm = player.playerViewModel;
                String id = ((PlayerStateHolder) player.getPlayerControls()).getServerId();
                String apiKey = player.settingsManager.getSettings().apiKey;
                // The series request runs on the io scheduler. Success is written into
                // episodeDetail through ListNotifier, and failure goes to ErrorHandler.
                io.reactivex.Observable source = g1_2.k(vm.repository.apiService.getSeriesSubtitles(id, apiKey).subscribeOn(Schedulers.io()));
                MutableLiveData<EpisodeItem> liveData = vm.episodeDetail;
                // Fails at once with NullPointerException if the view model has no episodeDetail,
                // before any subscription is made.
                Objects.requireNonNull(liveData);
                ListNotifier success = new ListNotifier(liveData, 4);
                ErrorHandler fail = new ErrorHandler(vm, 0);
                Disposable observer =
                        source.subscribe(success, fail);
                // Keeping the subscription in the view model's disposables lets the view model
                // dispose it along with the others.
                vm.disposables.add(observer);
                player.playerViewModel.episodeDetail.observe(player, new EpisodeItemObserver(player, 0));
            } else if ("anime".equals(type)) {
                PlayerViewModel vm = player.playerViewModel;
                String id = ((PlayerStateHolder) player.getPlayerControls()).getServerId();
                String apiKey = player.settingsManager.getSettings().apiKey;
                // Same as the series path, except that the anime endpoint is used and the result
                // is written through PagingNotifier. It is observed with PlayerObserver rather
                // than EpisodeItemObserver.
                io.reactivex.Observable source = g1_2.k(vm.repository.apiService.getAnimeSubtitles(id, apiKey).subscribeOn(Schedulers.io()));
                MutableLiveData<EpisodeItem> liveData = vm.episodeDetail;
                Objects.requireNonNull(liveData);
                PagingNotifier success = new PagingNotifier(liveData, 5);
                ErrorHandler fail = new ErrorHandler(vm, 0);
                Disposable observer =
                        source.subscribe(success, fail);
                vm.disposables.add(observer);
                player.playerViewModel.episodeDetail.observe(player, new PlayerObserver(player, 0));
            }
        }
    }

    /**
     * Fetches the current season's episodes for a series ("1") or anime and hands the result to
     * NextEpisodeCallback2. Any other content type does nothing once the stored-status check has
     * passed.
     */
    public final void loadSeasons() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        if (player.preferences.getString(player.statusKey, player.statusDefault).equals(player.statusDefault)) {
            player.finishAffinity();
        } else if (((PlayerStateHolder) player.getPlayerControls()).getContentType().equals("1")) {
            ApiRepository apiRepository = player.repository;
            String season = ((PlayerStateHolder) player.getPlayerControls()).getSeasonNumber();
            String apiKey = player.settingsManager.getSettings().apiKey;
            g1_2.k(apiRepository.apiService.getSeriesSeason(season, apiKey).subscribeOn(Schedulers.io()))
                    .subscribe(new NextEpisodeCallback2(player));
        } else if (((PlayerStateHolder) player.getPlayerControls()).getContentType().equals("anime")) {
            ApiRepository apiRepository = player.repository;
            String season = ((PlayerStateHolder) player.getPlayerControls()).getSeasonNumber();
            String apiKey = player.settingsManager.getSettings().apiKey;
            g1_2.k(apiRepository.apiService.getAnimeSeason(season, apiKey).subscribeOn(Schedulers.io()))
                    .subscribe(new NextEpisodeCallback2(player));
        }
    }


    /**
     * Shows a single-choice speed picker at the bottom of the screen. The labels and speeds lists
     * are filled in the same enum order, so a chosen row index picks the matching speed in
     * QualityDialogClickListener. Does nothing when no host is attached.
     */
    public final void showPlaybackSpeedDialog() {
        PlayerHost host = this.host;
        if (host == null) return;

        PlayerHolder playerHolder = ((EasyPlexMainPlayer) host).playerHolder;

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> speeds = new ArrayList<>();

        for (PlaybackSpeedEnum enumItem : PlaybackSpeedEnum.getAllPlaybackSpeedEnums()) {
            labels.add(enumItem.getText(playerHolder.activity));
            speeds.add(Float.valueOf(enumItem.getSpeedValue()));
        }

        String[] array = labels.toArray(new String[0]);
        // Preselects the row whose speed matches the speed saved in the settings.
        int currentPos = PlaybackSpeedEnum.getPlaybackSpeedPositionBySpeedValue(
                playerHolder.settingsManager.getSettings().playbackSpeed
        );

        Dialog dialog = new AlertDialog
                .Builder(playerHolder.activity)
                .setSingleChoiceItems(array, currentPos, new QualityDialogClickListener(
                        playerHolder,
                        speeds,
                        labels,
                        1
                ))
                .create();

        // Must be called before show(), because a window feature can only be requested before the
        // dialog's content is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        if (params != null) params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Showing the window while it is not focusable, copying the activity's system UI
        // visibility onto it, and only then clearing the flag gives the dialog the activity's
        // full-screen flags before it can take focus, so the system bars stay hidden.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        dialog.getWindow().getDecorView()
                .setSystemUiVisibility(playerHolder.activity.getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public final String getSeasonNumber() {
        return seasonNumber.get();
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    /**
     * Hides the control layers, pauses playback and opens the episodes panel. For a series ("1")
     * the episode list is fetched by streamUrl and delivered on the main thread to
     * EpisodeListCallback. Every other type loads the media detail through the view model, and
     * PlayerObserver in mode 1 observes the result.
     */
    public final void showEpisodes() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;

        player.hideControlLayers();
        player.pausePlayback();

        player.binding.episodesOverlay.setOnClickListener(new ClickDelegateListener(player, 1));
        player.binding.episodesLayout.setVisibility(View.VISIBLE);
        player.binding.episodesCloseButton.setOnClickListener(new PlayerControlsClickListener(player, 1));

        PlayerStateHolder state = (PlayerStateHolder) player.getPlayerControls();
        String type = state.getContentType();

        if (type.equals("1")) {
            player.repository.getSeriesEpisodes(state.getStreamUrl())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeListCallback(player));

        } else {
            PlayerViewModel vm = player.playerViewModel;
            String id = state.getStreamUrl();

            io.reactivex.Observable source = g1_2.k(vm.mediaRepository
                    .getMediaDetail(id)
                    .subscribeOn(Schedulers.io()));

            MutableLiveData<MediaItem2> liveData = vm.mediaDetail;
            Objects.requireNonNull(liveData);

            ListNotifier success = new ListNotifier(liveData, 5);
            ErrorHandler fail = new ErrorHandler(vm, 1);

            Disposable observer =
                    source.subscribe(success, fail);
            vm.disposables.add(observer);

            player.playerViewModel.mediaDetail.observe(player, new PlayerObserver(player, 1));
        }
    }

    /**
     * Copies the player's state, or STATE_IDLE when there is no player, and refreshes the progress
     * fields so the UI follows timeline changes such as a new duration.
     */
    @Override
    public final void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        ExoPlayer player = this.exoPlayer;
        int state = player == null ? Player.STATE_IDLE : player.getPlaybackState();

        this.playbackState.set(state);
        this.updateProgress();
    }

    /**
     * Opens the genres panel, wires its close button and overlay, and requests the genre list with
     * the API key from the settings. The result is written into the view model's genres LiveData,
     * which GenreResponseObserver watches.
     */
    public final void showGenres() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;

        player.binding.genresLayout.setVisibility(View.VISIBLE);
        player.binding.genresCloseButton.setOnClickListener(new PlayerHideClickListener(player, 0));
        player.binding.genresOverlay.setOnClickListener(new PlayerClickHandler(player, 0));

        PlayerViewModel vm = player.playerViewModel;

        ApiRepository repo = vm.repository;
        String token = repo.settingsManager.getSettings().apiKey;

        io.reactivex.Observable source = g1_2.k(repo.apiService
                .getGenreList(token)
                .subscribeOn(Schedulers.io()));

        MutableLiveData<GenreResponse> liveData = vm.genres;
        Objects.requireNonNull(liveData);

        ResultNotifier success = new ResultNotifier(liveData, 4);
        ErrorHandler fail = new ErrorHandler(vm, 0);

        Disposable observer =
                source.subscribe(success, fail);
        vm.disposables.add(observer);

        player.playerViewModel.genres.observe(player, new GenreResponseObserver(player, 0));
    }

    /**
     * Left empty. playbackState is updated from onPlayerStateChanged, onTimelineChanged and
     * onPositionDiscontinuity instead.
     */
    @Override
    public final void onPlaybackStateChanged(int value) {
    }

    public final String getServerId() {
        return this.serverId.get();
    }

    public final void onNextMedia() {
        ((EasyPlexMainPlayer) this.host).loadNextMedia();
    }

    public final String getImdbId() {
        return this.imdbId.get();
    }

    /**
     * Moves by offset milliseconds, clamped below at 0 and above at the duration when it is known
     * (a live stream has none). For example, at 5000 ms an offset of -10000 seeks to 0; with a
     * 60000 ms duration, 55000 + 10000 seeks to 60000.
     */
    public final void seekBy(long offset) {
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
        } else {
            long currentPos = player.getCurrentPosition();
            long newPos = currentPos + offset;
            long duration = player.getDuration();
            // ExoPlayer reports an unknown duration as a negative value (C.TIME_UNSET), so the
            // upper clamp is skipped in that case and only the clamp at 0 applies.
            long adjusted = Math.max(duration < 0L ? newPos : Math.min(newPos, duration), 0L);

            // The clamped target is computed first, then the ads-active precondition on
            // playbackSession is checked, and only after that does the seek happen.
            if (host != null && ((MainPlayerHost) host).adsActive && playbackSession == null) {
                throw new AssertionError();
            } else {
                player = this.exoPlayer;
                if (player != null) {
                    // Seeks within the current media item, so the offset never moves playback to
                    // another item in the playlist.
                    player.seekTo(player.getCurrentMediaItemIndex(), adjusted);
                }
            }
        }
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    public final void setSubtitlesLabel(String label) {
        this.subtitlesLabel.set(label);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        ExoPlayer player = this.exoPlayer;
        int state = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        this.playbackState.set(state);
        this.updateProgress();
    }

    /**
     * isPlaying mirrors the request only when a player exists. The ads-active check comes after
     * the player has already been changed, so the new play state stays applied even if the
     * AssertionError is thrown.
     */
    public final void setPlayWhenReady(boolean playWhenReady) {
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
            this.isPlaying.set(playWhenReady);
        }

        if (host != null && ((MainPlayerHost) host).adsActive) {
            PlaybackRequest session = playbackSession;
            if (session == null) {
                throw new AssertionError();
            }
        }
    }

    /**
     * Hiding the controls also hides the unlock button. Showing them leaves unlockVisible as it
     * was.
     */
    public final void toggleControls() {
        ObservableField<Boolean> controls = this.controlsVisible;
        if (controls.get().booleanValue()) {
            Boolean hidden = Boolean.FALSE;
            this.unlockVisible.set(hidden);
            controls.set(hidden);
        } else {
            controls.set(Boolean.TRUE);
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    /**
     * Marks the unlock button visible, then slides it up from one button height below its place
     * while fading it in over 200 ms.
     */
    public final void showUnlockButton() {
        this.unlockVisible.set(Boolean.TRUE);
        UnlockOverlayHelper helper = this.unlockOverlay;
        View unlockButton = this.playerView.getControlView().findViewById(R.id.unlock_btn_second);

        // Throws NullPointerException when unlockOverlay is unset. By that point unlockVisible is
        // already TRUE, but the button view has not been changed yet.
        Objects.requireNonNull(helper);


        unlockButton.setVisibility(View.VISIBLE);
        unlockButton.setAlpha(0f);
        // Before the button's first layout its height is 0, so it starts in place and the
        // animation only fades it in.
        unlockButton.setTranslationY((float) unlockButton.getHeight());

        unlockButton.animate()
                .setDuration(200L)
                .translationY(0.0F)
                .setListener(new SimpleAnimatorListener())
                .alpha(1.0F)
                .start();
    }

    @Override
    public final void onIsLoadingChanged(boolean value) {
    }

    /**
     * Subtitles are hidden with INVISIBLE rather than GONE, so the subtitle view keeps its layout
     * space. isFullscreenButtonOn follows the same boolean. With no player view, the method
     * returns before changing either.
     */
    public final void setSubtitlesVisible(boolean subtitleVisible) {
        EasyPlexPlayerView view = this.playerView;
        if (view == null) return;

        view.getSubtitleView().setVisibility(subtitleVisible ? View.VISIBLE : View.INVISIBLE);

        if (host != null && ((MainPlayerHost) host).adsActive) {
            Objects.requireNonNull(host);
        }

        isFullscreenButtonOn.set(subtitleVisible);
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    /**
     * Refreshes the progress fields and, when the host reports ads active, runs the ad schedule,
     * the skip-intro and intro-overlay timing, the stored-status check and the auto-hide repost.
     * Example: at 15000 ms of a 60000 ms item, remaining is 45000 ms, which is formatted for both
     * the remaining and up-next texts, and 15000 ms is formatted for the current time.
     */
    public final void updateProgress() {
        long pos = this.exoPlayer != null ? this.exoPlayer.getCurrentPosition() : 0L;
        long duration = this.exoPlayer != null ? this.exoPlayer.getDuration() : 0L;
        long buffered = this.exoPlayer != null ? this.exoPlayer.getBufferedPosition() : 0L;

        // During a seek bar drag all of these fields keep their last values, so the thumb and the
        // time labels follow the user's finger rather than playback.
        if (!this.isSeeking) {
            this.positionMs.set(pos);
            this.durationMs.set(duration);
            this.bufferedMs.set(buffered);

            long remaining = duration - pos;
            String remainingText = AppUtils.formatTime(remaining, true);
            this.remainingTimeText.set(remainingText);

            String upNext = this.playerView.getContext().getString(R.string.up_next) + AppUtils.formatTime(remaining, true);
            this.upNextText.set(upNext);

            String currentText = AppUtils.formatTime(pos, false);
            this.currentTimeText.set(currentText);
        }

        Objects.toString(this.positionMs.get());
        PlayerHost currentHost = this.host;
        // The following block runs only for an ads-active host and requires playbackSession to be
        // set.
        if (currentHost != null && ((MainPlayerHost) currentHost).adsActive) {
            PlaybackRequest session = this.playbackSession;
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) currentHost;
            if (session == null) {
                throw new AssertionError();
            }

            AdBreakTracker tracker = player.adBreakTracker;
            AdController controller = tracker.adController;
            AdState adState = controller.state;

            // While an ad request is pending or an ad is playing, no new ad call or show is
            // triggered.
            if (!(adState instanceof PendingAdState) && !(adState instanceof PlayingAdState)) {
                // canMakeAdCall latches the trigger: MAKE_AD_CALL is dispatched once when the
                // position first matches a call time, and the latch re-arms only after the
                // position stops matching. Repeated progress updates inside the same matching
                // window therefore send one call.
                if (tracker.matches(tracker.callTimes, pos) && tracker.canMakeAdCall) {
                    tracker.canMakeAdCall = false;
                    int index = tracker.adIndex;
                    // A negative adIndex means no ad slot is selected, so no call is dispatched
                    // even though the latch has already been cleared.
                    if (index >= 0) {
                        long adTime = tracker.showTimes[index];
                        controller.dispatch(AdEvent.MAKE_AD_CALL);
                    }
                } else if (!tracker.matches(tracker.callTimes, pos)) {
                    tracker.canMakeAdCall = true;
                }

                // SHOW_ADS uses the same latch pattern with canShowAds and showTimes, so each show
                // time fires once per pass through it.
                if (tracker.matches(tracker.showTimes, pos) && tracker.canShowAds) {
                    tracker.canShowAds = false;
                    controller.dispatch(AdEvent.SHOW_ADS);
                } else if (!tracker.matches(tracker.showTimes, pos)) {
                    tracker.canShowAds = true;
                }
            }

            // The skip-intro control is hidden once the position passes adLimitCount seconds.
            // Items missing a stream URL or content type keep whatever value it had.
            if (!((PlayerStateHolder) player.getPlayerControls()).getStreamUrl().isEmpty()
                    && !((PlayerStateHolder) player.getPlayerControls()).getContentType().isEmpty()
                    && ((PlayerStateHolder) player.getPlayerControls()).adLimitCount.get() * 1000L < pos) {
                ((PlayerStateHolder) player.getPlayerControls()).isSkipIntroVisible.set(Boolean.FALSE);
            }

            // After 6.5 s of playback the intro overlay fades to transparent over 500 ms while
            // being raised on the Z axis by its own height. This is re-requested on every later
            // update.
            if (6500L < pos) {
                player.binding.introOverlay.animate().translationZ(player.binding.introOverlay.getHeight()).alpha(0.0F).setDuration(500L);
            }

            PlayerControls controls = player.getPlayerControls();
            // isPlaybackStarted becomes TRUE only when the stored status differs from its default.
            // When it equals the default, the whole task is finished.
            boolean started = !player.preferences.getString(player.statusKey, player.statusDefault).equals(player.statusDefault);
            ((PlayerStateHolder) controls).isPlaybackStarted.set(started);
            if (player.preferences.getString(player.statusKey, player.statusDefault).equals(player.statusDefault)) {
                player.finishAffinity();
            }

            Handler handler = this.mainHandler;
            androidx.activity.k_2 runnable = this.hideControlsRunnable;
            // Removing before reposting keeps at most one delayed run of the runnable queued from
            // here.
            handler.removeCallbacks(runnable);
            int state = this.playbackState.get();
            // State 1 is STATE_IDLE and state 4 is STATE_ENDED. In those states the runnable stays
            // removed and is not reposted.
            if (state != 1 && state != 4 && ((MainPlayerHost) this.host).adsActive) {
                ExoPlayer current = this.exoPlayer;
                // When getPlayWhenReady() reports false, the method returns without reposting, so the controls
                // are not auto-hidden until a later update.
                if (current != null && !current.getPlayWhenReady()) {
                    return;
                }

                handler.postDelayed(runnable, 1000L);
            }
        }
    }

    public final String getMediaTitle() {
        return this.mediaTitle.get();
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    public final String getCaptionStyleText() {
        return this.captionStyleText.get();
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onLoadingChanged(boolean value) {
    }

    // Player.Listener of ExoPlayer 2.19 has no onSeekProcessed.
    public final void onSeekProcessed() {
    }

    /**
     * Every error sets isFullscreen. Only error code 1002 also rebuilds the playback request and
     * replays. Other errors change nothing else here.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        this.isFullscreen.set(true);
        // 1002: playback fell behind the live window, so the media is rebuilt and replayed
        if (error.errorCode == 1002) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.host;
            String streamUrl = ((PlayerStateHolder) player.getPlayerControls()).getStreamUrl();
            String type = ((PlayerStateHolder) player.getPlayerControls()).getContentType();
            String selectSubs = ((PlayerStateHolder) player.getPlayerControls()).getSelectSubsLabel();
            String videoUri = String.valueOf(((PlayerStateHolder) player.getPlayerControls()).getVideoQualityUri());
            // The new request is built from the current state fields, with null or zero in the
            // slots this path does not fill. A null poster or quality Uri passes through
            // String.valueOf and becomes the text "null". The request is stored on the activity
            // before playMedia is called with its currentMedia.
            player.playbackRequest = PlaybackRequest.create(streamUrl, null, selectSubs, type,
                    ((PlayerStateHolder) player.getPlayerControls()).getEpisodeTitle(),
                    String.valueOf(((PlayerStateHolder) player.getPlayerControls()).getPosterUri()), videoUri,
                    null, null, null, null, null, null, null, null, null,
                    ((PlayerStateHolder) player.getPlayerControls()).getTrackIndex(),
                    ((PlayerStateHolder) player.getPlayerControls()).sourceId.get(), null, null, 0, 0, null, null, 0.0F,
                    ((PlayerStateHolder) player.getPlayerControls()).getTitleText(),
                    ((PlayerStateHolder) player.getPlayerControls()).getSubtitleText(),
                    ((PlayerStateHolder) player.getPlayerControls()).isLoading.get());
            player.playMedia(player.currentMedia);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
    }

    public final String getEpisodeTitle() {
        return this.episodeTitle.get();
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem item, int value) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes attributes) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onCues(List list) {
    }

    /**
     * Mirrors the state and play flag, then refreshes progress. When playback reaches STATE_ENDED
     * while next is not enabled, it either opens the up-next panel and fetches what to play next,
     * or leaves the player. Autoplay, on by default, leads to the first path, but only for content
     * types "0", "1" or "anime" with a stream URL. Any other case calls onBackPressed.
     */
    @Override
    public final void onPlayerStateChanged(boolean playing, int state) {
        playbackState.set(state);
        isPlaying.set(playing);
        updateProgress();

        if (!Boolean.TRUE.equals(isNextEnabled.get()) && state == Player.STATE_ENDED) {
            EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) host;

            // Also requires the activity's mainControls to report a state other than ended and its
            // own next flag to be off, checked through the host's controls rather than this
            // object's fields.
            if (playerActivity.mainControls.playbackState.get() != Player.STATE_ENDED
                    && !Boolean.TRUE.equals(((PlayerStateHolder) playerActivity.getPlayerControls()).isNextEnabled.get())) {

                // Continue with the next item when autoplay applies, otherwise leave the player
                if (playerActivity.preferences.getBoolean("autoplay_check", true)
                        && !((PlayerStateHolder) playerActivity.getPlayerControls()).getStreamUrl().isEmpty()
                        && !((PlayerStateHolder) playerActivity.getPlayerControls()).getContentType().isEmpty()
                        && (((PlayerStateHolder) playerActivity.getPlayerControls()).getContentType().equals("0")
                        || ((PlayerStateHolder) playerActivity.getPlayerControls()).getContentType().equals("1")
                        || ((PlayerStateHolder) playerActivity.getPlayerControls()).getContentType().equals("anime"))) {
                    // Hide all UI layers
                    if (playerActivity.binding.seriesLayout.getVisibility() == View.VISIBLE)
                        playerActivity.binding.seriesLayout.setVisibility(View.GONE);
                    if (playerActivity.binding.episodesLayout.getVisibility() == View.VISIBLE)
                        playerActivity.binding.episodesLayout.setVisibility(View.GONE);
                    if (playerActivity.binding.moviesLayout.getVisibility() == View.VISIBLE)
                        playerActivity.binding.moviesLayout.setVisibility(View.GONE);
                    if (playerActivity.binding.episodesLayout.getVisibility() == View.VISIBLE)
                        playerActivity.binding.episodesLayout.setVisibility(View.GONE);
                    if (playerActivity.binding.genresLayout.getVisibility() == View.VISIBLE)
                        playerActivity.binding.genresLayout.setVisibility(View.GONE);
                    if (playerActivity.binding.extrasLayout.getVisibility() == View.VISIBLE)
                        playerActivity.binding.extrasLayout.setVisibility(View.GONE);
                    if (playerActivity.binding.subtitlesLayout.getVisibility() == View.VISIBLE)
                        playerActivity.binding.subtitlesLayout.setVisibility(View.GONE);

                    // Initialize ads if not already done
                    if (!playerActivity.adsInitialized) {
                        // The ad network is chosen by name from the settings. IronSource and
                        // Appodeal are only initialised when their app key is present. An
                        // unmatched name initialises nothing.
                        if ("AppLovin".equals(playerActivity.settingsManager.getSettings().getAdNetwork())) {
                            playerActivity.maxInterstitialAd = new MaxInterstitialAd(
                                    playerActivity.settingsManager.getSettings().getApplovinInterstitialUnit(), playerActivity);
                        } else if ("AppNext".equals(playerActivity.settingsManager.getSettings().getAdNetwork())) {
                            Appnext.init(playerActivity);
                        } else if ("Ironsource".equals(playerActivity.settingsManager.getSettings().getAdNetwork())
                                && playerActivity.settingsManager.getSettings().getIronsourceAppKey() != null) {
                            IronSource.init(playerActivity, playerActivity.settingsManager.getSettings().getIronsourceAppKey(),
                                    IronSource.AD_UNIT.INTERSTITIAL);
                        } else if ("Appodeal".equals(playerActivity.settingsManager.getSettings().getAdNetwork())
                                && playerActivity.settingsManager.getSettings().getAppodealAppKey() != null) {
                            Appodeal.initialize(playerActivity, playerActivity.settingsManager.getSettings().getAppodealAppKey(),
                                    Appodeal.INTERSTITIAL);
                        }
                        // Set even when no network branch matched, so initialisation is attempted
                        // at most once per activity.
                        playerActivity.adsInitialized = true;
                    }

                    String type = ((PlayerStateHolder) playerActivity.getPlayerControls()).getContentType();

                    // Each branch fades the next-item panel in over 500 ms and shows its loader
                    // with the poster and details hidden until a result arrives. A series fetches
                    // its season for NextEpisodeCallback, anime fetches its season into
                    // animeContent, and any other type fetches a suggested movie for
                    // UpNextCallback.
                    if (type.equals("1")) {
                        playerActivity.binding.nextLayout.setVisibility(View.VISIBLE);
                        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(500);
                        playerActivity.binding.nextLayout.startAnimation(fadeIn);

                        playerActivity.binding.nextCloseButton.setOnClickListener(new ControlClickListener(playerActivity, 1));
                        playerActivity.binding.nextLoader.setVisibility(View.VISIBLE);
                        playerActivity.binding.nextPoster.setVisibility(View.GONE);
                        playerActivity.binding.nextDetails.setVisibility(View.GONE);

                        ApiRepository apiRepository = playerActivity.repository;
                        String season = ((PlayerStateHolder) playerActivity.getPlayerControls()).getSeasonNumber();
                        String apiKey = playerActivity.settingsManager.getSettings().apiKey;
                        g1_2.k(apiRepository.apiService.getSeriesSeason(season, apiKey).subscribeOn(Schedulers.io()))
                                .subscribe(new NextEpisodeCallback(playerActivity));

                    } else if (type.equals("anime")) {
                        playerActivity.binding.nextLayout.setVisibility(View.VISIBLE);
                        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(500);
                        playerActivity.binding.nextLayout.startAnimation(fadeIn);

                        playerActivity.binding.nextCloseButton.setOnClickListener(new PlayerControlsClickListener(playerActivity, 4));
                        playerActivity.binding.nextLoader.setVisibility(View.VISIBLE);
                        playerActivity.binding.nextPoster.setVisibility(View.GONE);
                        playerActivity.binding.nextDetails.setVisibility(View.GONE);

                        PlayerViewModel vm = playerActivity.playerViewModel;
                        String season = ((PlayerStateHolder) playerActivity.getPlayerControls()).getSeasonNumber();
                        String apiKey = playerActivity.settingsManager.getSettings().apiKey;
                        // The anime season result is written into animeContent through
                        // ResultNotifier, and failures go to ErrorHandler. HomeContentObserver
                        // then fills the panel while the activity's lifecycle is active.
                        io.reactivex.Observable source = g1_2.k(vm.repository.apiService.getAnimeSeason(season, apiKey).subscribeOn(Schedulers.io()));
                        MutableLiveData<HomeContent> liveData = vm.animeContent;
                        Objects.requireNonNull(liveData);
                        ResultNotifier success = new ResultNotifier(liveData, 5);
                        ErrorHandler fail = new ErrorHandler(vm, 1);
                        Disposable observer =
                                source.subscribe(success, fail);
                        vm.disposables.add(observer);

                        playerActivity.playerViewModel.animeContent.observe(playerActivity, new HomeContentObserver(playerActivity, 1));

                    } else {
                        playerActivity.binding.nextLayout.setVisibility(View.VISIBLE);
                        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(500);
                        playerActivity.binding.nextLayout.startAnimation(fadeIn);

                        playerActivity.binding.nextCloseButton.setOnClickListener(new PlayerClickHandler(playerActivity, 2));
                        playerActivity.binding.nextLoader.setVisibility(View.VISIBLE);
                        playerActivity.binding.nextPoster.setVisibility(View.GONE);
                        playerActivity.binding.nextDetails.setVisibility(View.GONE);

                        ApiRepository apiRepository = playerActivity.repository;
                        String apiKey = apiRepository.settingsManager.getSettings().apiKey;
                        // The suggested-movie request runs on the io scheduler and is delivered on
                        // the main thread to UpNextCallback.
                        apiRepository.apiService.getSuggestedMovie(apiKey)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new UpNextCallback(playerActivity));
                    }
                } else {
                    playerActivity.onBackPressed();
                }
            }
        }
    }

    public final String getSubtitleText() {
        return this.subtitleText.get();
    }

    public final String getTitleText() {
        return this.titleText.get();
    }

    public final String getAspectRatioLabel() {
        return this.aspectRatioLabel.get();
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        // Guards the division. For example, 1920 x 1080 with a pixel ratio of 1 gives about 1.78,
        // and a 0-height size gives 1.
        if (size.height == 0) {
            this.videoAspectRatio = 1.0F;
        } else {
            this.videoAspectRatio = size.width * size.pixelWidthHeightRatio / size.height;
        }
    }

    public final String getShowName() {
        return this.showName.get();
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
    }

    public final String getSizeText() {
        return this.sizeText.get();
    }

    @Override
    public final void onPlaybackParametersChanged(@NotNull PlaybackParameters parameters) {
    }

    public final String getQualityLabel() {
        return this.qualityLabel.get();
    }

    public final Uri getVideoQualityUri() {
        return Uri.parse(this.videoQualityText.get());
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Starting a drag freezes the progress fields in updateProgress until the touch ends.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
    }

    /**
     * Converts the seek bar fraction into a position. Example: a 120000 ms duration with progress
     * 250 of max 1000 seeks to 30000 ms. A duration below 1 ms is treated as unknown and seeks to
     * 0. The integer division needs getMax() above 0 when the duration is known. isSeeking is
     * cleared even when there is no player.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (exoPlayer != null) {
            long duration = exoPlayer.getDuration();

            if (duration < 1L) duration = C.TIME_UNSET;

            long seekPos = (duration == C.TIME_UNSET)
                    ? 0L
                    : (duration * seekBar.getProgress()) / seekBar.getMax();

            if (host != null && ((MainPlayerHost) host).adsActive) {
                if (exoPlayer != null) {
                    exoPlayer.getCurrentPosition();
                }

                // With ads active, playbackSession must be set before the seek, or an
                // AssertionError is thrown and isSeeking stays true.
                PlaybackRequest session = playbackSession;
                if (session == null) {
                    throw new AssertionError();
                }
            }

            if (exoPlayer != null) {
                exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), seekPos);
            }
        }

        isSeeking = false;
    }

    public final String getCastText() {
        return this.castText.get();
    }

    public final String getContentType() {
        return this.contentType.get();
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    public final String getReleaseYear() {
        return this.releaseYear.get();
    }

    public final String getSubtitleLanguage() {
        return this.subtitleLanguage.get();
    }

    public final String getSelectSubsLabel() {
        return this.selectSubsLabel.get();
    }

    public final String getStreamUrl() {
        return this.streamUrl.get();
    }

    public final Uri getPosterUri() {
        return this.posterUri.get();
    }

    public final boolean hasPlaybackStarted() {
        return this.isPlaybackStarted.get().booleanValue();
    }

    /** The playing item's title, content type and poster, for a request rebuilt from this state. */
    public final String getName() {
        return this.mediaTitle.get();
    }

    public final String getType() {
        return this.contentType.get();
    }

    /**
     * A null poster Uri becomes the text "null" through String.valueOf, not a null reference.
     */
    public final String getPoster() {
        return String.valueOf(this.posterUri.get());
    }

    /** A movie's request carries its premium flag in this slot. */
    public final Integer getMediaPremium() {
        return this.trackIndex.get();
    }

    public final Integer getTrackIndex() {
        return this.trackIndex.get();
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    public final void checkFullscreenButtonState() {
        Objects.requireNonNull(isFullscreenButtonOn);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {
    }

    /**
     * Hides the control layers, pauses playback and opens the panel for the content type: the
     * movies panel for "0", the series panel for "1" and "anime", each wired to its own close and
     * overlay listeners. Each branch loads the genre list on the io scheduler and delivers it on
     * the main thread to the callback for that type. Any other type opens no panel.
     */
    public final void showMoreContent() {
        EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) host;

        playerActivity.hideControlLayers();
        playerActivity.pausePlayback();

        String type = ((PlayerStateHolder) playerActivity.getPlayerControls()).getContentType();

        if ("0".equals(type)) {
            playerActivity.binding.moviesOverlay.setOnClickListener(new ClickDelegateListener(playerActivity, 0));
            playerActivity.binding.moviesLayout.setVisibility(View.VISIBLE);
            playerActivity.binding.moviesCloseButton.setOnClickListener(new PlayerControlsClickListener(playerActivity, 0));

            playerActivity.repository.getGenres()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GenresLoadCallback(playerActivity));

        } else if ("1".equals(type)) {
            // For series and anime, the control layers are hidden and playback paused a second
            // time before the series panel opens.
            playerActivity.hideControlLayers();
            playerActivity.pausePlayback();

            playerActivity.binding.seriesOverlay.setOnClickListener(new PlayerControlsClickListener(playerActivity, 2));
            playerActivity.binding.seriesLayout.setVisibility(View.VISIBLE);
            playerActivity.binding.seriesCloseButton.setOnClickListener(new PlayerHideClickListener(playerActivity, 1));

            playerActivity.repository.getGenres()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UnableGenresCallback(playerActivity));

        } else if ("anime".equals(type)) {
            playerActivity.hideControlLayers();
            playerActivity.pausePlayback();

            playerActivity.binding.seriesOverlay.setOnClickListener(new PlayerClickHandler(playerActivity, 1));
            playerActivity.binding.seriesLayout.setVisibility(View.VISIBLE);
            playerActivity.binding.seriesCloseButton.setOnClickListener(new ControlClickListener(playerActivity, 0));

            playerActivity.repository.getGenres()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EmptyGenresCallback(playerActivity));
        }
    }

    /** Whether the player is in play; the ad paths set it off while an ad takes the screen. */
    public final void setActive(boolean active) {
        isPlaying.set(active);
    }
}
