/*
 * Lists one row per Season in the player screen's episode panel, each with poster, title, number
 * and overview, and wires its play button. The first bind after creation or a detach initialises
 * the interstitial network named in config, guarded by the shared adsInitialized flag. Each bind
 * also starts a per-row load: with ad type 1 the row observes the repository's episode LiveData,
 * otherwise it subscribes to a stream fetch, and a rebound row first drops its previous one. The
 * holder's playEpisode picks a quality dialog, an embed screen, the link extractor dialog or
 * direct playback. startPlayback builds the PlaybackRequest, hands it to the player and saves an
 * EpisodeInfo off the main thread.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;

import java.util.List;

import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import app.databinding.EpisodeItemBindingBase;
import app.player.callbacks.ServerOptionsClickListener;
import io.reactivex.schedulers.Schedulers;
import app.ui.listeners.DetailsLiveObserver;
import app.ui.listeners.MediaItemClickListener;
import app.visitor.AccountUtils;
import io.reactivex.disposables.Disposable;
import media.EpisodeInfo;
import io.reactivex.disposables.CompositeDisposable;
import extractor.AdDialogBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import episodes.EpisodeItem;
import episodes.Season;
import io.reactivex.Completable;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import repository.ApiRepository;
import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;

/**
 * A raw RecyclerView.Adapter; onBindViewHolder casts every holder to EpisodeViewHolder, which is
 * what onCreateViewHolder returns.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter {

    /**
     * Read only for the language id that startPlayback copies into episodeInfo.
     */
    public final ConfigProvider adConfig;
    /**
     * One row per Season; null until the caller assigns it, and getItemCount then reports zero
     * rows.
     */
    public List<Season> episodes;
    /**
     * Shared by all rows: set after the ad block in onBindViewHolder, and cleared by both detach
     * callbacks and by playEpisode, so the next bind initialises ads again.
     */
    public boolean adsInitialized = false;
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextInterstitial;
    /**
     * settings, settingsManager, settingsProvider and config all hold the same object from the
     * constructor's settings argument.
     */
    public final SettingsProvider settings;
    public final SettingsProvider settingsManager;
    public final SettingsProvider settingsProvider;
    public final SettingsProvider config;
    /**
     * The EasyPlexMainPlayer passed to the constructor; ad calls, observers and playback cast it
     * back to that type.
     */
    public final Context context;
    public final String videoId;
    public final String season;
    public final ApiRepository provider;
    public final String mediaTitle;
    public final String posterUrl;
    public final AccountManager accountManager;
    public final EasyPlexHost movieHost;
    /**
     * Rebuilt by each startPlayback call before it is saved.
     */
    public EpisodeInfo episodeInfo;
    /**
     * Collects the history-save subscriptions made by startPlayback.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * movieId is stored as videoId and seasonId as season; the one settings argument fills all
     * four settings fields.
     */
    public EpisodeAdapter(String movieId, String seasonId, String mediaTitle, String posterUrl, EasyPlexHost movieHost,
                             ConfigProvider adConfig, SettingsProvider settings, AccountManager accountManager,
                             ApiRepository provider, EasyPlexMainPlayer context) {
        this.videoId = movieId;
        this.season = seasonId;
        this.mediaTitle = mediaTitle;
        this.posterUrl = posterUrl;
        this.movieHost = movieHost;
        this.adConfig = adConfig;
        this.settings = settings;
        this.settingsManager = settings;
        this.settingsProvider = settings;
        this.config = settings;
        this.accountManager = accountManager;
        this.provider = provider;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        final EpisodeItemBindingBase binding = EpisodeItemBindingBase.inflate(inflater, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        final Season episode = episodes.get(position);
        AppUtils.loadImage(context, viewHolder.binding.poster, episode.getImageUrl());
        // Runs at most once per cycle of adsInitialized; the config's network name is compared
        // with string resources and the first match wins. ironSource and Appodeal also need a
        // non-null key, yet the flag is set even when nothing matched, so later binds do not
        // retry.
        if (!adsInitialized) {
            if (context.getString(R.string.vungle).equals(settings.getConfig().getAdNetwork())) {
                Vungle.loadAd(settings.getConfig().getVungleInterstitialId(),
                new VungleLoadCallbackNoop());
            } else if (context.getString(R.string.applovin).equals(settings.getConfig().getAdNetwork())) {
                // Cast because the MAX interstitial is created with the activity rather than a
                // plain context.
                maxInterstitialAd = new MaxInterstitialAd(settings.getConfig().getApplovinId(), ((EasyPlexMainPlayer) context));
            } else if (context.getString(R.string.appnext).equals(settings.getConfig().getAdNetwork())) {
                Appnext.init(context);
                appnextInterstitial = new Interstitial(context, settings.getConfig().getAppnextId());
            } else if (context.getString(R.string.ironsource).equals(settings.getConfig().getAdNetwork())
                    && settings.getConfig().getIronSourceKey() != null) {
                IronSource.init(context, settings.getConfig().getIronSourceKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.appodeal).equals(settings.getConfig().getAdNetwork())
                    && settings.getConfig().getAppodealKey() != null) {
                Appodeal.initialize(((EasyPlexMainPlayer) context), settings.getConfig().getAppodealKey(), Appodeal.INTERSTITIAL, new InitializationCallback(0));
            }
            adsInitialized = true;
        }
        viewHolder.binding.title.setText(episode.getTitle());
        // The number is followed by a dash, e.g. 3 shows as "3 -".
        viewHolder.binding.season.setText(episode.getSeasonNumber() + " -");
        viewHolder.binding.overview.setText(episode.getOverview());
        if (settings.getConfig().getAdType() == 1) {
            // A recycled row stops watching the episode it showed before.
            if (viewHolder.episodeData != null) {
                viewHolder.episodeData.removeObservers((EasyPlexMainPlayer) context);
            }
            // A fresh LiveData on each bind, observed with the activity as lifecycle owner, so
            // observation ends when the activity is destroyed.
            viewHolder.episodeData = provider.getEpisode(episode.getId());
            viewHolder.episodeData.observe((EasyPlexMainPlayer) context, new DetailsLiveObserver(2, viewHolder, episode));

        } else {
            // Disposing the previous fetch keeps late results for an earlier episode out of this
            // recycled row.
            if (viewHolder.streamsDisposable != null) {
                viewHolder.streamsDisposable.dispose();
            }
            // Fetched on the computation scheduler and delivered on the main thread; doOnSubscribe
            // stores the disposable before any result can arrive.
            provider.fetchStreams(String.valueOf(episode.getId()), settings.getConfig().apiKey)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> viewHolder.streamsDisposable = d)
                    .subscribe(new EpisodeProgressObserver(viewHolder, episode));
        }
        // A new listener per bind carries this row's episode and position, with kind 2.
        final MediaItemClickListener onClickListener = new MediaItemClickListener(viewHolder, episode, position, 2);
        viewHolder.binding.playButton.setOnClickListener(onClickListener);

    }


    /**
     * Both detach callbacks reset the flag and destroy the Appodeal interstitial, so any row
     * leaving the window makes the next bind run ad set-up again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }


    /**
     * An inner class, so it reaches the adapter's settings, context, provider and flag directly.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeItemBindingBase binding;
        public static final int viewType = 0;
        /** Read by the Appnext callbacks of this list; no state is kept in it. */
        public static int adState;
        /**
         * manager, adapter, outer and fragment all refer to the enclosing adapter.
         */
        public final EpisodeAdapter manager = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = manager;
        public final EpisodeAdapter outer = manager;
        public final EpisodeAdapter fragment = manager;
        /**
         * The stream fetch of the episode this row last bound; disposed on rebind.
         */
        private Disposable streamsDisposable;
        /** The download record this row watches; each is its own LiveData, observed by this row alone. */
        private LiveData<Object> episodeData;

        public EpisodeViewHolder(EpisodeItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Continues with the episode once an ad has closed. */
        public void onAdFinished(Season episode, int position, Context context) {
            playEpisode(episode, position, context);
        }

        /**
         * Like onAdFinished and playEpisodeAfterAd, goes straight to playEpisode.
         */
        public void onAdCompleted(Season episode, int position, Context context) {
            playEpisode(episode, position, context);
        }

        public void playEpisodeAfterAd(Season episode, int position, Context context) {
            playEpisode(episode, position, context);
        }

        @SuppressLint("StaticFieldLeak")
        public void playEpisode(Season episode, int position, Context context) {
            // Clearing the flag makes the next bind set ads up again; the panel is hidden and the
            // player released and reset before the new episode starts.
            adsInitialized = false;
            ((EasyPlexMainPlayer) movieHost).binding.episodesPanel.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).releasePlayer();
            ((EasyPlexMainPlayer) context).resetPlayerState();
            // Quality mode 1 lists every video as "name - size", e.g. "720p - 1.2 GB";
            // ServerOptionsClickListener gets the choice with this holder.
            if (settings.getConfig().getQualityMode() == 1) {
                String[] names = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    names[i] = episode.getVideos().get(i).getQualityName() + " - " + episode.getVideos().get(i).getQualitySize();
                }
                AlertDialog.Builder servers = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                servers.setTitle(context.getString(R.string.select_qualities));
                servers.setCancelable(true);
                servers.setItems(names, new ServerOptionsClickListener(position, context, episode, this));
                servers.show();
            } else {
                // Outside quality mode only the first video is used; a season with an empty video
                // list throws IndexOutOfBoundsException here.
                String url = episode.getVideos().get(0).getLink();

                // Type 1 links open in EmbedActivity, started from the adapter's context, not in
                // this player.
                if (episode.getVideos().get(0).getType() == 1) {
                    Intent intent = new Intent(EpisodeAdapter.this.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    EpisodeAdapter.this.context.startActivity(intent);
                } else {

                    // Kind 1 links go through the extractor dialog, whose QualityFetchCallback
                    // continues playback with the picked quality.
                    if (episode.getVideos().get(0).getKind() == 1) {

                        AdDialogBuilder.ActionPresenter callback = new QualityFetchCallback(position, context, episode, EpisodeViewHolder.this);
                        AdDialogBuilder dialog = new AdDialogBuilder(context);
                        // The token reaches the static AdDialogBuilder.userToken only when present
                        // and AccountUtils reports a non-empty extractor key; otherwise the
                        // earlier static value stays for every dialog.
                        if (settings.getConfig().getUserToken() != null) {
                            if (!AccountUtils.isExtractorKeyEmpty(settings)) {
                                AdDialogBuilder.userToken = settings.getConfig().getUserToken();
                            }
                        }
                        AdDialogBuilder.theme = PlayerSettings.theme;
                        dialog.qualitySelectListener = callback;
                        dialog.show(episode.getVideos().get(0).getLink());
                    } else {
                        // Any other link is played as stored.
                        String videoUrl = episode.getVideos().get(0).getLink();
                        startPlayback(position, episode, episode.getVideos().get(0), videoUrl);
                    }
                }
            }
        }

        /**
         * Builds the request from the episode, the chosen video and the current player state,
         * starts playback, then records the same details in episodeInfo. The request reads a
         * missing or non-numeric episode rating as 0, and episodeInfo takes the request's value.
         */
        public void startPlayback(int position, Season episode, EpisodeItem player, String url) {

            // These player-state values are read before playMedia is called.
            final String releaseYear = ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getReleaseYear();
            final String streamSize = ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getSizeText();
            final Integer seasonID = android.support.v4.media.c_2.d(episode);
            final String seasonName = episode.getTitle();
            final String seasonPoster = episode.getImageUrl();
            final String quality = player.getQualityName();
            // A season string longer than one character gets "S", otherwise "S0": season "2",
            // episode 5 gives "S02E5 : title", season "12" gives "S12E5 : title", and a null
            // season gives "S0null".
            final String seasonTitle = (season != null && season.length() > 1 ? "S" : "S0") + season + "E" + episode.getSeasonNumber() + " : " + episode.getTitle();
            final int episodeIndex = player.getEpisodeIndex();
            int qualityIndex = player.getQualityValue();
            String language = player.getLanguage();
            String subtitle = player.getSubtitleName();
            final String tag = episode.getGenre();
            final String network = episode.getNetwork();
            final String subtitleCode = ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getSubtitleLanguage();
            final String episodeTitle = ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getEpisodeTitle();
            final String rating = episode.getRating();
            // Category is the fixed "1"; the video's server id fills two slots, and the track
            // index comes from the player state.
            PlaybackRequest playInfo = PlaybackRequest.create(videoId, null, quality,
                    "1", seasonTitle, url, seasonPoster, null,
                    seasonID, season, player.getServerId(), mediaTitle, seasonName, posterUrl,
                    position, player.getServerId(), ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getTrackIndex(),
                    episodeIndex, releaseYear, streamSize, tag, network, subtitleCode, episodeTitle, rating, language, subtitle, qualityIndex);


            ((EasyPlexMainPlayer) context).playMedia(playInfo);
            // Built after playMedia; the constructor's title and poster are then overwritten by
            // setters with the same season title and episode image.
            episodeInfo = new EpisodeInfo(videoId, videoId, seasonPoster, seasonTitle, "", "");
            // Takes the request's rating, so a missing or non-numeric episode rating is stored as
            // 0.
            episodeInfo.setRating(playInfo.rating);
            episodeInfo.setEpisodeTitle(((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getEpisodeTitle());
            episodeInfo.setSizeText(((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getSizeText());
            episodeInfo.setTitle(seasonTitle);
            episodeInfo.setPoster(episode.getImageUrl());
            episodeInfo.setSeasonNumber(episode.getSeasonNumber());
            episodeInfo.setMediaType(mediaTitle);
            episodeInfo.setCategory("1");
            episodeInfo.setMediaId(videoId);
            episodeInfo.setPosition(position);
            episodeInfo.setStreamId(player.getServerId());
            episodeInfo.setEpisodeName(episode.getTitle());
            episodeInfo.setDownloadId(player.getServerId());
            // Read after playMedia, so it holds whatever stream URL the player state has at that
            // point.
            episodeInfo.setStreamUrl(((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getStreamUrl());
            episodeInfo.setSeason(season);
            episodeInfo.setPosterUrl(posterUrl);
            episodeInfo.setReleaseYear(((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getReleaseYear());
            episodeInfo.setTrackIndex(((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).getTrackIndex());
            // The language code is set only when the config has a language id.
            if (adConfig.getConfig().getLanguageId() != null) {
                episodeInfo.setLanguageCode(String.valueOf(adConfig.getConfig().getLanguageId()));
            }
            // Saves episodeInfo as a history entry on the computation scheduler; the subscription goes to
            // disposables.
            Completable osc = Completable.fromAction(() -> provider.save(episodeInfo));
            // The save runs on the computation scheduler without blocking the caller; disposables
            // keeps the subscription.
            Disposable obs = osc.subscribeOn(Schedulers.computation()).subscribe();
            disposables.add(obs);
        }
    }




}
