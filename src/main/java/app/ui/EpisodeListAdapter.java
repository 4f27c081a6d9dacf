/*
 * Shows episodes as image cards and turns a chosen episode into playback. onBindViewHolder fills
 * each card and, on the first bind only, sets up the configured rewarded ad network and loads an
 * AdMob rewarded ad. Playback starts in playEpisode, which fetches the episode's streams and then
 * offers a quality list, opens an embed page, sends the link to a host resolver, offers a Cast
 * queue menu, or shows the player chooser. The chooser and direct paths end in launchPlayer, which
 * starts the built-in player and rebuilds episodeInfo on the adapter. The holder's methods share
 * the adapter's context, settings, repository, sourceUrl and disposables. sourceUrl, written by
 * playEpisode and read by launchPlayer, carries state from one call to the next.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;

import app.ads2.PlayerSettings;
import app.model.stream.HomeContent;
import app.databinding.BaseMovieGridItemBinding;
import episodes.EpisodeItem;
import app.episodes.LatestEpisode;
import episodes.Season;
import extractor.AdDialogBuilder;
import timber.log.Timber;
import media.EpisodeInfo;
import playback.PlaybackRequest;
import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;
import queue.QueuePreferences;
import repository.ApiRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.StreamSelectionListener;
import app.visitor.AccountUtils;
import ui.dialogs.DialogClickListener;
import ui.dialogs.ShippingDialogClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Backs a RecyclerView with the episodes list, one card per item; its public fields are shared
 * mutable state that the holder's static helpers and instance methods read and write.
 */
public final class EpisodeListAdapter extends RecyclerView.Adapter {

    /**
     * AppLovin rewarded ad, created and loaded on the first bind when the configured rewarded
     * network equals the app's applovin string.
     */
    public MaxRewardedAd rewardedAd;
    public CountDownTimer countDownTimer;
    /**
     * Replaced on every launchPlayer call, so it only ever describes the most recently launched
     * episode.
     */
    public EpisodeInfo episodeInfo;
    public List<LatestEpisode> episodes;
    public Context context;
    public SettingsProvider sessionProvider;
    public ApiRepository repository;
    public ConfigProvider preferences;
    public AccountManager configHolder;
    /**
     * Written by playEpisode's direct path from the item's source and copied by launchPlayer into
     * the playback request and episodeInfo, so a value can carry over from an earlier call.
     */
    public String sourceUrl;
    /** The episode whose streams the picker last offered. */
    public Integer currentId;
    /**
     * AdMob rewarded ad: null until a load succeeds, and set back to null when a load fails;
     * loadRewardedAd checks this null before it requests a new one.
     */
    public RewardedAd rewardedVideoAd;
    public boolean initialized = false;
    /**
     * Collects the subscriptions made by playEpisode and launchPlayer in one place.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Once true, later binds skip the ad network setup and the AdMob load.
     */
    public boolean adsSetupDone = false;

    @Override
    public final int getItemCount() {
        // An episodes list that has not been set counts as empty, so no rows are shown instead of
        // a failure.
        List<LatestEpisode> seriesEpisode = this.episodes;
        return seriesEpisode != null ? seriesEpisode.size() : 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, final int i) {
        final EpisodeViewHolder seriesLastestEpisodesViewHolder = (EpisodeViewHolder) recyclerViewHolder;
        // The holder's enclosing adapter is this same instance, so adapter and this are
        // interchangeable here.
        final EpisodeListAdapter adapter = seriesLastestEpisodesViewHolder.outerAdapterRef();
        final LatestEpisode seriesExtraEpisodes = adapter.episodes.get(i);

        // The rewarded ad network is set up once, on the first bound item.
        if (!adapter.adsSetupDone) {
            String adsNetwork = adapter.sessionProvider.getSettings().getRewardedNetwork();
            // A null network setting matches neither branch, since equals is called on the
            // non-null side, and the flag is still set afterwards, so no later bind retries the
            // setup.
            if (adapter.context.getString(R.string.applovin).equals(adsNetwork)) {
                // Both ad branches cast context to BaseActivity, so the adapter must be built with
                // such an activity when either network is configured, or the cast throws
                // ClassCastException.
                adapter.rewardedAd = MaxRewardedAd.getInstance(
                        adapter.sessionProvider.getSettings().getApplovinRewardUnitId(), (BaseActivity) adapter.context);
                adapter.rewardedAd.loadAd();
            } else if ("Appodeal".equals(adsNetwork) && adapter.sessionProvider.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((BaseActivity) adapter.context, adapter.sessionProvider.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
            }
            adapter.adsSetupDone = true;
            // The AdMob rewarded load runs on this first bind whatever rewarded network the
            // settings name.
            seriesLastestEpisodesViewHolder.loadRewardedAd();
        }

        // The still image is loaded as a bitmap, center-cropped and cross-faded in, with both
        // source and transformed data kept in the disk cache and a placeholder shown until it
        // arrives.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(adapter.context).asBitmap().load(seriesExtraEpisodes.getStillPath()).centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).placeholder(R.drawable.placehoder_episodes);
        BaseMovieGridItemBinding binding = seriesLastestEpisodesViewHolder.binding;
        request.into(binding.movieImage);
        binding.infoSerieImage.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher(11,
                seriesLastestEpisodesViewHolder, seriesExtraEpisodes));
        binding.title.setText(seriesExtraEpisodes.getName());
        binding.overview.setText(seriesExtraEpisodes.getOverview());
        // The bar gets half the vote average, so 8.4 fills 4.2 stars, while the label beside it
        // still prints 8.4.
        binding.ratingBar.setRating(seriesExtraEpisodes.getVoteAverage() / 2.0F);
        binding.viewMovieRating.setText(String.valueOf(seriesExtraEpisodes.getVoteAverage()));

        // The card listener receives the holder, the item and its adapter position i.
        binding.rootLayout.setOnClickListener(
                new EpisodeClickListener(seriesLastestEpisodesViewHolder, seriesExtraEpisodes, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated through data binding without being attached to the parent, because
        // RecyclerView attaches rows itself.
        BaseMovieGridItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lastest_episodes, viewGroup, false);
        return new EpisodeViewHolder(binding);
    }

    /**
     * Row holder that also hosts the playback flow: the static helpers take the holder as an
     * argument, and the instance methods reach the enclosing adapter directly.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /** The adapter under the names the row listeners read. */
        public final EpisodeListAdapter adapter = EpisodeListAdapter.this;
        /**
         * outer, fragment and owner are further names for the same enclosing adapter.
         */
        public final EpisodeListAdapter outer = EpisodeListAdapter.this;
        public final EpisodeListAdapter fragment = EpisodeListAdapter.this;
        public final EpisodeListAdapter owner = EpisodeListAdapter.this;
        public static final int viewType = 0;

        public static final int DEFAULT_INDEX = 0;
        /**
         * Binding of the row's card; its cardView is the anchor for the Cast queue menus.
         */
        public final BaseMovieGridItemBinding binding;

        public EpisodeViewHolder(final BaseMovieGridItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * Builds Cast media info for sourceUrl and offers it through a popup menu anchored to the
         * row's card; with no remote media client it only logs.
         */
        public static void showCastQueuePopup(
                final EpisodeViewHolder holder,
                final LatestEpisode mediaItem,
                final CastSession castSession,
                final String sourceUrl) {
            String subtitle = mediaItem.getName();
            String imageUrl = mediaItem.getStillPath();
            // Season numbers under 10 get a zero: season 3, episode 7 named Pilot gives S03E7 :
            // Pilot, and season 12 gives S12E7 : Pilot; the episode number is never padded.
            String title = (mediaItem.getSeasonNumber() < 10 ? "S0" : "S") + mediaItem.getSeasonNumber() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getName();
            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
            mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
            // Unlike castEpisode, this metadata uses the episode name as subtitle and the still
            // image as artwork.
            mediaMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
            // An empty track list is attached, so no text tracks are sent with the media.
            ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
            MediaInfo mediaInfo = new MediaInfo.Builder(sourceUrl)
                    .setMetadata(mediaMetadata).setMediaTracks(mediaTracks).build();
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            if (client == null) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
            } else {
                EpisodeListAdapter adapter = holder.outerAdapter();
                QueuePreferences prefs = QueuePreferences.getInstance(adapter.context);
                androidx.appcompat.widget.PopupMenu popup =
                        new androidx.appcompat.widget.PopupMenu(adapter.context, holder.binding.cardView);
                // The queue menu is used only when the queue is attached and holds items; a
                // detached or empty queue gets the detached menu.
                popup.getMenuInflater().inflate(!prefs.detached && prefs.getCount() != 0 ? R.menu.popup_add_to_queue
                        : R.menu.detached_popup_add_to_queue, popup.getMenu());
                popup.setOnMenuItemClickListener(new com.applovin.impl.mediation.debugger.ui.a.m_2(3, holder, mediaInfo, client));
                popup.show();
            }
        }

        /**
         * Opens the player chooser sheet when the player chooser setting is 1; any other value
         * starts the built-in player at once through launchPlayer with the same index and link.
         */
        public static void showSourceDialog(
                final int index,
                final LatestEpisode mediaItem,
                final EpisodeViewHolder holder,
                final String sourceUrl) {
            EpisodeListAdapter adapter = holder.outerAdapter();
            if (adapter.sessionProvider.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.k(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                // Each of the four option rows gets its own listener, and each receives this
                // dialog instance along with the holder, link and item.
                LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                vlc.setOnClickListener(
                        new MultiActionClickListener(holder, sourceUrl, mediaItem, dialog, 3));
                mxplayer.setOnClickListener(
                        new DialogClickListener(holder, sourceUrl, mediaItem, dialog, 2));
                webCast.setOnClickListener(
                        new ShippingDialogClickListener(holder, sourceUrl, mediaItem, dialog, 2));
                // Only this option's listener is also given index.
                easyplex.setOnClickListener(
                        new DialogActionClickListener2(holder, mediaItem, sourceUrl, index, dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissClickListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Skipping the sheet gives the same result as picking the built-in option, with
                // index passed through unchanged.
                holder.launchPlayer(index, mediaItem, sourceUrl);
            }
        }

        /** The row that the stream picker reads. */
        public static final class DetailPresenter {
            public final EpisodeViewHolder outer;

            public DetailPresenter(EpisodeViewHolder row) {
                this.outer = row;
            }
        }

        /**
         * Another name for resolveHostedLink, with identical arguments.
         */
        public static void resolveAndPlay(EpisodeViewHolder holder, LatestEpisode mediaItem, String link) {
            resolveHostedLink(holder, mediaItem, link);
        }

        /**
         * Static entry to launchPlayer that reorders the arguments to its own order.
         */
        public static void playEpisode(int position, LatestEpisode mediaItem, EpisodeViewHolder holder, String url) {
            holder.launchPlayer(position, mediaItem, url);
        }

        /** Loads the picked link of the episode on the connected Cast device. */
        public static void castEpisode(EpisodeViewHolder holder, LatestEpisode mediaItem, CastSession session, String url) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote media client the call returns without casting anything.
            if (client == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, (mediaItem.getSeasonNumber() < 10 ? "S0" : "S") + mediaItem.getSeasonNumber() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, mediaItem.getSerieName());
            // The stream is marked buffered and carries only a title and subtitle, with the series
            // name as subtitle and no artwork.
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            // Loads a new one-item queue that autoplays, starting at index 0 with repeat mode 0
            // and no custom data.
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
        }

        /**
         * Hands link to an AdDialogBuilder for host resolution, with results going to a
         * QualityPickerCallback bound to this row and item.
         */
        public static void resolveHostedLink(EpisodeViewHolder holder, LatestEpisode mediaItem, String link) {
            EpisodeListAdapter adapter = holder.outerAdapter();
            AdDialogBuilder builder = new AdDialogBuilder(adapter.context);
            // token and agent are static on AdDialogBuilder and so apply to every builder; the
            // token is replaced only when a resolver token is present and the extractor key is not
            // empty, and otherwise keeps its earlier value.
            if (adapter.sessionProvider.getSettings().getResolverToken() != null
                    && !AccountUtils.isExtractorKeyEmpty(adapter.sessionProvider)) {
                AdDialogBuilder.token = adapter.sessionProvider.getSettings().getResolverToken();
            }
            AdDialogBuilder.agent = PlayerSettings.extractorAgent;
            builder.listener = new QualityPickerCallback(holder, mediaItem);
            builder.find(link);
        }

        public final void loadRewardedAd() {
            EpisodeListAdapter adapter = EpisodeListAdapter.this;
            // Only one ad is held at a time: while an ad is stored, calls here do nothing.
            if (adapter.rewardedVideoAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(adapter.context, adapter.sessionProvider.getSettings().getAdmobRewardedId(), adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Failure clears the field, and success below stores the new ad in
                                // the same adapter field.
                                EpisodeListAdapter.this.rewardedVideoAd = null;
                            }

                            @Override
                            public final void onAdLoaded(RewardedAd rewardedAd) {
                                EpisodeViewHolder.this.outerAdapterRef().rewardedVideoAd = rewardedAd;
                            }
                        });
            }
        }

        /** A rewarded ad closed: the episode at position plays. */
        public final void startPlayback(episodes.Episode episode, int position) {
            // The passed episode is not read: the row is looked up by position in the adapter's
            // episodes list and handed to the LatestEpisode overload, so position must be a valid
            // index there.
            playEpisode(episodes.get(position), position);
        }

        /** The same, for the ad callbacks that carry the row's item as a MediaItem2 or an Episode. */
        public final void playEpisode(media.MediaItem2 episode, int position) {
            playEpisode(episodes.get(position), position);
        }

        /**
         * Same lookup by position; only the parameter type differs from the overloads above.
         */
        public final void playEpisode(episodes.Episode episode, int position) {
            playEpisode(episodes.get(position), position);
        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(final LatestEpisode mediaItem, final int position) {
            EpisodeListAdapter outerAdapter = EpisodeListAdapter.this;
            ApiRepository repository = outerAdapter.repository;
            String episodeId = String.valueOf(mediaItem.getEpisodeId());
            // The request is keyed by the episode id as a string together with the settings code.
            String code = outerAdapter.sessionProvider.getSettings().code;
            // The request runs on the computation scheduler, and onSubscribe adds its disposable
            // to the adapter's composite.
            androidx.appcompat.widget.g1_2.k(repository.api.getEpisodeStreams(episodeId, code).subscribeOn(io.reactivex.schedulers.Schedulers.computation())).subscribe(
                    new io.reactivex.Observer() {
                        @Override
                        public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
                            EpisodeViewHolder.this.outerAdapterRef().disposables.add(disposable);
                        }

                        @Override
                        public final void onNext(@NotNull Object obj) {
                            HomeContent model = (HomeContent) obj;
                            // Only the first entry of the response's episodes is read; an
                            // unavailable value of 1 ends here with a toast.
                            int unavailable = model.getEpisodes().get(0).getUnavailable();
                            EpisodeViewHolder holder = EpisodeViewHolder.this;
                            if (unavailable == 1) {
                                Context context2 = holder.outerAdapterRef().context;
                                Toast.makeText(context2, context2.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                            } else {
                                int qualityChooser = holder.outerAdapterRef().sessionProvider.getSettings().getQualityChooser();
                                EpisodeListAdapter outerAdapter2 = holder.outerAdapterRef();
                                // With the quality chooser set to 1, the dialog lists one entry
                                // per video in response order, labelled by server, so dialog item
                                // i is video i.
                                if (qualityChooser == 1) {
                                    String[] qualities = new String[model.getEpisodes().get(0).getVideos().size()];
                                    for (int i = 0; i < model.getEpisodes().get(0).getVideos().size(); i++) {
                                        qualities[i] = String.valueOf(model.getEpisodes().get(0).getVideos().get(i).getServer());
                                    }
                                    androidx.appcompat.app.AlertDialog.Builder builder =
                                            new androidx.appcompat.app.AlertDialog.Builder(outerAdapter2.context, R.style.MyAlertDialogTheme);
                                    builder.setTitle(R.string.source_quality);
                                    builder.setCancelable(true);
                                    // The selection listener gets the row position, the holder
                                    // wrapped in a DetailPresenter, the whole response and the
                                    // list item.
                                    builder.setItems(qualities, new StreamSelectionListener(position, 1, new DetailPresenter(holder), model, mediaItem));
                                    builder.show();
                                } else {
                                    // Header and user agent are static player settings, set
                                    // from non-empty values and otherwise cleared, so an episode
                                    // without them does not reuse the previous episode's values.
                                    if (mediaItem.getHeader() != null && !mediaItem.getHeader().isEmpty()) {
                                        PlayerSettings.header = mediaItem.getHeader();
                                    } else {
                                        PlayerSettings.header = null;
                                    }
                                    if (mediaItem.getUserAgent() != null && !mediaItem.getUserAgent().isEmpty()) {
                                        PlayerSettings.userAgent = mediaItem.getUserAgent();
                                    } else {
                                        PlayerSettings.userAgent = null;
                                    }
                                    // sourceUrl is set here, before any branch, so launchPlayer
                                    // sees this item's source on every direct path; the
                                    // quality-chooser path above leaves the previous value in
                                    // place.
                                    outerAdapter2.sourceUrl = mediaItem.getSource();
                                    // getEmbed() is dereferenced, so a null value throws here. The
                                    // embed, hosted and Cast paths use the list item's own link;
                                    // only the final chooser path uses a link from the response.
                                    if (mediaItem.getEmbed().equals("1")) {
                                        String url = mediaItem.getLink();
                                        Intent intent = new Intent(outerAdapter2.context, EmbedActivity.class);
                                        intent.putExtra("link", url);
                                        outerAdapter2.context.startActivity(intent);
                                    } else if (mediaItem.getSupportedHosts() == 1) {
                                        EpisodeViewHolder.resolveHostedLink(holder, mediaItem, mediaItem.getLink());
                                    } else {
                                        Session session = com.applovin.exoplayer2.e.e.g_2.g(outerAdapter2.context);
                                        // A connected Cast session takes precedence over local
                                        // playback.
                                        if (session != null && session.isConnected()) {
                                            CastSession castSession = com.applovin.exoplayer2.e.e.g_2.g(outerAdapter2.context);
                                            String title = (mediaItem.getSeasonNumber() < 10 ? "S0" : "S") + mediaItem.getSeasonNumber() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getName();
                                            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                                            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
                                            mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", mediaItem.getSerieName());
                                            // Cast artwork here is the poster and the subtitle the
                                            // series name, unlike showCastQueuePopup.
                                            mediaMetadata.addImage(new WebImage(Uri.parse(mediaItem.getPosterPath())));
                                            ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
                                            MediaInfo build = new MediaInfo.Builder(mediaItem.getLink()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                                    .setMetadata(mediaMetadata).setMediaTracks(mediaTracks).build();
                                            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                                            if (remoteMediaClient == null) {
                                                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                                            } else {
                                                QueuePreferences queuePreferences = QueuePreferences.getInstance(outerAdapter2.context);
                                                androidx.appcompat.widget.PopupMenu popup =
                                                        new androidx.appcompat.widget.PopupMenu(outerAdapter2.context, holder.binding.cardView);
                                                // Same rule as showCastQueuePopup: the queue menu is
                                                // used only for an attached, non-empty queue.
                                                popup.getMenuInflater().inflate(!queuePreferences.detached && queuePreferences.getCount() != 0
                                                        ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
                                                popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.h0_2(3, outerAdapter2.context, build, remoteMediaClient));
                                                popup.show();
                                            }
                                        } else {
                                            // The first video's link from the response goes to
                                            // showSourceDialog; an empty video list makes get(0)
                                            // throw IndexOutOfBoundsException.
                                            String url = model.getEpisodes().get(0).getVideos().get(0).getLink();
                                            EpisodeViewHolder.showSourceDialog(position, mediaItem, holder, url);
                                        }
                                    }
                                }
                            }
                        }

                        // Completion is ignored; a failed request shows a short toast.
                        @Override
                        public final void onComplete() {
                        }

                        @Override
                        public final void onError(@NotNull Throwable th) {
                            Timber.e(th);
                            Context errorContext = EpisodeViewHolder.this.outerAdapterRef().context;
                            Toast.makeText(errorContext, errorContext.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        /**
         * Starts the built-in player with url, then rebuilds episodeInfo for this episode and
         * hands the callback to Completable.fromAction.
         */
        public final void launchPlayer(final int videoPosition, final LatestEpisode mediaItem, final String url) {
            String backdropPath = mediaItem.getBackdropPath();
            int seasonId = mediaItem.getSeasonId();
            String name = mediaItem.getName();
            String stillPath = mediaItem.getStillPath();
            String externalId = mediaItem.getExternalId();
            // Same S/E title format as the Cast paths, for example S03E7 : Pilot.
            String episodeTitle =
                    (mediaItem.getSeasonNumber() < 10 ? "S0" : "S") + mediaItem.getSeasonNumber() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getName();
            float rating = mediaItem.getVoteAverage();

            EpisodeListAdapter adapter = EpisodeListAdapter.this;
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            // The request passes the episode id both as a number and as strings in several slots,
            // type 1 and the adapter's sourceUrl; premium, enableAds and enableSkip are unboxed
            // with intValue(), so a null in any of them throws NullPointerException before the
            // activity starts.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(mediaItem.getSerieId()), null,
                    externalId, "1", episodeTitle, url, stillPath, null, mediaItem.getEpisodeId(),
                    String.valueOf(mediaItem.getSeasonNumber()), String.valueOf(mediaItem.getEpisodeId()),
                    String.valueOf(mediaItem.getSeasonId()), name, mediaItem.getSeasonName(), Integer.valueOf(0),
                    String.valueOf(mediaItem.getEpisodeId()), mediaItem.getSubtitleUrl(),
                    mediaItem.getPremium().intValue(), backdropPath, mediaItem.getPosterPath(),
                    mediaItem.getEnableAds().intValue(), mediaItem.getEnableSkip().intValue(), adapter.sourceUrl,
                    mediaItem.getSerieName(), rating, mediaItem.getDrmUuid(), mediaItem.getDrmLicenseUri(),
                    mediaItem.getDrmType()));
            adapter.context.startActivity(intent);

            // Remembers the launched episode for the "continue watching" history.
            adapter.episodeInfo = new EpisodeInfo(String.valueOf(mediaItem.getSerieId()),
                    String.valueOf(mediaItem.getSerieId()), mediaItem.getPosterPath(), episodeTitle, "", "");

            // userId is set only when the stored auth has an id.
            if (adapter.preferences.getAuth().getId() != null) {
                adapter.episodeInfo.userId = String.valueOf(adapter.preferences.getAuth().getId());
            }
            adapter.episodeInfo.serieName = mediaItem.getSerieName();
            adapter.episodeInfo.setPosterPath(mediaItem.getPosterPath());
            adapter.episodeInfo.setTitle(episodeTitle);
            adapter.episodeInfo.setStillPath(mediaItem.getStillPath());
            adapter.episodeInfo.episodeNumber = String.valueOf(mediaItem.getEpisodeNumber());
            adapter.episodeInfo.seasonId = String.valueOf(seasonId);
            EpisodeInfo info = adapter.episodeInfo;
            info.currentSeasonId = seasonId;
            // position records the index launchPlayer was called with, not the item's episode
            // number.
            info.position = videoPosition;
            info.type = "1";
            info.setSerieId(String.valueOf(mediaItem.getSerieId()));
            // episodeId and currentEpisodeId both hold the episode id, and seasonId is written
            // twice with the same value.
            adapter.episodeInfo.episodeId = String.valueOf(mediaItem.getEpisodeId());
            adapter.episodeInfo.episodeName = mediaItem.getName();
            adapter.episodeInfo.currentEpisodeId = String.valueOf(mediaItem.getEpisodeId());
            adapter.episodeInfo.tvId = String.valueOf(mediaItem.getSerieId());
            adapter.episodeInfo.seasonNumber = String.valueOf(mediaItem.getSeasonNumber());
            adapter.episodeInfo.seasonId = String.valueOf(mediaItem.getSeasonId());
            adapter.episodeInfo.seasonName = mediaItem.getSeasonName();
            adapter.episodeInfo.setBackdropPath(backdropPath);
            adapter.episodeInfo.setSubtitleUrl(mediaItem.getSubtitleUrl());
            adapter.episodeInfo.setVoteAverage(mediaItem.getVoteAverage());
            // source copies adapter.sourceUrl, the value playEpisode last stored.
            adapter.episodeInfo.source = adapter.sourceUrl;
            final com.applovin.exoplayer2.a.l0_2 callback = new com.applovin.exoplayer2.a.l0_2(this, 13);

            // Subscribed on the computation scheduler; the handle is kept in the adapter's CompositeDisposable.
            io.reactivex.disposables.Disposable completable = Completable.fromAction(callback).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe();
            adapter.disposables.add(completable);
        }

        /**
         * Private accessor through which the static helpers reach a holder's adapter.
         */
        private EpisodeListAdapter outerAdapter() {
            return EpisodeListAdapter.this;
        }

        /**
         * Package-private, so other code in app.ui can reach the adapter through a holder; it
         * returns the same instance as outerAdapter.
         */
        final EpisodeListAdapter outerAdapterRef() {
            return EpisodeListAdapter.this;
        }
    }
}
