/*
 * A RecyclerView adapter over items, a history list the caller assigns; each row is an inner
 * AdsDelegate bound in onBindViewHolder. bind starts a resume request chosen by the entry's type
 * and installs the row, info and delete listeners. playEpisode fetches the streams and shows a
 * dialog of server names. The dialog listeners get a MediaObserver and reach back through the
 * static AdsDelegate methods, which lead to startPlayer or cast. The cards share the controller's
 * disposables, settingsProvider, repository and current.
 */
package app.cast.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.MovieCardBindingImpl;
import app.model.stream.HomeContent;
import app.ui.SourceDialogClickListener;
import app.ui.listeners.ClickHandler;
import extractor.AdDialogBuilder;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AccountManager;
import media.EpisodeInfo;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.ApiRepository;
import repository.LocalRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;
import streams.StreamSource;

/**
 * The home screen's continue-watching row: one card per history entry (an EpisodeInfo) with its
 * resume progress. A tap plays the entry again (after the rewarded ad the settings ask for): the
 * title's streams are fetched, one is picked, and it opens in the app's player, an external player
 * or on the cast device. The info button opens the title's details, the delete button drops the
 * entry from the history.
 */
public final class CommentsController extends RecyclerView.Adapter<CommentsController.AdsDelegate> {
    /**
     * A null list shows zero rows; changing it needs the usual notify calls to redraw.
     */
    public List<EpisodeInfo> items;
    public final Context context;
    public final SettingsProvider settingsProvider;
    /**
     * settings, settingsManager, appSettings and playerPrefs are the same object as
     * settingsProvider, set together in the constructor.
     */
    public final SettingsProvider settings;
    public final SettingsProvider settingsManager;
    public final SettingsProvider appSettings;
    public final SettingsProvider playerPrefs;
    /**
     * sessionStore holds the same ConfigProvider.
     */
    public final ConfigProvider configProvider;
    public final ConfigProvider sessionStore;
    public final AccountManager authProvider;
    /**
     * commentRepository is the same ApiRepository as repository, and animeRepository holds the
     * LocalRepository.
     */
    public final ApiRepository repository;
    public final ApiRepository commentRepository;
    public final LocalRepository animeRepository;
    /**
     * Collects the subscriptions of stream fetches and history deletes.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextAd;
    public RewardedAd rewardedAd;
    public RewardedAd admobRewardedAd;
    public CountDownTimer countDownTimer;
    public CountDownTimer countdown;
    public boolean webViewLoaded;
    public AdDialogBuilder adDialogBuilder;
    public AdDialogBuilder extractor;
    public AdDialogBuilder adBuilder;
    public final AdsHelper adsHelper = new AdsHelper();
    /** The controller as the resume observers reach the entry played last. */
    public final CommentsController episodeSource = this;
    /**
     * Set by playEpisode before its request starts, so it points at the last replay even if that
     * request fails.
     */
    public EpisodeInfo current;

    public CommentsController(Context context, SettingsProvider settingsProvider, ConfigProvider configProvider,
                              AccountManager accountManager, ApiRepository repository, LocalRepository localRepository) {
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.settings = settingsProvider;
        this.settingsManager = settingsProvider;
        this.appSettings = settingsProvider;
        this.playerPrefs = settingsProvider;
        this.configProvider = configProvider;
        this.sessionStore = configProvider;
        this.authProvider = accountManager;
        this.repository = repository;
        this.commentRepository = repository;
        this.animeRepository = localRepository;
    }

    /** The entry played last (null before the first replay). */
    public EpisodeInfo getCurrent() {
        return current;
    }

    @Override
    public int getItemCount() {
        // Until items is assigned the row stays empty, with no null access in onBindViewHolder.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public AdsDelegate onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item_history is inflated through data binding; its generated binding type is
        // MovieCardBindingImpl.
        MovieCardBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_history, parent, false);
        return new AdsDelegate(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdsDelegate holder, int position) {
        holder.bind(items.get(position));
    }

    /** Casts an episode's stream (with the queue menu of the cast session). */
    public static void castStream(CommentsController controller, HomeContent stream, String url, CastSession session,
                                  EpisodeInfo entry, EpisodeInfo episode) {
        // Forwards to castEpisode with the url, session and episode.
        controller.castEpisode(url, session, episode);
    }

    /** Same as castStream, for the caller that hands over the entry's own link too. */
    public static void startCast(CommentsController controller, HomeContent content, String url, CastSession session,
                                 String entryLink, EpisodeInfo episode) {
        // Forwards to castEpisode the same way castStream does.
        controller.castEpisode(url, session, episode);
    }

    /** Loads an episode's stream on the cast device and opens the cast controls. */
    final void castEpisode(String url, CastSession session, EpisodeInfo episode) {
        // castLink gets the session's remote client, the episode's title and poster, and the url.
        // The controls screen opens only when castLink returns true.
        if (AppUtils.castLink(session.getRemoteMediaClient(), episode.getTitle(), null, episode.getPoster(), url)) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
    }

    /** The ad slots of the row: it has none of its own, so a premium entry plays at once. */
    public static final class AdsHelper {
        /**
         * Does nothing when called.
         */
        public void show() {
        }
    }

    /**
     * One history card. The static methods take it first because the dialogs and callbacks that
     * pick a stream hold only the card; all of them end in the player, or on the cast device.
     */
    public final class AdsDelegate extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int DEFAULT_FLAG = 0;
        public static final int DEFAULT_VALUE = 0;
        public static final int defaultType = 0;
        public static int adsCount;
        public static int counter;
        public final MovieCardBindingImpl binding;
        /**
         * All five names refer to the enclosing adapter instance.
         */
        public final CommentsController controller = CommentsController.this;
        public final CommentsController outer = CommentsController.this;
        public final CommentsController owner = CommentsController.this;
        public final CommentsController parent = CommentsController.this;
        public final CommentsController adapter = CommentsController.this;
        /** The entry this card shows. */
        public EpisodeInfo host;
        /** The context of the card's last replay. */
        public MediaObserver selection;

        public AdsDelegate(MovieCardBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on each onBindViewHolder. Cards are recycled, so host, the click listeners and the
         * resume request are replaced for the new entry each time.
         */
        final void bind(EpisodeInfo entry) {
            host = entry;
            binding.movietitle.setText(entry.getTitle());
            AppUtils.loadImage(context, binding.itemMovieImage, entry.getPoster());
            // The progress area starts hidden on each bind, so a recycled card does not show the
            // previous entry's progress.
            binding.progressLayout.setVisibility(View.GONE);
            // The app token from the settings goes with each resume request.
            String code = settingsProvider.getSettings().apiToken;
            // Type "0" asks for resume data by the entry's id. Types "1" and "anime" ask by
            // episodeId, each with its own observer that holds this card. Any other type makes no
            // request.
            if ("0".equals(entry.type)) {
                repository.getResume(entry.getId(), code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchProgressObserver(this));
            } else if ("1".equals(entry.type)) {
                repository.getResume(entry.episodeId, code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver(this));
            } else if ("anime".equals(entry.type)) {
                repository.getResume(entry.episodeId, code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryProgressObserver(this));
            }
            // The row and info listeners both get this card and the entry bound now.
            binding.rootLayout.setOnClickListener(new ClickDispatcher(-1, this, entry));
            binding.infoHistory.setOnClickListener(new ClickHandler(-1, this, entry));
            // The delete action runs on an io thread, and its subscription joins the shared
            // disposables.
            binding.deleteFromHistory.setOnClickListener(view -> disposables.add(Completable
                    .fromAction(new com.applovin.exoplayer2.a.x_2(11, this, entry)).subscribeOn(Schedulers.io()).subscribe()));
        }

        /**
         * Plays the entry again: a movie's streams come with its details, an episode's with the
         * episode; the picked stream goes through the same checks (embed, extraction, cast, player
         * chooser) as on the details screens.
         */
        public final void playEpisode(EpisodeInfo entry) {
            // selection and current are set before any request, so the dialog listeners built
            // below and getCurrent see this replay.
            selection = new MediaObserver(this, entry);
            current = entry;
            // Only the episode branch sends the token.
            String code = settingsProvider.getSettings().apiToken;
            // Only "0" takes the movie path. Every other type is fetched as an episode: "anime"
            // from the anime endpoint, anything else from the series endpoint.
            if ("0".equals(entry.type)) {
                disposables.add(repository.getMovie(entry.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(movie -> {
                            List<StreamSource> sources = movie.getStreamSources();
                            // Dialog row i is the server name of source i, so the index the
                            // listener gets selects the same source. For example, sources [A, B]
                            // give rows "A", "B", and a tap on the second gives index 1, which is
                            // B.
                            CharSequence[] names = new CharSequence[sources.size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = sources.get(i).getServer();
                            }
                            // The dialog can be cancelled; dismissing it plays nothing.
                            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                                    .setTitle(context.getString(R.string.select_qualities)).setCancelable(true)
                                    .setItems(names, new QualityDialogClickListener(selection, movie,
                                            com.applovin.exoplayer2.e.e.g_2.g(context), entry, 0))
                                    .show();
                        }, throwable -> AppUtils.showToast(context, "Error")));
            } else {
                disposables.add(("anime".equals(entry.type) ? repository.api.getAnimeEpisodeShow(entry.episodeId, code)
                        : repository.api.getSeriesEpisodeShow(entry.episodeId, code)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(content -> {
                            // Only the first element of the returned data supplies the videos
                            // listed.
                            List<StreamSource> videos = content.getData().get(0).getVideos();
                            CharSequence[] names = new CharSequence[videos.size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = videos.get(i).getServer();
                            }
                            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                                    .setTitle(context.getString(R.string.select_qualities)).setCancelable(true)
                                    .setItems(names, new SourceDialogClickListener(3, selection, content, entry))
                                    .show();
                        }, throwable -> AppUtils.showToast(context, "Error")));
            }
        }

        /** An ad shown before the entry has ended: the entry plays. */
        public final void onAdCompleted(EpisodeInfo entry) {
            // Leads to the same replay path as grantReward.
            playEpisode(entry);
        }

        /** A rewarded ad granted its reward: the entry plays. */
        public final void grantReward(EpisodeInfo entry) {
            playEpisode(entry);
        }

        /** Opens a movie's stream in the app's player and keeps the entry in the history. */
        final void startPlayer(MediaItem2 movie, EpisodeInfo entry, String url) {
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // Type "0" marks a movie request, the same code bind uses for movies. The other
            // overload sends "1". Title, backdrop, poster, IMDb id, rating and premium flag come
            // from the fetched movie.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, null, "0", movie.getTitle(),
                    url, movie.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                    Integer.valueOf(movie.getPremium()), 0, movie.getImdbExternalId(), movie.getPosterPath(), 0, 0,
                    null, null, movie.getVoteAverage(), null, null, 0));
            intent.putExtra("movie", movie);
            context.startActivity(intent);
            // The history entry is written after the launch request, on an io thread.
            saveEntry(entry);
        }

        /** Opens an episode's stream in the app's player and keeps the entry in the history. */
        final void startPlayer(HomeContent content, EpisodeInfo entry, String url) {
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // The episode request is built from the history entry's fields: series id, season,
            // episode ids and names, backdrop and poster.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(entry.getId(), null, null, "1", entry.getTitle(),
                    url, entry.backdropPath, null, null, entry.seasonNumber, entry.episodeId, entry.seasonId,
                    entry.episodeName, entry.seasonName, Integer.valueOf(0), entry.episodeId, null, 0, null,
                    entry.getPoster(), 0, 0, null, entry.serieName, 0f, null, null, 0));
            context.startActivity(intent);
            saveEntry(entry);
        }

        private void saveEntry(EpisodeInfo entry) {
            // The DAO save runs on an io thread, not on the main thread.
            Completable.fromAction(() -> repository.historyDao.save(entry)).subscribeOn(Schedulers.io()).subscribe();
        }

        /** Shows the cast session's queue menu for a movie's stream. */
        final void cast(CastSession session, String url, MediaItem2 movie) {
            // Cast metadata is of movie type with the title, plus the poster when there is one.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle());
            if (movie.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(movie.getPosterPath())));
            }
            // The stream URL is sent as a buffered stream.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            // With no remote client the menu is not shown and nothing is cast.
            if (client == null) {
                return;
            }
            // The menu is anchored to this card. The chosen queue action goes to
            // QueueMenuItemListener with the media info, client, url and movie.
            PopupMenu popup = new PopupMenu(context, binding.getRoot());
            popup.getMenuInflater().inflate(R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new QueueMenuItemListener(this, mediaInfo, client, url, movie));
            popup.show();
        }

        /**
         * castStream, showCastOptions and castUrl all lead to cast.
         */
        public static void castStream(AdsDelegate delegate, CastSession session, String url, MediaItem2 movie) {
            delegate.cast(session, url, movie);
        }

        public static void showCastOptions(AdsDelegate delegate, CastSession session, String url, MediaItem2 movie) {
            delegate.cast(session, url, movie);
        }

        public static void castUrl(AdsDelegate delegate, CastSession session, String url, MediaItem2 movie) {
            delegate.cast(session, url, movie);
        }

        /**
         * This method and the five after it lead to the movie startPlayer with the same movie,
         * entry and url.
         */
        public static void openQuality(AdsDelegate delegate, MediaItem2 movie, int index, EpisodeInfo entry, String url) {
            delegate.startPlayer(movie, entry, url);
        }

        public static void playStream(AdsDelegate delegate, MediaItem2 movie, int index, EpisodeInfo entry, String url) {
            delegate.startPlayer(movie, entry, url);
        }

        public static void showLocalOptions(AdsDelegate delegate, MediaItem2 movie, int index, EpisodeInfo entry, String url) {
            delegate.startPlayer(movie, entry, url);
        }

        public static void playWithLink(AdsDelegate delegate, MediaItem2 movie, int index, EpisodeInfo entry, String url) {
            delegate.startPlayer(movie, entry, url);
        }

        public static void playStreamLink(AdsDelegate delegate, MediaItem2 movie, int index, EpisodeInfo entry, String url) {
            delegate.startPlayer(movie, entry, url);
        }

        public static void openMediaStream(AdsDelegate delegate, MediaItem2 movie, int index, EpisodeInfo entry, String url) {
            delegate.startPlayer(movie, entry, url);
        }

        /**
         * This method and the six after it lead to the episode startPlayer with the content, entry
         * and url.
         */
        public static void openStreamQuality(AdsDelegate delegate, HomeContent content, EpisodeInfo entry, int index, String url) {
            delegate.startPlayer(content, entry, url);
        }

        public static void openStreamLink(AdsDelegate delegate, HomeContent content, EpisodeInfo entry, int index, String url) {
            delegate.startPlayer(content, entry, url);
        }

        public static void openEpisodeStream(AdsDelegate delegate, HomeContent content, EpisodeInfo entry, int index, String url) {
            delegate.startPlayer(content, entry, url);
        }

        public static void playDirect(AdsDelegate delegate, HomeContent content, EpisodeInfo entry, int index, String url) {
            delegate.startPlayer(content, entry, url);
        }

        public static void playLink(AdsDelegate delegate, HomeContent content, EpisodeInfo entry, int index, String url) {
            delegate.startPlayer(content, entry, url);
        }

        public static void play(AdsDelegate delegate, HomeContent content, EpisodeInfo entry, int index, String url) {
            delegate.startPlayer(content, entry, url);
        }

        public static void startStream(AdsDelegate delegate, HomeContent content, EpisodeInfo entry, int index, String url) {
            delegate.startPlayer(content, entry, url);
        }

        /**
         * The context that the stream dialogs and resolvers of one replay hold: the card and the
         * entry. The callers name it after their role (the classes below); they are one context,
         * so each is the one above it, and a replay creates the last of them.
         */
        public static class CommentHolder {
            /**
             * All six AdsDelegate fields hold the same card, and quality, episode and item hold
             * the same entry.
             */
            public final AdsDelegate adsDelegate;
            public final AdsDelegate delegate;
            public final AdsDelegate outer;
            public final AdsDelegate owner;
            public final AdsDelegate host;
            public final AdsDelegate holder;
            public final EpisodeInfo quality;
            public final EpisodeInfo episode;
            public final EpisodeInfo item;

            public CommentHolder(AdsDelegate owner, EpisodeInfo entry) {
                this.adsDelegate = owner;
                this.delegate = owner;
                this.outer = owner;
                this.owner = owner;
                this.host = owner;
                this.holder = owner;
                this.quality = entry;
                this.episode = entry;
                this.item = entry;
            }
        }

        public static class QualityClickContext extends CommentHolder {
            public QualityClickContext(AdsDelegate owner, EpisodeInfo entry) {
                super(owner, entry);
            }
        }

        public static class Callback extends QualityClickContext {
            public Callback(AdsDelegate owner, EpisodeInfo entry) {
                super(owner, entry);
            }
        }

        public static class ItemObserver extends Callback {
            public ItemObserver(AdsDelegate owner, EpisodeInfo entry) {
                super(owner, entry);
            }
        }

        public static class AdsCallback extends ItemObserver {
            public AdsCallback(AdsDelegate owner, EpisodeInfo entry) {
                super(owner, entry);
            }
        }

        public static class PlayerPresenterCallback extends AdsCallback {
            public PlayerPresenterCallback(AdsDelegate owner, EpisodeInfo entry) {
                super(owner, entry);
            }
        }

        /**
         * A MediaObserver is the only type in this chain that playEpisode creates. Holding it as
         * any of its ancestor types gives the same card and entry.
         */
        public static final class MediaObserver extends PlayerPresenterCallback {
            public MediaObserver(AdsDelegate owner, EpisodeInfo entry) {
                super(owner, entry);
            }
        }
    }
}
