/*
 * RecyclerView adapter of MediaItem2 posters that sets up whichever ad network the config names on
 * the first bind, and that fetches full details and starts playback when a row asks for it.
 * Binding loads the poster and installs a ClickHandler holding the row and its item. The holder's
 * bind requests the item's details by slug, reads the first season group's first season and first
 * episode, and routes to an embed activity, an external-player dialog or the in-app player.
 * adsLoaded is shared state: detaching and bind both clear it, so the next bind runs the ad setup
 * again.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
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

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.ListAdapter;
import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import app.databinding.BaseMovieImageBinding;
import media.MediaItem2;
import extractor.AdDialogBuilder;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.ApiRepository;
import repository.LocalRepository;
import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;
import subtitles.Subtitle;
import app.ui.listeners.ClickHandler;
import app.visitor.AccountUtils;
import player.ui.PlayerStateHolder;

public final class MoviesListAdapter extends ListAdapter<MediaItem2, MoviesListAdapter.MovieViewHolder> {

    /**
     * Rows match by id and contents compare with equals, so an item with the same id but changed
     * fields is rebound in place instead of being treated as a new row.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MediaItem2 oldItem, @NotNull MediaItem2 newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MediaItem2 oldItem, MediaItem2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final LocalRepository localRepository;
    public final ApiRepository moviesRepository;
    /**
     * Last request handed to the player; overwritten on each in-app playback.
     */
    public PlaybackRequest movieRecord;
    public final Context appContext;
    /**
     * appContext and context hold the same player activity; later code casts appContext back to
     * EasyPlexMainPlayer for the loading UI, playback and ad setup.
     */
    public final Context context;
    public final AccountManager preferences;
    public final EasyPlexHost host;
    public final SettingsProvider settingsProvider;
    /**
     * Guards the one-time ad setup in onBindViewHolder; it becomes false again after any detach
     * and after a row's bind.
     */
    public boolean adsLoaded = false;
    public MaxInterstitialAd maxInterstitialAd;
    public final ConfigProvider activityContext;
    /**
     * Set only when the config names appnext; cleared on every detach.
     */
    public Interstitial appnextInterstitial;
    /**
     * Subtitle URL for the current playback, reset on each details response.
     */
    public String selectedUrl;
    /**
     * Created only for external episodes; carries the VlcDialogClickListener built for that
     * episode.
     */
    public AdDialogBuilder playerDialog;

    public MoviesListAdapter(EasyPlexMainPlayer context,
                             EasyPlexHost host,
                             ConfigProvider activityContext,
                             SettingsProvider settingsProvider,
                             AccountManager preferences,
                             ApiRepository moviesRepository, LocalRepository localRepository) {
        super(DIFF_CALLBACK);
        this.appContext = context;
        this.context = context;
        this.host = host;
        this.activityContext = activityContext;
        this.settingsProvider = settingsProvider;
        this.preferences = preferences;
        this.moviesRepository = moviesRepository;
        this.localRepository = localRepository;
    }

    /**
     * Any row leaving the window resets ad state and destroys Appodeal banner, interstitial and
     * rewarded ads, whichever network is configured, so the next bind sets the network up again.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MovieViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsLoaded = false;
        appnextInterstitial = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * The same teardown runs when the whole list is detached from its RecyclerView.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        appnextInterstitial = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        MediaItem2 mediaItemModel = getItem(position);
        // A null at this position throws here at once instead of failing later inside the image
        // load.
        Objects.requireNonNull(mediaItemModel);
        Context context = appContext;
        BaseMovieImageBinding binding = holder.binding;
        AppUtils.loadImage(context, binding.imageView, mediaItemModel.getPosterUrl());

        // Set up the configured ad network once until the adapter is detached again
        if(!adsLoaded){
            // The name is compared against string resources; a null or unknown name sets nothing
            // up but still marks ads as loaded, so no retry happens until the next reset.
            String ad = settingsProvider.getConfig().getAdNetwork();
            if (Objects.equals(ad,
                    context.getString(R.string.applovin))){
                // The cast requires the adapter's context to be the player activity; the
                // interstitial is created here but no load is requested in this method.
                maxInterstitialAd = new MaxInterstitialAd(settingsProvider.getConfig().getApplovinKey(), (EasyPlexMainPlayer) context);
            }
            else if(Objects.equals(ad,
                    context.getString(R.string.vungle))) {
                Vungle.loadAd(settingsProvider.getConfig().getVunglePlacementId(),
                new VungleAdLoadCallback());
            }
            else if(Objects.equals(ad,
                    context.getString(R.string.appnext))) {
                Appnext.init(context);
                appnextInterstitial = new Interstitial(context, settingsProvider.getConfig().getAppnextKey());
            }
            else if(Objects.equals(ad,
                    context.getString(R.string.ironsource))) {
                // IronSource and Appodeal are initialised only when their key is non-null; with a
                // null key the branch does nothing.
                if( settingsProvider.getConfig().getIronSourceKey() !=null){
                    IronSource.init((EasyPlexMainPlayer) context, settingsProvider.getConfig().getIronSourceKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();

                }
            }
            else if(Objects.equals(ad,
                    context.getString(R.string.appodeal))) {
                if( settingsProvider.getConfig().getAppodealKey() !=null){
                    Appodeal.initialize((EasyPlexMainPlayer) context, settingsProvider.getConfig().getAppodealKey(), Appodeal.INTERSTITIAL);
                }
            }

            // Set after every branch, including an unknown network or a missing key.
            adsLoaded = true;
        }
        // Rebound on each bind, so a recycled row's listener always carries the item now shown in
        // it.
        binding.frameContainer.setOnClickListener(new ClickHandler(11, holder, mediaItemModel));
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        BaseMovieImageBinding binding =BaseMovieImageBinding.inflate(layoutInflater, parent, false);
        return new MovieViewHolder(binding);
    }

    /**
     * Inner class, so it reads and writes the adapter's fields directly, such as adsLoaded,
     * selectedUrl and playerDialog.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int $r8$clinit = 0;
        public final BaseMovieImageBinding binding;
        /** The adapter this row belongs to, for the ad callbacks that hold only the row. */
        public final MoviesListAdapter adapter = MoviesListAdapter.this;
        public final MoviesListAdapter outer = adapter;
        public final MoviesListAdapter manager = adapter;
        /** The adapter again, as DownloadClickListener reads the player and the subtitle from it. */
        public final MoviesListAdapter rewardedListener = adapter;

        public MovieViewHolder(BaseMovieImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Continues with the item once an ad has closed: the same as a tap without an ad. */
        public final void playAfterAd(MediaItem2 mediaItemModel) {
            bind(mediaItemModel);
        }

        /**
         * Continuation after an ad finishes; like playAfterAd it is a plain call to bind.
         */
        public final void onAdFinished(MediaItem2 mediaItemModel) {
            bind(mediaItemModel);
        }

        /**
         * Starts playback for an item: hides the host's progress bar, shows the player's loading
         * state and hides its controls, then fetches details on the computation scheduler and
         * handles the result on the main thread.
         */
        public final void bind(MediaItem2 mediaItemModel) {
            // Clearing the flag makes the next onBindViewHolder set the ad network up again.
            adsLoaded = false;
            ((EasyPlexMainPlayer) host).binding.progressBar.setVisibility(View.GONE);

            ((EasyPlexMainPlayer) appContext).showLoading();
            ((EasyPlexMainPlayer) appContext).hideControls();
            // Every playback field below comes from the fetched details; a failed request ends the
            // loading state with an error toast.
            moviesRepository.apiService.getDetails(mediaItemModel.getSlug(), moviesRepository.settingsProvider.getConfig().getApiCode()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<MediaItem2>() {
                @Override
                public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                }

                @SuppressLint("StaticFieldLeak")
                @Override
                public void onNext(@NotNull MediaItem2 response) {
                    // A response that arrives after the player activity is finishing or destroyed
                    // is dropped, so no activity is started and the player is not touched.
                    if (((EasyPlexMainPlayer) appContext).isFinishing() || ((EasyPlexMainPlayer) appContext).isDestroyed()) {
                        return;
                    }
                    MediaItem2 mediaItemModel = response;

                    // Every field comes from index 0 at each level; an empty season group, season
                    // or episode list throws IndexOutOfBoundsException at the first such read.
                    String seasonNumber = String.valueOf(mediaItemModel.getSeasonGroups().get(0).getNumber());
                    Integer id = Integer.valueOf(mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getId());
                    String name = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getTitle();
                    String episodeCount = String.valueOf(mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodeCount());
                    String groupName = mediaItemModel.getSeasonGroups().get(0).getName();
                    String title = mediaItemModel.getSeasonGroups().get(0).getName();
                    String episodesCount = String.valueOf(mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodeCount());
                    String groupOverview = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getOverview();
                    String videoId = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(0).getFileName();

                    // Example: group name 1, episode number 3 and title Pilot give "S01E3 :
                    // Pilot"; the S0 prefix is fixed, so a group name 12 gives "S012E3 : Pilot".
                    String prefVideoTitle =
                            "S0" + groupName + "E" + mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodeNumber() + " : " + mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getTitle()
                    ;
                    String url = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(0).getLink();
                    // The size text comes from the player's current state, not from the fetched
                    // item.
                    String size = ((PlayerStateHolder) ((EasyPlexMainPlayer) appContext).getPlayerState()).getSizeText();
                    Integer duration = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getRuntime();
                    Integer tmdb_id = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getTmdbId();
                    int sourceId   = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(0).getSourceId();
                    // parseFloat throws on a null or non-numeric rating string.
                    float rating =  Float.parseFloat(mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getRating());
                    int stream_type   = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(0).getStreamType();
                    String quality   = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(0).getQualityLabel();
                    String language   = mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(0).getLanguageCode();

                    // Only the last subtitle URL is kept. With no subtitles, selectedUrl is null.
                    selectedUrl = null;
                    // Example: subtitles with URLs a and b leave selectedUrl as b.
                    for (Subtitle subtitle : mediaItemModel.getSubtitles()){
                        selectedUrl= subtitle.getUrl();
                    }

                    // The type check runs before the external check, so a type 1 episode opens
                    // EmbedActivity with its link as the "link" extra even when it is also marked
                    // external.
                    if(mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(0).getType()==1){
                        Intent intent = new Intent(appContext, EmbedActivity.class);
                        intent.putExtra("link", url);
                        appContext.startActivity(intent);
                    }

                    else if(mediaItemModel.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(0).getIsExternal()==1){

                        playerDialog = new AdDialogBuilder(appContext);

                        // The static player config is set only with a user token and a non-empty
                        // extractor key; otherwise the value left by an earlier call stays in
                        // place.
                        if(settingsProvider.getConfig().getUserToken() != null && !AccountUtils.isExtractorKeyEmpty(settingsProvider)){
                            AdDialogBuilder.playerConfig = androidx.appcompat.app.m_2.k(settingsProvider, playerDialog);

                        }

                        // adUnitId is static on AdDialogBuilder, so every dialog instance shares
                        // it.
                        AdDialogBuilder.adUnitId = PlayerSettings.defaultAdUnitId;
                        // The listener receives the holder, the details item and every episode
                        // field read above; the dialog is then shown with the episode link.
                        playerDialog.listener = new VlcDialogClickListener(MovieViewHolder.this, mediaItemModel,  videoId, prefVideoTitle, groupOverview, id, groupName, episodesCount, seasonNumber, name, title, episodeCount, sourceId,   size,  duration,  tmdb_id,  rating,  quality,  language,  stream_type);
                      playerDialog.show(url);

                    }
                    else {
                        // Any other episode becomes a PlaybackRequest tagged "anime", carrying the
                        // last subtitle URL and the trailer URL; it is kept in movieRecord and
                        // passed to the player activity.
                        movieRecord = PlaybackRequest.create(mediaItemModel.getId(),
                                null,
                                videoId,
                                "anime",
                                prefVideoTitle,
                                url,
                                groupOverview,
                                null,
                                id,
                                groupName,
                                episodesCount,
                                seasonNumber,
                                name,
                                title,
                                null,
                                episodeCount,
                                mediaItemModel.getMediaType(),
                                sourceId,
                                null,
                                size, duration, tmdb_id, selectedUrl, mediaItemModel.getTrailerUrl(),
                                rating, quality, language, stream_type);
                        ((EasyPlexMainPlayer) appContext).playRequest(movieRecord);

                    }


                }

                @Override
                public void onError(Throwable e) {
                    ((EasyPlexMainPlayer) appContext).onRequestLoaded();
                    // The toast text is fixed; the Throwable is neither shown nor logged.
                    Toast.makeText(appContext, "Error", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }



}
