/*
 * Lists a season's entries as episode rows and turns a row's choice into one of three actions on a
 * link. Play starts the app's player and records the episode in playerInfo, download opens the
 * add-download dialog, and cast loads the link on a Cast session. setItems replaces the list. Each
 * row binds its cover, its progress text and the whole row to listeners, and these call back into
 * the holder's play, download and cast methods under many names. Every one of those names ends in
 * play, download or cast. The static methods and the RowCallback classes let ad and resolver
 * callbacks reach a row or the adapter after their event.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.databinding.EpisodeItemBinding;
import app.model.link.StreamLink;
import downloadui.DownloadParams;
import episodes.Episode;
import episodes.EpisodeItem;
import episodes.Season;
import extractor.AdDialogBuilder;
import factories.ResolverFactory;
import managers.AccountManager;
import media.EpisodeInfo;
import media.MediaItem2;
import playback.PlaybackRequest;
import re.SharingSession;
import repository.ApiRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;

/**
 * The episodes of one season on the series episodes page: each row plays, downloads or casts its
 * episode, through the link resolver when a link needs it.
 */
public class EpisodeDownloadAdapter extends RecyclerView.Adapter<EpisodeDownloadAdapter.DownloadViewHolder> {
    public final String serieId;
    public final String currentSeason;
    public final String seasonId;
    public final String seasonName;
    public final SharedPreferences sharedPreferences;
    public final ConfigProvider configProvider;
    /**
     * Five names hold the one settings provider passed in, so each listener can read it under the
     * name it uses.
     */
    public final SettingsProvider settingsManager;
    public final SettingsProvider settings;
    public final SettingsProvider settingsProvider;
    public final SettingsProvider preferences;
    public final SettingsProvider adsManager;
    /**
     * repository and mediaRepository hold the same ApiRepository.
     */
    public final ApiRepository repository;
    public final ApiRepository mediaRepository;
    public final String serieName;
    public final String accessLevel;
    public final AccountManager authManager;
    public final Context context;
    public final FragmentActivity activity;
    public final String posterPath;
    public final MediaItem2 media;
    public final String selectedSeason;
    public final String externalId;
    /**
     * The adapter owns this list; setItems copies entries into it, so later changes to the
     * caller's list don't show until setItems runs again.
     */
    public final List<Season> items = new ArrayList<>();

    public comments.CommentAdapter commentsAdapter;
    /** The stores the comments list deletes through: the user's account and the repository. */
    public final ConfigProvider commentsRepository;
    public final ApiRepository commentsCallback;
    public AdDialogBuilder launcher;
    public InterstitialAd interstitialAd;
    /** The MAX rewarded ad that SubscribeCallback reloads after its reward. */
    public com.applovin.mediation.ads.MaxRewardedAd rewardedAd;
    /** The episode last started, as the history stores it. */
    public EpisodeInfo playerInfo;

    public EpisodeDownloadAdapter(String serieId, String currentSeason, String seasonId, String seasonName,
                                  SharedPreferences sharedPreferences, ConfigProvider configProvider, SettingsProvider settingsManager,
                                  ApiRepository repository, String serieName, String accessLevel, AccountManager authManager,
                                  FragmentActivity activity, String posterPath, MediaItem2 media, String selectedSeason, String externalId) {
        this.serieId = serieId;
        this.currentSeason = currentSeason;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.sharedPreferences = sharedPreferences;
        this.configProvider = configProvider;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.settingsProvider = settingsManager;
        this.preferences = settingsManager;
        this.adsManager = settingsManager;
        this.repository = repository;
        this.mediaRepository = repository;
        this.serieName = serieName;
        this.accessLevel = accessLevel;
        this.authManager = authManager;
        // context and activity are the same FragmentActivity; download needs the activity for its
        // fragment manager, while the player and the pickers need only a context.
        this.context = activity;
        this.activity = activity;
        this.posterPath = posterPath;
        this.media = media;
        this.selectedSeason = selectedSeason;
        this.externalId = externalId;
        this.commentsRepository = configProvider;
        this.commentsCallback = repository;
    }

    /**
     * A null list clears every row; notifyDataSetChanged then rebinds all of them, since no diff
     * is computed.
     */
    public final void setItems(List<Season> episodes) {
        items.clear();
        if (episodes != null) {
            items.addAll(episodes);
        }
        notifyDataSetChanged();
    }

    @Override
    public final DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        return new DownloadViewHolder((EpisodeItemBinding) EpisodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(DownloadViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /** The interstitial was shown; the next one is loaded when needed. */
    public final void reloadAd() {
        // A shown interstitial can't be shown again, so the reference is dropped.
        interstitialAd = null;
    }

    /** Starts the app's player on an episode's link. */
    final void play(Episode episode, String url) {
        // A season shorter than two characters gets a leading zero: season "3", episode 5 named
        // Pilot gives "S03E5 : Pilot", and season "12" gives "S12E5 : Pilot". The episode number
        // is never padded, and a null season falls to the "S" branch as "Snull".
        String title = (currentSeason != null && currentSeason.length() < 2 ? "S0" : "S") + currentSeason + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        String episodeId = String.valueOf(episode.getId());
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(serieId, null, episode.getOverview(), "1", title, url,
                episode.getStillPath(), null, episode.getEpisodeNumber(), currentSeason, seasonId, episodeId,
                episode.getName(), seasonName, 0, episodeId, null, 0, null, posterPath, 0, 0, selectedSeason,
                serieName, 0, null, serieName, 0));
        // The series item travels with the playback request under the "movie" extra.
        intent.putExtra("movie", media);
        context.startActivity(intent);
        // Filled only after startActivity; its "1" matches the type passed in the request, and its
        // link is the exact url played.
        playerInfo = new EpisodeInfo(serieId, serieId, posterPath, serieName, "1", "");
        playerInfo.episodeId = episodeId;
        playerInfo.episodeName = episode.getName();
        playerInfo.seasonId = seasonId;
        playerInfo.seasonNumber = currentSeason;
        playerInfo.link = url;
    }

    /** Offers an episode's link to the app's download engine in the add-download dialog, as a movie's source row does. */
    final void download(Episode episode, String url) {
        DownloadParams params = new DownloadParams();
        params.url = url;
        // Same season padding as play: series "Show", season "1", episode 2 "Intro" gives "Show :
        // S01E2 : Intro".
        params.title = serieName + (currentSeason != null && currentSeason.length() < 2 ? " : S0" : " : S") + currentSeason + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // Strips everything but letters, marks, digits, underscores and hyphens, so "Show : S01E2
        // : Intro" becomes "ShowS01E2Intro".
        params.fileName = params.title.replaceAll("[^\\p{L}\\p{M}\\p{N}_-]", "");
        params.mediaId = serieId;
        params.mediaType = media.getType();
        params.episodeId = String.valueOf(episode.getId());
        params.dirPath = Uri.parse(ResolverFactory.getResolver(context).getDownloadDir());
        // Unmetered-only downloads stay off unless the user's preference turns them on.
        params.unmeteredConnectionsOnly = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
        SharingSession.newInstance(params).show(activity.getSupportFragmentManager(), "add_download_dialog");
    }

    /** Loads an episode's link on the connected Cast device. */
    final void cast(Episode episode, CastSession session, String url) {
        AppUtils.castLink(session.getRemoteMediaClient(), episode.getName(), null, episode.getStillPath(), url);
    }

    /**
     * The StreamLink is ignored here and in the two download overloads below; only the url decides
     * what plays or downloads.
     */
    public final void onLinkSelected(Episode episode, String url, StreamLink link) {
        play(episode, url);
    }

    public final void startDownload(Episode episode, String url, StreamLink link) {
        download(episode, url);
    }

    public final void startFallbackDownload(Episode episode, String url, StreamLink link) {
        download(episode, url);
    }

    /**
     * A Season is passed where an Episode is expected, and the EpisodeItem is ignored.
     */
    public final void startDownload(Season episode, String url, EpisodeItem video) {
        download(episode, url);
    }

    /** An ad unlocked the episode: its first link plays. */
    public static void loadEpisode(EpisodeDownloadAdapter adapter, Episode episode) {
        // Always the first video's link; an entry with no videos makes get(0) throw
        // IndexOutOfBoundsException.
        adapter.play(episode, episode.getVideos().get(0).getLink());
    }

    /**
     * Same as loadEpisode, under another name.
     */
    public static void startEpisode(EpisodeDownloadAdapter adapter, Episode episode) {
        loadEpisode(adapter, episode);
    }

    public static void openEpisode(EpisodeDownloadAdapter adapter, Episode episode) {
        loadEpisode(adapter, episode);
    }

    /** An ad unlocked the download: the episode's first link downloads. */
    public static void downloadEpisode(EpisodeDownloadAdapter adapter, Episode episode) {
        adapter.download(episode, episode.getVideos().get(0).getLink());
    }

    /**
     * Same as downloadEpisode; the Season goes in as the episode.
     */
    public static void saveEpisode(EpisodeDownloadAdapter adapter, Season episode) {
        downloadEpisode(adapter, episode);
    }

    public static void downloadAfterReward(EpisodeDownloadAdapter adapter, Season episode) {
        downloadEpisode(adapter, episode);
    }

    /** One episode row. */
    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0, FLAG = 0, REQUEST_CODE = 0, flag = 0, $r8$clinit = 0;
        public final EpisodeItemBinding binding;
        /** The adapter under the names the row's listeners read. */
        public final EpisodeDownloadAdapter adapter = EpisodeDownloadAdapter.this;
        public final EpisodeDownloadAdapter outer = EpisodeDownloadAdapter.this;
        public final EpisodeDownloadAdapter owner = EpisodeDownloadAdapter.this;

        public DownloadViewHolder(EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        final void bind(Season episode, int position) {
            binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.overview.setText(episode.getOverview());
            AppUtils.loadImage(context, binding.coverImage, episode.getStillPath());
            // Both progress views are hidden on every bind, so a recycled row never keeps another
            // episode's progress.
            binding.progressBar.setVisibility(android.view.View.GONE);
            binding.progressText.setVisibility(android.view.View.GONE);
            // The cover gets kind 0 and the progress text kind 1; a tap anywhere else on the row
            // goes to EpisodeMenuClickListener.
            binding.coverImage.setOnClickListener(new MediaItemClickListener(this, episode, position, 0));
            binding.progressText.setOnClickListener(new MediaItemClickListener(this, episode, position, 1));
            itemView.setOnClickListener(new EpisodeMenuClickListener(this, episode, position));
        }

        /** Plays the episode: its only video at once, or the one picked. */
        public final void startStream(Season episode, int position) {
            List<EpisodeItem> videos = episode.getVideos();
            // A single video plays at once without a picker. With no videos, the picker opens with
            // only its title.
            if (videos.size() == 1) {
                playEpisode(position, episode, videos.get(0), videos.get(0).getLink());
                return;
            }
            String[] names = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                // Labels are the server names, so the picked index "which" selects the video at
                // that same index.
                names[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(names, (dialog, which) -> playEpisode(position, episode, videos.get(which), videos.get(which).getLink()))
                    .show();
        }

        public final void startDownload(Episode episode, int position) {
            // Every download shortcut here uses the first video's link.
            download(episode, episode.getVideos().get(0).getLink());
        }

        public final void startDownload(int position, Season episode, EpisodeItem video, String url) {
            download(episode, url);
        }

        public final void downloadEpisode(Season episode, int position) {
            download(episode, episode.getVideos().get(0).getLink());
        }

        /**
         * Plays the first video's link; the position is not used.
         */
        public final void playEpisode(Episode episode, int position) {
            play(episode, episode.getVideos().get(0).getLink());
        }

        public final void playEpisode(int position, Episode episode, EpisodeItem video, String url) {
            play(episode, url);
        }

        public final void playEpisode(int position, Season episode, EpisodeItem video, String url) {
            play(episode, url);
        }

        public final void onVideoSelected(int position, Season episode, EpisodeItem video, String url) {
            play(episode, url);
        }

        // The ad callbacks continue the play of the episode under these names.
        public final void onEpisodeSelected(Episode episode, int position) {
            playEpisode(episode, position);
        }

        public final void selectEpisode(Episode episode, int position) {
            playEpisode(episode, position);
        }

        public final void showEpisode(Episode episode, int position) {
            playEpisode(episode, position);
        }

        public final void playAfterReward(Season episode, int position) {
            playEpisode(episode, position);
        }

        /**
         * The StreamLink is ignored; the url decides what plays.
         */
        public final void onStreamSelected(int position, Episode episode, StreamLink link, String url) {
            play(episode, url);
        }

        public final void launch(int position, Episode episode, StreamLink link, String url) {
            play(episode, url);
        }

        /**
         * Both cast names lead to the adapter's cast with the url unchanged.
         */
        public final void castEpisode(Episode episode, CastSession session, String url) {
            cast(episode, session, url);
        }

        public final void startCasting(Season episode, CastSession session, String url) {
            cast(episode, session, url);
        }

        /** The resolver contexts the row hands its pickers; each leads back to the row. */
        public static class RowCallback implements AdDialogBuilder.ActionPresenter {
            public final DownloadViewHolder outer;
            public final DownloadViewHolder host;

            /**
             * outer and host are the same holder, for callers that read either name.
             */
            public RowCallback(DownloadViewHolder holder) {
                this.outer = holder;
                this.host = holder;
            }

            @Override
            public void onError() {
                // Any resolver failure shows only a generic "Error" toast; nothing plays.
                AppUtils.showToast(host.adapter.context, "Error");
            }
        }

        /**
         * QualityResolverCallback and the two classes after it add no behaviour; only their types
         * differ.
         */
        public static final class QualityResolverCallback extends RowCallback {
            public QualityResolverCallback(DownloadViewHolder holder) {
                super(holder);
            }
        }

        public static final class StreamsCallback extends RowCallback {
            public StreamsCallback(DownloadViewHolder holder) {
                super(holder);
            }
        }

        public static final class StreamPickCallback extends RowCallback {
            public StreamPickCallback(DownloadViewHolder holder) {
                super(holder);
            }
        }
    }

    /** The adapter under the name other row kinds read. */
    public final class DownloadHolder {
        public final EpisodeDownloadAdapter adapter = EpisodeDownloadAdapter.this;
    }

    /**
     * Same as DownloadHolder, under another class name.
     */
    public final class ViewHolder {
        public final EpisodeDownloadAdapter adapter = EpisodeDownloadAdapter.this;
    }

    /** A picked quality of an episode item is played. */
    public final class ItemObjectHolder implements AdDialogBuilder.ActionPresenter {
        /**
         * Points back at this same instance.
         */
        public final ItemObjectHolder val$d = this;

        @Override
        public final void onError() {
            AppUtils.showToast(context, "Error");
        }

        /**
         * The Season plays as the episode, and the EpisodeItem is ignored.
         */
        public final void onQualitySelected(Season episode, String url, EpisodeItem video) {
            play(episode, url);
        }
    }
}
