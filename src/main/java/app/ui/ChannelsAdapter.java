/*
 * Binds feed entries to featured cards and routes their taps: the image loads the title through
 * ApiRepository and opens the details screen for its type, while the play and favourite buttons
 * get listeners picked by that type. Both create and bind first run bindStores, which copies the
 * injected stores into the alias fields the listeners read and lazily builds the shared loader,
 * link resolver and, when the ad network matches, a rewarded ad. Direct plays end in launch, which
 * builds a PlaybackRequest, keeps it on the adapter and starts the player. Callbacks reach this
 * shared state through holder.adapter.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import app.databinding.AbstractFeaturedMovieBinding;
import app.ui.actions.RewardedAdClickListener;
import episodes.Episode;
import episodes.EpisodeItem;
import episodes.Season;
import extractor.AdDialogBuilder;
import feed.FeedItem;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import managers.AccountManager;
import media.MediaItem2;
import media.WatchItem;
import models.SerieMeta;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.ApiRepository;
import repository.AuthViewModelHolder;
import repository.LocalRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;
import streams.StreamSource;

/**
 * The home screen's featured row. Each card plays its title (after the premium and ad-unlock
 * checks of its kind), opens its details, or adds it to My List. The holder holds every way a
 * featured title plays: the app's player, an embed page, the link resolver or a Cast device.
 */
public class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.EpisodeListHolder> {
    /** Set by the home screen before each refresh. */
    public List<FeedItem> items = new ArrayList<>();
    /**
     * Must be an Activity: bindStores casts it and builds the loader dialog and rewarded ad on it.
     */
    public Context context;
    public ApiRepository apiRepository;
    public ConfigProvider configProvider;
    /**
     * Read by bindStores for the ad network while no rewarded ad exists, so it must be set before
     * the first create or bind.
     */
    public SettingsProvider settingsProvider;
    public AccountManager accountManager;
    public LocalRepository localRepository;
    public AuthViewModelHolder authViewModelHolder;

    /** The same stores under the names the card listeners read; copied from the above on bind. */
    public Activity activity;
    /**
     * These aliases follow a replaced store only once bindStores runs again on the next create or
     * bind.
     */
    public ApiRepository repository;
    public ApiRepository api;
    public SettingsProvider settings;
    public SettingsProvider settingsManager;
    public SettingsProvider settingsRepo;
    public SettingsProvider configHolder;
    public SettingsProvider settingsHolder;
    public SettingsProvider appConfig;
    public SettingsProvider network;
    /**
     * The one alias taken from configProvider; the others mirror apiRepository, settingsProvider,
     * accountManager or authViewModelHolder.
     */
    public ConfigProvider preferences;
    public AccountManager authManager;
    public AccountManager tokenManager;
    public AuthViewModelHolder authViewModel;
    public AuthViewModelHolder authRepository;

    /** The loading dialog shown while a title's details load, hidden when they arrive. */
    public Dialog loader;
    /**
     * loadingController and adHelper are the same dialog as loader only when bindStores creates
     * it; a loader set from outside leaves them null.
     */
    public Dialog loadingController;
    public Dialog adHelper;
    /**
     * OpenCallback adds each details subscription here, so disposing it cancels loads still in
     * flight.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public CountDownTimer countDownTimer;
    public CountDownTimer loaderTask;
    public CountDownTimer adTimer;
    public boolean adsShown;
    public boolean adShowing;
    public boolean webViewAdShown;
    /**
     * Set by WatchlistObserver once an add is answered.
     */
    public boolean inFavorites;
    public boolean isFavorite;
    /**
     * Created and loaded once by bindStores; maxRewardedAd is the same instance.
     */
    public MaxRewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * resumeAfterAd clears it after the ad closes.
     */
    public RewardedAd admobRewardedAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /** The link resolver of the last hosted link, under both names its callers use. */
    public AdDialogBuilder launcher;
    /**
     * Created by bindStores if absent, and replaced together with launcher by each extractSource
     * call.
     */
    public AdDialogBuilder dialogBuilder;
    /** The last request handed to the player, under each name the launchers store it. */
    public PlaybackRequest playbackRequest;
    /**
     * mediaKey, request and mediaModel all point to the request that launch built last.
     */
    public PlaybackRequest mediaKey;
    public PlaybackRequest request;
    public PlaybackRequest mediaModel;
    public WatchItem currentWatchItem;
    public WatchItem watchItem;
    public WatchItem pending;
    public SerieMeta watchlistItem;
    public SerieMeta serieMeta;
    /**
     * The server of the last launch.
     */
    public String serverName;
    /**
     * Passed into every PlaybackRequest that launch builds.
     */
    public String subtitle;
    public String subtitleUrl;
    public String selectedHost;
    /**
     * Refreshed from PlayerSettings on every bind.
     */
    public String userAgent;
    public String requestHeaders;
    public String sessionConfig;
    /** The subtitle the episode sheets hand the player. */
    public String sourceUrl;
    public String playerSettings;

    /**
     * Apart from the aliases, repeated calls change nothing: the loader, resolver and rewarded ad
     * are built only by a call that finds them null, so later binds reuse them.
     */
    final void bindStores() {
        // Throws ClassCastException when context is not an Activity.
        activity = (Activity) context;
        repository = apiRepository;
        api = apiRepository;
        settings = settingsProvider;
        settingsManager = settingsProvider;
        settingsRepo = settingsProvider;
        configHolder = settingsProvider;
        settingsHolder = settingsProvider;
        appConfig = settingsProvider;
        network = settingsProvider;
        preferences = configProvider;
        authManager = accountManager;
        tokenManager = accountManager;
        authViewModel = authViewModelHolder;
        authRepository = authViewModelHolder;
        userAgent = PlayerSettings.userAgent;
        if (dialogBuilder == null) {
            dialogBuilder = new AdDialogBuilder(context);
        }
        if (loader == null) {
            loader = new Dialog(context);
            // A bare ProgressBar as content; not cancelable, so back cannot dismiss it while
            // details load.
            loader.setContentView(new android.widget.ProgressBar(context));
            loader.setCancelable(false);
            loadingController = loader;
            adHelper = loader;
        }
        // Only when the configured ad network equals the applovin string resource; the null check
        // keeps each later bind from fetching another ad.
        if (rewardedAd == null && context.getString(R.string.applovin).equals(settingsProvider.getSettings().getAdNetwork())) {
            rewardedAd = MaxRewardedAd.getInstance(settingsProvider.getSettings().getApplovinRewardedId(), activity);
            maxRewardedAd = rewardedAd;
            // Fetching starts here, ahead of any card asking for the ad.
            rewardedAd.loadAd();
        }
    }

    @Override
    public final EpisodeListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores are bound before the first holder exists.
        bindStores();
        // Inflated unattached; RecyclerView adds the view itself.
        return new EpisodeListHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_featured, parent, false));
    }

    @Override
    public final void onBindViewHolder(EpisodeListHolder holder, int position) {
        bindStores();
        holder.bind(items.get(position));
    }

    @Override
    public final int getItemCount() {
        // A null list shows no cards instead of throwing.
        return items == null ? 0 : items.size();
    }

    /** One featured card. */
    public final class EpisodeListHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAG = 0, DEFAULT_INDEX = 0, REQUEST_CODE = 0, VIEW_TYPE = 0, viewType = 0, defaultType = 0, count = 0, adsCount = 0, $r8$clinit = 0;
        public final AbstractFeaturedMovieBinding binding;
        /** The adapter under the names the card listeners read. */
        public final ChannelsAdapter adapter = ChannelsAdapter.this;
        public final ChannelsAdapter outer = ChannelsAdapter.this;
        public final ChannelsAdapter fragment = ChannelsAdapter.this;
        public final ChannelsAdapter owner = ChannelsAdapter.this;

        public EpisodeListHolder(AbstractFeaturedMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind, so each call replaces the card's three click listeners for the new
         * item.
         */
        final void bind(FeedItem item) {
            // Falls back to the name when the title is null.
            binding.movietitle.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            // The poster fills both the image and the background view.
            AppUtils.loadImage(context, binding.itemMovieImage, item.getPosterPath());
            AppUtils.loadImage(context, binding.itemMovieBackground, item.getPosterPath());
            // A null type is treated as a movie, both for the buttons and for openDetails.
            String type = item.getType() == null ? "movie" : item.getType();
            // Example: "streaming" gets WatchlistClickListener2 in modes 0 and 1; "anime" plays
            // through RequestClickListener; "movie", "serie" and any other type take the default,
            // with WatchlistClickListener mode 1 to play and mode 0 for the favourite button.
            switch (type) {
                case "streaming":
                    binding.playButtonIconLinear.setOnClickListener(new WatchlistClickListener2(this, item, 0));
                    binding.linearAddFavorite.setOnClickListener(new WatchlistClickListener2(this, item, 1));
                    break;
                case "anime":
                    binding.playButtonIconLinear.setOnClickListener(new RequestClickListener(this, item));
                    binding.linearAddFavorite.setOnClickListener(new WatchlistClickListener(this, item, 0));
                    break;
                default:
                    binding.playButtonIconLinear.setOnClickListener(new WatchlistClickListener(this, item, 1));
                    binding.linearAddFavorite.setOnClickListener(new WatchlistClickListener(this, item, 0));
            }
            // The lambda captures the defaulted type, so a null type opens MovieDetailsActivity.
            binding.itemMovieImage.setOnClickListener(v -> openDetails(item, type));
        }

        /** Loads the title and opens its details screen. */
        final void openDetails(FeedItem item, String type) {
            String id = String.valueOf(item.getId());
            io.reactivex.Observable<MediaItem2> details;
            Class<?> screen;
            // Each type pairs its repository call with its screen; streaming goes straight to
            // apiService with the API key, and the default passes contentCode.
            switch (type) {
                case "anime":
                    details = apiRepository.getAnimeDetails(id);
                    screen = AnimeDetailsActivity.class;
                    break;
                case "serie":
                    details = apiRepository.getSerieDetails(id);
                    screen = SerieDetailsActivity.class;
                    break;
                case "streaming":
                    details = apiRepository.apiService.getStreamingDetail(id, settingsProvider.getSettings().getApiKey());
                    screen = StreamingetailsActivity.class;
                    break;
                default:
                    details = apiRepository.getMediaDetails(id, settingsProvider.getSettings().contentCode);
                    screen = MovieDetailsActivity.class;
            }
            // The load is subscribed on the computation scheduler; OpenCallback receives the item
            // and opens the screen.
            androidx.appcompat.widget.g1_2.k(details.subscribeOn(io.reactivex.schedulers.Schedulers.computation()))
                    .subscribe(new OpenCallback(this, screen));
        }

        // The four kinds continue the same way after an ad, whichever name the ad callback uses.
        public final void openMovie(MediaItem2 media) {
            playMovie(media);
        }

        public final void openSerie(MediaItem2 media) {
            startPlayback(media);
        }

        public final void openAnime(MediaItem2 media) {
            playItem(media);
        }

        public final void openStreaming(MediaItem2 media) {
            playMedia(media);
        }

        public final void loadMovie(MediaItem2 media) {
            playMovie(media);
        }

        public final void loadSerie(MediaItem2 media) {
            startPlayback(media);
        }

        public final void loadAnime(MediaItem2 media) {
            playItem(media);
        }

        public final void loadStreaming(MediaItem2 media) {
            playMedia(media);
        }

        /**
         * loadItem plays as a movie, like openMovie and loadMovie.
         */
        public final void loadItem(MediaItem2 media) {
            playMovie(media);
        }

        public final void playSerie(MediaItem2 media) {
            startPlayback(media);
        }

        public final void playStreaming(MediaItem2 media) {
            playMedia(media);
        }

        /** The web pre-roll of a series ended. */
        public final void onAdFinished(MediaItem2 media) {
            startPlayback(media);
        }

        /** The AdMob rewarded ad closed: the next one is loaded. */
        public final void resumeAfterAd() {
            admobRewardedAd = null;
        }

        /** Plays a movie: its only source at once, or the source the user picks. */
        public final void playMovie(MediaItem2 media) {
            List<StreamSource> sources = media.getSources();
            // A single source skips the picker; with several, the picker lists server names in
            // list order, so the tapped index also picks the matching link.
            if (sources.size() == 1) {
                playLink(0, media, sources.get(0).getLink());
                return;
            }
            String[] names = new String[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                names[i] = sources.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(names, (dialog, which) -> playLink(which, media, sources.get(which).getLink()))
                    .show();
        }

        /** Plays a live channel's first stream. */
        public final void playMedia(MediaItem2 media) {
            // Videos win when present and non-empty, else the sources list is used; the chosen
            // list must hold at least one stream.
            List<StreamSource> streams = media.getVideos() != null && !media.getVideos().isEmpty() ? media.getVideos() : media.getSources();
            StreamSource stream = streams.get(0);
            // "streaming" is the request type for live channels, and the position is 0.
            launch(media, "streaming", stream.getLink(), stream.getServer(), media.getTitle(), 0);
        }

        /** Plays a series' first episode. */
        public final void startPlayback(MediaItem2 media) {
            // The first season of the first group is used; the title handed on is that season's
            // name, not the series title.
            Season episode = media.getSeasonGroups().get(0).getSeasons().get(0);
            EpisodeItem video = episode.getEpisodes().get(0);
            // Type "1" marks a series request.
            launch(media, "1", video.getLink(), video.getServer(), episode.getName(), 0);
        }

        /** Plays an anime's first episode. */
        public final void playItem(MediaItem2 media) {
            Season episode = media.getSeasonGroups().get(0).getSeasons().get(0);
            // Anime reads the season's videos where a series reads its episodes, and sends type
            // "anime".
            EpisodeItem video = episode.getVideos().get(0);
            launch(media, "anime", video.getLink(), video.getServer(), episode.getName(), 0);
        }

        /** One source of a movie: embed page, resolver, Cast device or the app's player. */
        public final void playLink(int position, MediaItem2 media, String url) {
            // The source is looked up by position, so position and url must come from the same
            // sources list, as playMovie passes them.
            StreamSource source = media.getSources().get(position);
            CastSession session = com.applovin.exoplayer2.e.e.g_2.g(context);
            // Order matters: an embed source opens the web page and a supported host is resolved
            // even with a Cast device connected; only plain links reach Cast or the player.
            if (source.getEmbed() == 1) {
                openEmbed(url);
            } else if (source.getSupportedHosts() == 1) {
                extractSource(media, position, source);
            } else if (session != null && session.isConnected()) {
                startCast(session, media, url);
            } else {
                launchPlayer(this, media, url, source.getServer(), position);
            }
        }

        /** Resolves a hosted link; the qualities come back to ExtractCallback. */
        public final void extractSource(MediaItem2 media, int position, StreamSource source) {
            // A fresh resolver per link replaces the previous one under both names; the listener
            // is set before resolveLink so the answer reaches ExtractCallback.
            launcher = new AdDialogBuilder(context);
            dialogBuilder = launcher;
            launcher.listener = new ExtractCallback(this, media, position);
            launcher.resolveLink(source.getLink());
        }

        public final void openEmbed(String url) {
            Intent intent = new Intent(context, EmbedActivity.class);
            // The embed screen reads the URL from the "link" extra.
            intent.putExtra("link", url);
            context.startActivity(intent);
        }

        /**
         * Does nothing unless a Cast session exists and is connected.
         */
        public final void castStream(MediaItem2 media, String url) {
            CastSession session = com.applovin.exoplayer2.e.e.g_2.g(context);
            if (session != null && session.isConnected()) {
                startCast(session, media, url);
            }
        }

        public final void castPlayback(CastSession session, MediaItem2 media, String url) {
            startCast(session, media, url);
        }

        /** Loads the title on the connected Cast device. */
        public final void startCast(CastSession session, MediaItem2 media, String url) {
            // Uses the title's own name and poster.
            cast(session, media.getTitle(), media.getPosterPath(), url);
        }

        public final void startCast(Episode episode, CastSession session, String url, MediaItem2 media) {
            // The episode and season variants keep the title's poster but show the episode or
            // season name.
            cast(session, episode.getName(), media.getPosterPath(), url);
        }

        public final void castEpisode(Season episode, CastSession session, String url, MediaItem2 media) {
            cast(session, episode.getName(), media.getPosterPath(), url);
        }

        public final void castSeason(Season episode, CastSession session, String url, MediaItem2 media) {
            cast(session, episode.getName(), media.getPosterPath(), url);
        }

        public final void startCasting(Season episode, CastSession session, String url, MediaItem2 media) {
            cast(session, episode.getName(), media.getPosterPath(), url);
        }

        final void cast(CastSession session, String title, String image, String url) {
            // No subtitle is sent to the Cast device.
            AppUtils.castLink(session.getRemoteMediaClient(), title, null, image, url);
        }

        /** The player sheet: VLC, MX Player, Web Video Caster or the app's player. */
        public final void showPlayerOptions(String server, MediaItem2 media, StreamSource source, String url) {
            // The sheet's fallback plays through launchPlayer at position 0, whatever source was
            // passed.
            AppUtils.showPlayerSheet(context, url, media, settingsProvider, () -> launchPlayer(this, media, url, server, 0));
        }

        /** Starts the app's player; the request stays on the adapter. */
        final void launch(MediaItem2 media, String type, String url, String server, String title, int position) {
            // Each direct play ends here, and the request type depends on the path: "0" from
            // launchPlayer and the quality calls, "1" for a series, "anime" or "streaming" from
            // their play methods.
            serverName = server;
            // The media id fills three slots and the display title two; subtitle comes from the
            // adapter and server from the caller.
            playbackRequest = PlaybackRequest.create(media.getId(), null, media.getOverview(), type, title, url,
                    media.getBackdropPath(), null, null, null, null, media.getId(), title, null, position,
                    media.getId(), null, 0, null, media.getPosterPath(), 0, 0, subtitle, media.getTitle(),
                    media.getVoteAverage(), server, media.getTitle(), 0);
            // All aliases share this one object, so the last launch overwrites what each name
            // held.
            mediaKey = playbackRequest;
            request = playbackRequest;
            mediaModel = playbackRequest;
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // The player gets the request under "easyplex_media_key" and the full item under
            // "movie".
            intent.putExtra("easyplex_media_key", playbackRequest);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        /** Loads the title on the connected Cast device, or plays it in the app's player. */
        public static void launchPlayer(EpisodeListHolder holder, MediaItem2 media, String url, String server, int position) {
            // Goes straight to launch with type "0"; the choice of Cast is made earlier, in
            // playLink.
            holder.launch(media, "0", url, server, media.getTitle(), position);
        }

        /** Plays a resolved quality of the title. */
        public static void playQuality(EpisodeListHolder holder, MediaItem2 media, String url, String quality, int position) {
            // The quality label takes the server slot, so serverName ends up holding it.
            holder.launch(media, "0", url, quality, media.getTitle(), position);
        }

        /**
         * Same as playQuality.
         */
        public static void startStream(EpisodeListHolder holder, MediaItem2 media, String url, String quality, int position) {
            holder.launch(media, "0", url, quality, media.getTitle(), position);
        }

        /**
         * The watch-an-ad dialog: watching plays the title after the ad, going pro opens the
         * plans, close ends it.
         */
        public static void showAdAndPlay(MediaItem2 media, EpisodeListHolder holder, String type) {
            Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_subscribe, false));
            androidx.appcompat.widget.d_2.k(dialog, params);
            // Both dimensions wrap the layout's content.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Mode 2 of RewardedAdClickListener, carrying the type and this dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(holder, media, type, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                // Opens SettingsActivity, then dismisses the dialog.
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, com.branodex.ui.settings.SettingsActivity.class));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The attributes are applied after show(), once the window is in use.
            dialog.getWindow().setAttributes(params);
        }

        /**
         * These three names lead to the same dialog.
         */
        public static void playWithAd(MediaItem2 media, EpisodeListHolder holder, String type) {
            showAdAndPlay(media, holder, type);
        }

        public static void showPlayDialog(MediaItem2 media, EpisodeListHolder holder, String type) {
            showAdAndPlay(media, holder, type);
        }

        public static void startStreaming(MediaItem2 media, EpisodeListHolder holder, String type) {
            showAdAndPlay(media, holder, type);
        }

        /**
         * A callback that plays on through the card that started it, under the names its listeners
         * read; the link-resolving ones are the link resolver's presenters.
         */
        public static class HolderCallback implements AdDialogBuilder.ActionPresenter {
            /**
             * All seven fields hold the same card; handler is the callback itself.
             */
            public final EpisodeListHolder holder;
            public final EpisodeListHolder router;
            public final EpisodeListHolder owner;
            public final EpisodeListHolder outer;
            public final EpisodeListHolder val$q;
            public final EpisodeListHolder val$v;
            public final EpisodeListHolder val$d;
            public final HolderCallback handler = this;

            public HolderCallback(EpisodeListHolder holder) {
                this.holder = holder;
                this.router = holder;
                this.owner = holder;
                this.outer = holder;
                this.val$q = holder;
                this.val$v = holder;
                this.val$d = holder;
            }

            /** A link that could not be resolved. */
            @Override
            public void onError() {
                // The default for each subclass that does not override it.
                android.widget.Toast.makeText(holder.adapter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        /** Opens the loaded title's details screen. */
        public static final class OpenCallback extends HolderCallback implements Observer<MediaItem2> {
            public final Class<?> screen;

            public OpenCallback(EpisodeListHolder holder, Class<?> screen) {
                super(holder);
                this.screen = screen;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                // Tied to the adapter's composite, so disposing that stops the load.
                holder.adapter.disposables.add(d);
            }

            @Override
            public final void onNext(MediaItem2 media) {
                Intent intent = new Intent(holder.adapter.context, screen);
                // The details screen receives the item under "movie", the same key launch uses.
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
            }

            @Override
            public final void onError(Throwable e) {
                AppUtils.showToast(holder.adapter.context, "Error");
            }

            @Override
            public final void onComplete() {
            }
        }

        /** A featured title's details arrived: it plays by its kind, after the checks of that kind. */
        public static final class DetailsObserver extends HolderCallback implements Observer<MediaItem2> {
            public final FeedItem item;

            public DetailsObserver(EpisodeListHolder holder, FeedItem item) {
                super(holder);
                this.item = item;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                // Shows the shared loader as the load starts; this class hides it only on error.
                holder.adapter.loader.show();
            }

            @Override
            public final void onNext(MediaItem2 media) {
                // Only "serie" goes to MediaObserver; every other type, null included, goes to
                // EpisodeLoadCallback, a new one per answer.
                if ("serie".equals(item.getType())) {
                    new MediaObserver(holder).onNext(media);
                } else {
                    new EpisodeLoadCallback(holder).onNext(media);
                }
            }

            @Override
            public final void onError(Throwable e) {
                // Hidden before the error is handed on.
                holder.adapter.loader.hide();
                new EpisodeLoadCallback(holder).onError(e);
            }

            @Override
            public final void onComplete() {
            }
        }

        /** The resolved qualities of a hosted link: the first plays, or the one picked. */
        public static final class ExtractCallback extends HolderCallback implements AdDialogBuilder.ActionPresenter {
            public final MediaItem2 media;
            public final int position;

            public ExtractCallback(EpisodeListHolder holder, MediaItem2 media, int position) {
                super(holder);
                this.media = media;
                this.position = position;
            }

            @Override
            public final void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
                // The multiple flag decides, not the list size: false plays index 0 at once.
                if (!multiple) {
                    EpisodeListHolder.playQuality(holder, media, links.get(0).url, links.get(0).quality, position);
                    return;
                }
                String[] labels = new String[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    labels[i] = links.get(i).label;
                }
                new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setItems(labels, (dialog, which) -> EpisodeListHolder.playQuality(holder, media, links.get(which).url, links.get(which).quality, position))
                        .show();
            }

            @Override
            public final void onError() {
                AppUtils.showToast(holder.adapter.context, "Error");
            }
        }

        /** The stream-picking contexts the card's listeners receive; each leads back to its card. */
        public static final class StreamSelectCallback extends HolderCallback {
            public StreamSelectCallback(EpisodeListHolder holder) {
                super(holder);
            }
        }

        /**
         * Like each class from here through Host, adds nothing to HolderCallback beyond its
         * constructor.
         */
        public static final class EpisodeStreamSelectCallback extends HolderCallback {
            public EpisodeStreamSelectCallback(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class SeasonActionHandler extends HolderCallback {
            public SeasonActionHandler(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class SeasonActionHandlerAlt extends HolderCallback {
            public SeasonActionHandlerAlt(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class SourceSelectListener extends HolderCallback {
            public SourceSelectListener(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class QualitySelectCallback extends HolderCallback {
            public QualitySelectCallback(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class ListPresenter extends HolderCallback {
            public ListPresenter(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class SourceDialogHandler extends HolderCallback {
            public SourceDialogHandler(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class SeasonLinksPresenter extends HolderCallback {
            public SeasonLinksPresenter(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class LinksPresenter extends HolderCallback {
            public LinksPresenter(EpisodeListHolder holder) {
                super(holder);
            }
        }

        public static final class Host extends HolderCallback {
            public Host(EpisodeListHolder holder) {
                super(holder);
            }
        }

        /** The answer of an added favourite: the card keeps the state it set. */
        public static final class WatchlistObserver extends HolderCallback implements Observer<Object> {
            public WatchlistObserver(EpisodeListHolder holder) {
                super(holder);
            }

            @Override
            public final void onSubscribe(Disposable d) {
            }

            @Override
            public final void onNext(Object state) {
                // Any answer counts as added; its content is not read.
                holder.adapter.inFavorites = true;
                AppUtils.showToast(holder.adapter.context, "Added To Watchlist");
            }

            @Override
            public final void onError(Throwable e) {
                AppUtils.showToast(holder.adapter.context, "Error");
            }

            @Override
            public final void onComplete() {
            }
        }    }
}
