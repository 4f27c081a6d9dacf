/*
 * Search results arrive through setup or show, which both end in setData: it copies one
 * SettingsProvider into every settings-named field and one repository into both repository fields,
 * refills the shared list, and redraws. Each card shows a title (or the name when the title is
 * null) and a poster. Its holder's many play entry points all end in play, which builds a
 * PlaybackRequest, records the result in item and starts the app's player. The cast entry points
 * all end in castStream. The ActionRef subclasses carry the holder to pickers; WatchAction and
 * DownloadAction act on the first resolved link.
 */
package app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.databinding.MovieGridItemBindingBase;
import extractor.AdDialogBuilder;
import managers.AccountManager;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.ApiRepository;
import repository.LocalRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;
import streams.StreamSource;
import subtitles.Subtitle;

/**
 * The search screen's result list: a card per title; a tap opens the title's details. Its holder
 * plays, casts, downloads or shares a title's stream for the pickers that act on a result.
 */
public class ActionHelper extends RecyclerView.Adapter<ActionHelper.EpisodeActionsHolder> {
    /** Told to refresh a result after an action on it. */
    public interface ItemListener {
        /**
         * The adapter's own listener ignores the item it is given and redraws every row.
         */
        void update(MediaItem2 item);
    }

    /**
     * Final, so setData empties and refills this one list rather than replacing it.
     */
    public final List<MediaItem2> items = new ArrayList<>();
    public Context context;
    /**
     * This field and the six after it, through network, all hold the provider that setData
     * receives as settingsManager; only the name that readers use differs.
     */
    public SettingsProvider settingsProvider;
    public SettingsProvider settings;
    public SettingsProvider settingsManager;
    public SettingsProvider appConfig;
    public SettingsProvider preferences;
    public SettingsProvider sessionProvider;
    /** The same settings, under the name the quality sheet's download, share and watch buttons read. */
    public SettingsProvider network;
    /**
     * Set only by setup; show leaves whatever value it already held.
     */
    public ConfigProvider configProvider;
    /**
     * setData stores its authManager argument here only when it is an AccountManager, and null
     * otherwise.
     */
    public AccountManager accountManager;
    /**
     * Both this and mediaService hold the repository that setData was given.
     */
    public ApiRepository repository;
    public ApiRepository mediaService;
    /**
     * Set by setup and show before they call setData, since setData does not touch it.
     */
    public LocalRepository animeService;
    public AdDialogBuilder adDialogBuilder;
    public MaxRewardedAd rewardedAd;
    /** The result acted on last, and who refreshes it. */
    public MediaItem2 item;
    /**
     * Stored in a field so that callers can hand the same listener on.
     */
    public final ItemListener listener = changed -> notifyDataSetChanged();

    /** The results of a search, with the stores the result actions use. */
    public final void setup(Context context, LocalRepository animeService, ApiRepository repository, ConfigProvider configProvider,
                            SettingsProvider settingsProvider, AccountManager accountManager, List<MediaItem2> results) {
        // setup passes settingsProvider as both preferences and settingsManager, and
        // accountManager as both the auth and token arguments. setData keeps only the
        // settingsManager and authManager values among these.
        this.animeService = animeService;
        setData(context, settingsProvider, repository, settingsProvider, accountManager, accountManager, results);
        // Stored after setData has already asked for a redraw. Binding reads no config, so this
        // order does not change the cards.
        this.configProvider = configProvider;
    }

    /** The results of a search as the search screen's result observer hands them on. */
    public final void show(Context context, LocalRepository animeService, ApiRepository repository, SettingsProvider config,
                           SettingsProvider settingsProvider, SettingsProvider userSettings, List<MediaItem2> results) {
        this.animeService = animeService;
        // config goes in the preferences slot, which setData does not keep. settingsProvider
        // becomes every settings field, and userSettings is the auth argument that the instanceof
        // check tests.
        setData(context, config, repository, settingsProvider, userSettings, userSettings, results);
    }

    public final void setData(Context context, Object preferences, ApiRepository repository, SettingsProvider settingsManager,
                              Object authManager, Object tokenManager, List<MediaItem2> results) {
        this.context = context;
        this.settingsProvider = settingsManager;
        this.settings = settingsManager;
        this.settingsManager = settingsManager;
        this.appConfig = settingsManager;
        this.preferences = settingsManager;
        this.sessionProvider = settingsManager;
        this.network = settingsManager;
        this.repository = repository;
        this.mediaService = repository;
        this.accountManager = authManager instanceof AccountManager ? (AccountManager) authManager : null;
        // Clearing first means a null result list empties the screen: with three old results and
        // null passed, the count drops to zero.
        items.clear();
        if (results != null) {
            items.addAll(results);
        }
        // The whole list changes at once, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public final EpisodeActionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new EpisodeActionsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_movie_grid, parent, false));
    }

    @Override
    public final void onBindViewHolder(EpisodeActionsHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /** One result card, and the ways a result's stream plays. */
    public final class EpisodeActionsHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAG = 0, counter = 0, adsCount = 0, defaultType = 0, $r8$clinit = 0;
        public final MovieGridItemBindingBase binding;
        /** The adapter under the names the pickers read. */
        public final ActionHelper outer = ActionHelper.this;
        public final ActionHelper helper = ActionHelper.this;
        public final ActionHelper adapter = ActionHelper.this;
        public final ActionHelper owner = ActionHelper.this;

        public EpisodeActionsHolder(MovieGridItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        final void bind(MediaItem2 result) {
            binding.titleText.setText(result.getTitle() != null ? result.getTitle() : result.getName());
            AppUtils.loadImage(context, binding.movieImage, result.getPosterPath());
            itemView.setOnClickListener(new app.ui2.ActionClickListener(14, this, result));
        }

        /** Starts the app's player on a result's stream. */
        final void play(MediaItem2 media, String url, String server) {
            // Recorded before launch, so WatchAction and DownloadAction can fall back to this
            // result when their own media is null.
            item = media;
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // The request is positional. The media's id fills three slots and its title fills
            // four. Only url and server come from the caller, and server may be null.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, media.getOverview(), "0",
                    media.getTitle(), url, media.getBackdropPath(), null, null, null, null, media.getId(), media.getTitle(),
                    null, 0, media.getId(), null, 0, null, media.getPosterPath(), 0, 0, null, media.getTitle(),
                    media.getVoteAverage(), server, media.getTitle(), 0));
            // The full media object rides along under "movie", next to the request built from it.
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        final String firstLink(MediaItem2 media) {
            // Needs at least one video, since get(0) on an empty list throws.
            return media.getVideos().get(0).getLink();
        }

        public final void watchEpisode(MediaItem2 media) {
            // Plays the first video, labelled with that video's server.
            play(media, firstLink(media), media.getVideos().get(0).getServer());
        }

        public final void playAd(MediaItem2 media) {
            // Plays straight away; no ad is shown on this path.
            watchEpisode(media);
        }

        public final void downloadEpisode(MediaItem2 media) {
            item = media;
            // Downloads the first video's link and records the result in item, as play does.
            AppUtils.downloadMedia(context, firstLink(media), media, settingsProvider);
        }

        public final void downloadMedia(MediaItem2 media, String url, String externalId) {
            item = media;
            // The given url is what gets downloaded; externalId does not reach the download.
            AppUtils.downloadMedia(context, url, media, settingsProvider);
        }

        /**
         * playStream and playMedia pass their third argument on as the server label shown by the
         * player.
         */
        public final void playStream(MediaItem2 media, String url, String info) {
            play(media, url, info);
        }

        /**
         * This method, playWithPlayer, playRewarded and startPlayer all play with a null server
         * label. rewardAndPlay reaches the same call through playRewarded.
         */
        public final void playResolvedStream(MediaItem2 media, String url, String externalId) {
            play(media, url, null);
        }

        public final void playWithPlayer(MediaItem2 media, String url, String externalId) {
            play(media, url, null);
        }

        public final void playMedia(MediaItem2 media, String url, String title) {
            play(media, url, title);
        }

        public final void rewardAndPlay(MediaItem2 media, String url, String slug) {
            playRewarded(media, url, slug);
        }

        public final void playRewarded(MediaItem2 media, String url, String slug) {
            play(media, url, null);
        }

        public final void startPlayer(MediaItem2 media, String url, List<Subtitle> subtitles) {
            play(media, url, null);
        }

        public final void openEmbed(String url) {
            // Opens the embed screen with the raw url under "link". This path does not record
            // item.
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", url);
            context.startActivity(intent);
        }

        public final void castStream(MediaItem2 media, String url) {
            CastSession session = com.applovin.exoplayer2.e.e.g_2.g(context);
            // With no cast session, nothing happens and no message is shown.
            if (session != null) {
                AppUtils.castLink(session.getRemoteMediaClient(), media.getTitle(), null, media.getPosterPath(), url);
            }
        }

        public final void castResolvedStream(MediaItem2 media, String url) {
            castStream(media, url);
        }

        public final void startCasting(MediaItem2 media, String url) {
            castStream(media, url);
        }

        /** The player sheet for a stream: VLC, MX Player, Web Video Caster or the app's player. */
        public final void showStreamChooser(int engine, MediaItem2 media, StreamSource source, String url) {
            // The lambda is what the sheet runs for the app's own player: it plays url labelled
            // with the source's server.
            AppUtils.showPlayerSheet(context, url, media, settingsProvider, () -> play(media, url, source.getServer()));
        }

        public static void openPlayer(EpisodeActionsHolder holder, MediaItem2 media, String url, String server) {
            holder.play(media, url, server);
        }

        /**
         * The argument order differs from openPlayer: key becomes the server label. For example,
         * playVideo(h, m, "S1", u) plays u labelled "S1".
         */
        public static void playVideo(EpisodeActionsHolder holder, MediaItem2 media, String key, String url) {
            holder.play(media, url, key);
        }

        /** Shares a result's stream link. */
        public static void share(EpisodeActionsHolder holder, MediaItem2 media, String url, String label) {
            // Static, so it reaches context and settings through the card's adapter. The label
            // does not reach the share.
            AppUtils.shareEpisodeStream(holder.outer.context, url, media, holder.outer.settingsProvider);
        }

        /** The picker contexts the card hands its listeners; each leads back to the card. */
        public static class ActionRef {
            public final EpisodeActionsHolder holder;
            public final EpisodeActionsHolder owner;
            public final EpisodeActionsHolder outer;
            public final EpisodeActionsHolder host;
            public final EpisodeActionsHolder val$b;
            public final EpisodeActionsHolder actionsHolder;

            public ActionRef(EpisodeActionsHolder holder) {
                this.holder = holder;
                this.owner = holder;
                this.outer = holder;
                this.host = holder;
                this.val$b = holder;
                this.actionsHolder = holder;
            }
        }

        public static final class WatchAction extends ActionRef implements AdDialogBuilder.ActionPresenter {
            public MediaItem2 media;

            public WatchAction(EpisodeActionsHolder holder) {
                super(holder);
            }

            /** The resolved streams of the result: the first plays. */
            @Override
            public final void onLinksResolved(ArrayList<quality.QualityOption> links, boolean multiple) {
                // Plays the first resolved link, labelled with its quality. With links [A, B], A
                // plays. An empty list throws at get(0).
                holder.play(media != null ? media : holder.outer.item, links.get(0).url, links.get(0).quality);
            }

            @Override
            public final void onError() {
                // Any failure to resolve shows the same plain "Error" toast.
                AppUtils.showToast(holder.outer.context, "Error");
            }
        }

        /**
         * Overrides only the failure case, which shows the same toast as the other actions.
         */
        public static final class ShareAction extends ActionRef implements AdDialogBuilder.ActionPresenter {
            public ShareAction(EpisodeActionsHolder holder) {
                super(holder);
            }

            @Override
            public void onError() {
                AppUtils.showToast(holder.outer.context, "Error");
            }
        }

        public static final class DownloadAction extends ActionRef implements AdDialogBuilder.ActionPresenter {
            public MediaItem2 media;

            public DownloadAction(EpisodeActionsHolder holder) {
                super(holder);
            }

            /** The resolved streams of the result: the first downloads. */
            @Override
            public final void onLinksResolved(ArrayList<quality.QualityOption> links, boolean multiple) {
                // Downloads the first resolved link, for this action's media or else the last
                // result acted on.
                holder.downloadMedia(media != null ? media : holder.outer.item, links.get(0).url, null);
            }

            @Override
            public final void onError() {
                AppUtils.showToast(holder.outer.context, "Error");
            }
        }

        /**
         * This class and the three after it add nothing to ActionRef; each only carries the card
         * to its picker.
         */
        public static final class RewardAdOptionHolder extends ActionRef {
            public RewardAdOptionHolder(EpisodeActionsHolder holder) {
                super(holder);
            }
        }

        public static final class RewardAdItemHolder extends ActionRef {
            public RewardAdItemHolder(EpisodeActionsHolder holder) {
                super(holder);
            }
        }

        public static final class EpisodeLinksPresenter extends ActionRef {
            public EpisodeLinksPresenter(EpisodeActionsHolder holder) {
                super(holder);
            }
        }

        public static final class ActionPresenter extends ActionRef {
            public ActionPresenter(EpisodeActionsHolder holder) {
                super(holder);
            }
        }
    }
}
