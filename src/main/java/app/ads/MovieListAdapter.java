/*
 * Shows paged movies as cover tiles and, on binding, sets up at most one interstitial ad network
 * from the player settings. That set-up is guarded by adsLoaded, which playMovie and both detach
 * callbacks clear. After preparing the player view, playMovie either offers every source in a
 * quality dialog or uses the first source only. For that first source it copies a subtitle and
 * referer into PlayerSettings statics, keeps the last subtitle URL in subtitleUrl, and routes by
 * source type and kind. startPlayback is the shared last step: it builds a PlaybackRequest from
 * the movie, its first source and subtitleUrl.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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

import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;
import app.databinding.BaseMovieImageBinding;
import extractor.AdDialogBuilder;
import media.MediaItem2;
import androidx.paging.PagedListAdapter;
import playback.PlaybackRequest;
import repository.ApiRepository;
import subtitles.Subtitle;
import app.ui.listeners.ClickHandler;
import app.visitor.AccountUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Pages MediaItem2 rows as cover images. A tap leads to playMovie, which picks a stream source and
 * then plays it here, opens an embed page or shows an ad dialog first.
 */
public final class MovieListAdapter extends PagedListAdapter<MediaItem2, MovieListAdapter.MovieViewHolder> {
    /**
     * Items match by id, which must be non-null on the old item. Contents match only when
     * MediaItem2.equals says so.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(MediaItem2 oldItem, MediaItem2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MediaItem2 oldItem, @NotNull MediaItem2 newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Only an EasyPlexMainPlayer can be passed in, and the field is final, so every cast of
     * context in this class holds.
     */
    public final Context context;
    /**
     * playMovie casts this to EasyPlexMainPlayer to stop playback, so another implementation
     * throws ClassCastException there.
     */
    public final EasyPlexHost host;
    public final ConfigProvider configProvider;
    public final SettingsProvider settingsProvider;
    public final AccountManager accountManager;
    public final ApiRepository apiRepository;
    /**
     * Cleared by playMovie and both detach callbacks, and set true once onBindViewHolder has run
     * an ad set-up pass.
     */
    public boolean adsLoaded = false;
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextInterstitial;
    /**
     * Written only by the subtitle loop in playMovie and read by startPlayback. A movie with no
     * subtitles leaves the previous movie's value in place.
     */
    public String subtitleUrl;

    public MovieListAdapter(EasyPlexMainPlayer context,
                            EasyPlexHost host,
                            ConfigProvider configProvider,
                            SettingsProvider settingsProvider,
                            AccountManager accountManager,
                            ApiRepository apiRepository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.accountManager = accountManager;
        this.apiRepository = apiRepository;
    }

    /**
     * An inner class, so each tile reaches its adapter through adapter or outer, which are the
     * same object.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int $r8$clinit = 0;
        public final BaseMovieImageBinding binding;
        /** The adapter this row belongs to, for the ad callbacks that hold only the row. */
        public final MovieListAdapter adapter = MovieListAdapter.this;
        public final MovieListAdapter outer = adapter;

        public MovieViewHolder(@NonNull BaseMovieImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int int1) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Every tile uses the BaseMovieImageBinding layout, inflated unattached so RecyclerView
        // adds it to the parent.
        BaseMovieImageBinding binding = BaseMovieImageBinding.inflate(inflater, viewGroup, false);
        return new MovieViewHolder(binding);
    }

    /**
     * The link is played as given, while quality, priority and the three extras always come from
     * the first stream source, so the source list must be non-empty. The release date, duration,
     * rating, cover, country, language, subtitleUrl and trailer travel with the request.
     */
    public final void startPlayback(MediaItem2 movie, String link) {
        String poster = movie.getPosterUrl();
        String quality = movie.getStreamSources().get(0).getQuality();
        int priority = movie.getStreamSources().get(0).getPriority();
        PlaybackRequest playbackRequest = PlaybackRequest.create(
                movie.getId(),
                null,
                quality,
                "0",
                movie.getReleaseDate(),
                link,
                poster,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                movie.getDuration(),
                priority,
                movie.getRating(),
                movie.getCoverUrl(),
                movie.getCountry(),
                movie.getLanguage(),
                subtitleUrl,
                null,
                movie.getTrailerUrl(),
                movie.getStreamSources().get(0).getExtraInfo(),
                movie.getStreamSources().get(0).getExtraData(),
                movie.getStreamSources().get(0).getExtraMode()
        );
        EasyPlexMainPlayer mPlayer = (EasyPlexMainPlayer) context;
        mPlayer.playRequest(playbackRequest);
    }

    /**
     * Static and given the adapter explicitly. Ads, host playback, controls and view are reset
     * before any choice, so a cancelled quality dialog leaves the player stopped.
     */
    public static void playMovie(MovieListAdapter adapter, MediaItem2 movie) {
        final SettingsProvider settingsProvider = adapter.settingsProvider;
        adapter.adsLoaded = false;
        ((EasyPlexMainPlayer) adapter.host).stopPlayback();
        EasyPlexMainPlayer mPlayer = (EasyPlexMainPlayer) adapter.context;
        mPlayer.hideControls();
        mPlayer.prepareView();
        // With quality mode 1, the subtitle, referer and routing steps below do not run here. The
        // tapped index goes to DialogActionListener with the adapter and movie.
        if (settingsProvider.getPlayerSettings().getQualityMode() == 1) {
            final String[] items = new String[movie.getStreamSources().size()];
            for (int i = 0; i < movie.getStreamSources().size(); i++) {
                // A source with quality 1080p and size 2GB reads 1080p - 2GB. Entry i matches
                // source i, and an empty list gives an empty dialog.
                String item = movie.getStreamSources().get(i).getQuality() + " - " + movie.getStreamSources().get(i).getSize();
                items[i] = item;
            }
            AlertDialog.Builder qualityBuilder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            qualityBuilder.setTitle(adapter.context.getString(R.string.select_qualities));
            qualityBuilder.setCancelable(true);
            qualityBuilder.setItems(items, new DialogActionListener(0, adapter, movie));
            qualityBuilder.show();
        } else {
            // Only a non-empty subtitle URL or referer overwrites the shared PlayerSettings value.
            // Null or empty keeps whatever an earlier movie set.
            if (movie.getStreamSources().get(0).getSubtitleUrl() != null && !movie.getStreamSources().get(0).getSubtitleUrl().isEmpty()) {
                PlayerSettings.subtitleUrl = movie.getStreamSources().get(0).getSubtitleUrl();
            }

            if (movie.getStreamSources().get(0).getReferer() != null && !movie.getStreamSources().get(0).getReferer().isEmpty()) {
                PlayerSettings.referer = movie.getStreamSources().get(0).getReferer();
            }

            // the url of the last subtitle is the one that is kept
            for (Subtitle subtitle : movie.getSubtitles()) {
                // This is the adapter's own field, separate from PlayerSettings.subtitleUrl above,
                // and only this one is passed by startPlayback.
                adapter.subtitleUrl = subtitle.getUrl();
            }

            String onlineVideoLink = movie.getStreamSources().get(0).getLink();
            // Type is tested before kind, so a type 1 source opens EmbedActivity with the link and
            // movie as extras even if its kind is also 1.
            if (movie.getStreamSources().get(0).getType() == 1) {
                Intent embedIntent = new Intent(adapter.context, EmbedActivity.class);
                embedIntent.putExtra("link", onlineVideoLink);
                embedIntent.putExtra("movie", movie);
                adapter.context.startActivity(embedIntent);
            } else if (movie.getStreamSources().get(0).getSourceKind() == 1) {
                // Kind 1 goes through AdDialogBuilder with FallbackQualityCallback as its
                // listener. Every other kind plays the link at once through startPlayback.
                AdDialogBuilder adDialogBuilder = new AdDialogBuilder(adapter.context);
                // adUnitId and adAppId are static, so every AdDialogBuilder shares them. The unit
                // id is replaced only when it is non-null and isExtractorKeyEmpty returns false;
                // otherwise the previous value stays.
                if (settingsProvider.getPlayerSettings().getAdUnitId() != null && !AccountUtils.isExtractorKeyEmpty(settingsProvider)) {
                    AdDialogBuilder.adUnitId = settingsProvider.getPlayerSettings().getAdUnitId();
                }
                AdDialogBuilder.adAppId = PlayerSettings.adKey;
                // The listener is set before show(), so it is in place for the link passed to the
                // dialog.
                adDialogBuilder.listener = new FallbackQualityCallback(adapter, movie);
                adDialogBuilder.show(onlineVideoLink);
            } else {
                adapter.startPlayback(movie, onlineVideoLink);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        MediaItem2 movie = getItem(position);

        BaseMovieImageBinding binding = holder.binding;
        // Always the cover URL, with no poster fallback as the live list has.
        AppUtils.loadImage(context, binding.imageView, movie.getCoverUrl());
        // the ad network is set up once until the adapter or a row is detached
        if (!adsLoaded) {
            final SettingsProvider settingsProvider = this.settingsProvider;
            // The setting is compared with string resources, giving at most one network per pass.
            // No match still sets adsLoaded true.
            String adNetwork = settingsProvider.getPlayerSettings().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                // Vungle loads the placement id from settings, with VungleLoadListener for the
                // result.
                Vungle.loadAd(settingsProvider.getPlayerSettings().getVunglePlacementId(),
                new VungleLoadListener());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // A new AppLovin ad replaces the earlier one on each pass. Its activity argument
                // needs the context cast.
                maxInterstitialAd = new MaxInterstitialAd(
                        settingsProvider.getPlayerSettings().getApplovinAdUnitId(),
                        (EasyPlexMainPlayer) context);
            } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                // Appnext is initialised before its Interstitial is built.
                Appnext.init(context);
                appnextInterstitial = new Interstitial(context, settingsProvider.getPlayerSettings().getAppnextPlacementId());
            } else if (context.getString(R.string.ironsource).equals(adNetwork)
                    && settingsProvider.getPlayerSettings().getIronSourceAppKey() != null) {
                // IronSource needs a non-null app key and starts loading right after init.
                IronSource.init((EasyPlexMainPlayer) context,
                        settingsProvider.getPlayerSettings().getIronSourceAppKey(),
                        IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(adNetwork)
                    && settingsProvider.getPlayerSettings().getAppodealAppKey() != null) {
                // Appodeal needs a non-null app key and is initialised for interstitials only.
                Appodeal.initialize((EasyPlexMainPlayer) context,
                        settingsProvider.getPlayerSettings().getAppodealAppKey(),
                        Appodeal.INTERSTITIAL);
            }

            adsLoaded = true;
        }

        // Rebuilt on each bind with the current holder and movie, so a recycled tile acts on its
        // new movie. The 13 is passed through as given.
        ClickHandler clickListener = new ClickHandler(13, holder, movie);
        holder.binding.frameContainer.setOnClickListener(clickListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Only Appodeal's interstitial is destroyed here, whichever network the setting names. A
        // reattached list sets up again on its next bind.
        adsLoaded = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MovieViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for each tile leaving the window, such as on scroll, so the next bind repeats the
        // ad set-up.
        adsLoaded = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }
}
