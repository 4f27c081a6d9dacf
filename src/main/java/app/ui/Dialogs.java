package app.ui;

import app.ads2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.episodes.LatestEpisode;
import episodes.Episode;
import episodes.EpisodeItem;
import managers.AccountManager;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.ApiRepository;
import repository.LocalRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;

/**
 * The latest-episodes row of the home screen (EpisodeListAdapter2 is the one in use): its
 * stores, and the row's holder, which loads a tapped episode's links and plays, casts or resolves
 * the chosen one.
 */
public abstract class Dialogs extends RecyclerView.Adapter<Dialogs.DialogCallbacks> {
    /** Set by the home screen before each refresh. */
    public List<LatestEpisode> items = new ArrayList<>();
    public Context context;
    public SettingsProvider settingsProvider;
    public ApiRepository apiRepository;
    public ConfigProvider configProvider;
    public AccountManager accountManager;
    public LocalRepository localRepository;

    /** The same stores under the names the row's listeners read; copied from the above on bind. */
    public SettingsProvider settings;
    public SettingsProvider settingsManager;
    public SettingsProvider settingsHolder;
    public SettingsProvider sessionProvider;
    public SettingsProvider prefs;
    public InterstitialAd interstitialAd;
    /** The web pre-roll: whether its page loaded, and its countdown. */
    public boolean webLoaded;
    public CountDownTimer timer;
    /** The episode last started. */
    public String currentId;
    public PlaybackRequest playbackRequest;
    /** The name of the episode picked last in a stream list. */
    public String selectedEpisodeName;

    final void bindStores() {
        settings = settingsProvider;
        settingsManager = settingsProvider;
        settingsHolder = settingsProvider;
        sessionProvider = settingsProvider;
        prefs = settingsProvider;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Starts the app's player on an episode's link. */
    final void play(MediaItem2 episode, String title, String url) {
        playbackRequest = PlaybackRequest.create(episode.getId(), null, episode.getOverview(), "1", title, url,
                episode.getBackdropPath(), null, null, null, null, episode.getId(), title, null, 0, episode.getId(),
                null, 0, null, episode.getPosterPath(), 0, 0, null, episode.getTitle(), episode.getVoteAverage(),
                null, episode.getTitle(), 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", playbackRequest);
        intent.putExtra("movie", episode);
        context.startActivity(intent);
    }

    /** Loads an episode's link on the connected Cast device. */
    final void cast(String title, String image, String url) {
        CastSession session = com.applovin.exoplayer2.e.e.g_2.g(context);
        if (session != null) {
            AppUtils.castLink(session.getRemoteMediaClient(), title, null, image, url);
        }
    }

    /** One latest-episode card, under the names its listeners read. */
    public static class DialogCallbacks extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0, DEFAULT_FLAG = 0, count = 0, adStatus = 0;
        public final EpisodeListAdapter2 adapter;
        public final EpisodeListAdapter2 outer;
        public final EpisodeListAdapter2 owner;
        public final Dialogs dialogs;

        public DialogCallbacks(EpisodeListAdapter2 adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.outer = adapter;
            this.owner = adapter;
            this.dialogs = adapter;
        }

        /** Loads the episode's links (its episode show); StreamResponseObserver decides how it plays. */
        public final void loadEpisode(MediaItem2 episode) {
            adapter.shownByHolder.put(this, episode);
            androidx.appcompat.widget.g1_2.k(adapter.apiRepository.service.getSeriesEpisodeShow(episode.getId(), adapter.settingsProvider.getSettings().apiToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation()))
                    .subscribe(new StreamResponseObserver(this, episode));
        }

        /** Loads a latest episode's show and plays it the same way. */
        public final void loadEpisode(LatestEpisode episode) {
            androidx.appcompat.widget.g1_2.k(adapter.apiRepository.service.getSeriesEpisodeShow(String.valueOf(episode.getEpisodeId()), adapter.settingsProvider.getSettings().apiToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation()))
                    .subscribe(content -> {
                                adapter.shownByHolder.put(this, content.getData().get(0));
                                new StreamResponseObserver(this, content.getData().get(0)).onNext(content);
                            },
                            throwable -> app.ads2.DialogUtils.showNoStreamDialog(adapter.context));
        }

        /** An ad unlocked the episode. */
        public final void onRewardCompleted(MediaItem2 episode) {
            loadEpisode(episode);
        }

        public final void playEpisode(MediaItem2 episode) {
            loadEpisode(episode);
        }

        public final void playMedia(MediaItem2 episode) {
            loadEpisode(episode);
        }

        /** The interstitial before the episode closed. */
        public final void onAdClosed(LatestEpisode episode) {
            loadEpisode(episode);
        }

        /** The interstitial was shown; the next one is loaded. */
        public final void reloadAd() {
            adapter.interstitialAd = null;
        }

        public static void playLink(DialogCallbacks holder, MediaItem2 episode, String url) {
            holder.adapter.play(episode, episode.getTitle(), url);
        }

        public static void startPlayback(DialogCallbacks holder, MediaItem2 episode, String url) {
            holder.adapter.play(episode, episode.getTitle(), url);
        }

        public static void startPlay(DialogCallbacks holder, MediaItem2 episode, String url) {
            holder.adapter.play(episode, episode.getTitle(), url);
        }

        public static void playEpisode(DialogCallbacks holder, MediaItem2 episode, String url) {
            holder.adapter.play(episode, episode.getTitle(), url);
        }

        public static void playEpisode(DialogCallbacks holder, Episode episode, String url) {
            MediaItem2 show = holder.adapter.shown(holder);
            holder.adapter.play(show, episode.getName(), url);
        }

        public static void playEpisode(DialogCallbacks holder, EpisodeItem episode, String url) {
            MediaItem2 show = holder.adapter.shown(holder);
            holder.adapter.play(show, episode.getName(), url);
        }

        public static void startCast(DialogCallbacks holder, MediaItem2 episode, String url) {
            holder.adapter.cast(episode.getTitle(), episode.getPosterPath(), url);
        }

        public static void castPlayback(DialogCallbacks holder, MediaItem2 episode, String url) {
            holder.adapter.cast(episode.getTitle(), episode.getPosterPath(), url);
        }

        public static void castEpisode(DialogCallbacks holder, Episode episode, String url) {
            holder.adapter.cast(episode.getName(), episode.getStillPath(), url);
        }

        public static void castEpisode(DialogCallbacks holder, MediaItem2 episode, String url) {
            holder.adapter.cast(episode.getTitle(), episode.getPosterPath(), url);
        }
    }
}
