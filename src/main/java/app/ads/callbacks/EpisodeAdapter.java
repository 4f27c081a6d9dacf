package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.databinding.EpisodeItemBinding;
import app.ui.listeners.DownloadOrMenuClickListener;
import episodes.EpisodeItem;
import episodes.Season;
import extractor.AdDialogBuilder;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import managers.AccountManager;
import media.EpisodeInfo;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.ApiRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;

/**
 * The episode list of one season on the series and anime details screens. Each row shows an
 * episode and opens its menu (play, comments, report); play lists the episode's streams and
 * starts the chosen one in the app's player, on a Cast device, or through the link resolver.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.AnimeAdItemHolder> {
    public final String serieId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final SharedPreferences preferences;
    public final ConfigProvider configProvider;
    public final SettingsProvider settingsProvider;
    public final SettingsProvider settingsManager;
    public final SettingsProvider settings;
    public final ApiRepository mediaRepository;
    public final ApiRepository apiRepository;
    public final ApiRepository repository;
    public final String serieName;
    public final int premium;
    /** 0 for a series, 2 for an anime: the player request's type. */
    public final int type;
    public final AccountManager authManager;
    public final AccountManager tokenManager;
    public final Context context;
    public final Activity activity;
    public final String posterPath;
    public final MediaItem2 media;
    public final String genre;
    public final String sourceKey;
    public final List<Season> items = new ArrayList<>();

    public comments.CommentAdapter commentsAdapter;
    public comments.CommentAdapter commentAdapter;
    public CountDownTimer countDownTimer;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public AdDialogBuilder resolver;
    public PlaybackRequest playbackRequest;
    /** The last episode started, as the history stores it. */
    public EpisodeInfo playerInfo;
    public EpisodeInfo details;
    public String sourceUrl;
    public boolean isLoaded;
    public boolean isFavorite;

    public EpisodeAdapter(String serieId, String seasonId, String seasonNumber, String seasonName,
                          SharedPreferences preferences, ConfigProvider configProvider, SettingsProvider settingsProvider,
                          ApiRepository repository, String serieName, int premium, int type, AccountManager authManager,
                          Context context, String posterPath, MediaItem2 media, String genre, String sourceKey) {
        this.serieId = serieId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.settingsManager = settingsProvider;
        this.settings = settingsProvider;
        this.mediaRepository = repository;
        this.apiRepository = repository;
        this.repository = repository;
        this.serieName = serieName;
        this.premium = premium;
        this.type = type;
        this.authManager = authManager;
        this.tokenManager = authManager;
        this.context = context;
        this.activity = (Activity) context;
        this.posterPath = posterPath;
        this.media = media;
        this.genre = genre;
        this.sourceKey = sourceKey;
        this.appnextRewardedVideo = new RewardedVideo(context, settingsProvider.getSettings().getAppnextPlacementId());
        // Premium users see no ads, so nothing is preloaded for them.
        if (androidx.lifecycle.q_2.c(configProvider) != 1) {
            loadRewardedAd();
            loadInterstitialAd();
        }
    }

    /** The same, for callers that pass a text in the premium slot: the premium flag is the title's own. */
    public EpisodeAdapter(String serieId, String seasonId, String seasonNumber, String seasonName,
                          SharedPreferences preferences, ConfigProvider configProvider, SettingsProvider settingsProvider,
                          ApiRepository repository, String serieName, String label, int type, AccountManager authManager,
                          Context context, String posterPath, MediaItem2 media, String genre, String sourceKey) {
        this(serieId, seasonId, seasonNumber, seasonName, preferences, configProvider, settingsProvider, repository,
                serieName, media == null ? 0 : media.getPremium(), type, authManager, context, posterPath, media, genre, sourceKey);
    }

    public final void setEpisodes(List<Season> episodes) {
        items.clear();
        if (episodes != null) {
            items.addAll(episodes);
        }
        notifyDataSetChanged();
    }

    public final void setItems(List<Season> episodes) {
        setEpisodes(episodes);
    }

    /** Preloads the AdMob rewarded ad that the play menu shows; a failed load leaves it null. */
    public final void loadRewardedAd() {
        if (rewardedAd != null) {
            return;
        }
        RewardedAd.load(context, settingsProvider.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = null;
            }
        });
    }

    /** Preloads the AdMob interstitial; it is dropped again once shown. */
    public final void loadInterstitialAd() {
        if (interstitialAd != null) {
            return;
        }
        InterstitialAd.load(context, settingsProvider.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    /** Plays the episode's first stream, after an ad that unlocks it. */
    public static void openEpisode(EpisodeAdapter adapter, Season episode) {
        adapter.startEpisode(episode, episode.getStreams().get(0), episode.getStreams().get(0).getLink());
    }

    /** The same as openEpisode, for the ads that report their end through this name. */
    public static void playSeason(EpisodeAdapter adapter, Season episode) {
        openEpisode(adapter, episode);
    }

    @Override
    public final AnimeAdItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimeAdItemHolder((EpisodeItemBinding) EpisodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(AnimeAdItemHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /** The title the player and the history show: "S01E2 : Name". */
    final String episodeTitle(Season episode) {
        return (seasonNumber != null && seasonNumber.length() < 2 ? "S0" : "S") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    /** Starts the app's player on one stream of the episode and stores the episode as watched. */
    final void startEpisode(Season episode, EpisodeItem stream, String url) {
        String title = episodeTitle(episode);
        String episodeId = String.valueOf(episode.getId());
        float rating;
        try {
            rating = episode.getVoteAverage() == null ? 0 : Float.parseFloat(episode.getVoteAverage());
        } catch (NumberFormatException e) {
            rating = 0;
        }
        String kind = type == 2 ? "anime" : "1";
        // The player reads the season slot for the season route and the index and id slots to
        // find the next episode, so these carry the season id, the place and the episode's id.
        playbackRequest = PlaybackRequest.create(serieId, null, episode.getOverview(), kind, title, url,
                episode.getStillPath(), null, episode.getId(), seasonId, seasonNumber, episodeId,
                episode.getName(), seasonName, items.indexOf(episode), episodeId, null, 0, null, posterPath, 0, 0,
                stream.getLanguage(), serieName, rating, stream.getServer(), serieName, 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", playbackRequest);
        intent.putExtra("movie", media);
        context.startActivity(intent);
        playerInfo = new EpisodeInfo(serieId, serieId, posterPath, serieName, "", "");
        playerInfo.episodeId = episodeId;
        playerInfo.episodeName = episode.getName();
        playerInfo.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        playerInfo.seasonId = seasonId;
        playerInfo.seasonNumber = seasonNumber;
        playerInfo.seasonName = seasonName;
        playerInfo.serieName = serieName;
        playerInfo.tvId = serieId;
        playerInfo.link = url;
        playerInfo.url = url;
        playerInfo.type = kind;
        playerInfo.setEpisodeName(title);
        playerInfo.setBackdropPath(episode.getStillPath());
        details = playerInfo;
        EpisodeInfo watched = playerInfo;
        Completable.fromAction(() -> repository.saveHistory(watched)).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Loads the episode on the connected Cast device. */
    final void castEpisode(Season episode, CastSession session, String url) {
        AppUtils.castLink(session.getRemoteMediaClient(), episodeTitle(episode), serieName, episode.getStillPath(), url);
    }

    /**
     * One episode row. Its menu button opens play, comments and report; play lists the streams of
     * the episode.
     */
    public final class AnimeAdItemHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0, count = 0, id = 0;
        public final EpisodeItemBinding binding;
        /** The adapter under the names its listeners read. */
        public final EpisodeAdapter dialogs = EpisodeAdapter.this;
        public final EpisodeAdapter episodeAdapter = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;

        public AnimeAdItemHolder(EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        final void bind(Season episode, int position) {
            binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.overview.setText(episode.getOverview());
            AppUtils.loadImage(context, binding.coverImage, episode.getStillPath());
            binding.progressBar.setVisibility(android.view.View.GONE);
            binding.progressText.setVisibility(android.view.View.GONE);
            itemView.setOnClickListener(new DownloadOrMenuClickListener(this, episode, position, 1));
        }

        /** Lists the episode's streams; the pick goes to EpisodeSourceClickListener. */
        public final void playEpisode(Season episode, int position) {
            List<EpisodeItem> streams = episode.getStreams();
            String[] names = new String[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                names[i] = streams.get(i).getServer() + " - " + streams.get(i).getLanguage();
            }
            CastSession session = com.applovin.exoplayer2.e.e.g_2.g(context);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_qualities);
            builder.setCancelable(true);
            builder.setItems(names, new EpisodeSourceClickListener(position, session, episode, this));
            builder.show();
        }

        /** Plays a resolved link of the episode. */
        public final void playEpisode(int position, Season episode, EpisodeItem stream, String url) {
            startEpisode(episode, stream, url);
        }

        /** Plays a stream of the episode as it is. */
        public final void playStream(int position, Season episode, EpisodeItem stream, String url) {
            startEpisode(episode, stream, url);
        }

        /** Plays the quality picked for the episode. */
        public final void startPlayback(int position, Season episode, EpisodeItem stream, String url) {
            startEpisode(episode, stream, url);
        }

        /** The built-in player was picked in the player sheet. */
        public final void onLinkSelected(int position, Season episode, EpisodeItem stream, String name) {
            startEpisode(episode, stream, stream.getLink());
        }

        public final void castStream(Season episode, CastSession session, String url) {
            castEpisode(episode, session, url);
        }

        public final void openCast(Season episode, CastSession session, String url) {
            castEpisode(episode, session, url);
        }

        /** The web pre-roll ended: the episode plays. */
        public final void onAdFinished(Season episode, int position) {
            isLoaded = false;
            playEpisode(episode, position);
        }

        /** A resolved link's chooser context: the row that asked for it. */
        public final class EpisodeAdapterHolder implements AdDialogBuilder.ActionPresenter {
            public final AnimeAdItemHolder holder = AnimeAdItemHolder.this;
            public final AnimeAdItemHolder outer = AnimeAdItemHolder.this;

            @Override
            public void onError() {
                AppUtils.showToast(context, "Error");
            }
        }
    }
}
