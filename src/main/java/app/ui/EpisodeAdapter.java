/*
 * Shows a list of episode rows in a RecyclerView, and its view holder carries a chosen episode
 * through ads, link lookup, casting or a player chooser to the in-app player. The adapter keeps
 * state that all its holders share: the loaded rewarded ad, the name last selected, the player
 * info of the last episode started and a CompositeDisposable for background work. The first bind
 * initializes Appodeal when configured and starts one rewarded ad load. showPlayOptions picks the
 * route, and playAnime and playDirect both build a PlaybackRequest, start EasyPlexMainPlayer,
 * refill playerInfo and then schedule an action on the io scheduler.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.RequestBuilder;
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
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;

import episodes.EpisodeItem;
import episodes.Episode;
import media.MediaItem2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.visitor.AccountUtils;
import actions.EasyplexDialogClickListener;
import app.ui.listeners.InitializationCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.EpisodeDismissClickListener;
import app.ui.listeners.PlayerOptionClickListener;
import managers.AccountManager;
import settings.SettingsProvider;
import settings.SettingsProvider;
import app.databinding.AbstractMovieCardBinding;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import extractor.AdDialogBuilder;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.ListAdapter;
import timber.log.Timber;
import media.EpisodeInfo;
import playback.PlaybackRequest;
import quality.QualityOption;
import queue.QueuePreferences;
import repository.ApiRepository;
import repository.LocalRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import app.ads2.PlayerSettings;
import android.view.Gravity;

public final class EpisodeAdapter extends ListAdapter {
   /**
    * Read only for the cast key that is copied into playerInfo.
    */
   public final SettingsProvider settings;
   /**
    * Read for the Appodeal key, the rewarded ad unit id, the extractor key, the API key and the
    * player type.
    */
   public final SettingsProvider appConfig;
   /** The settings under the name the reward and stream listeners read. */
   public final SettingsProvider settingsManager;
   public final AccountManager sessionStore;
   public final LocalRepository mediaRepository;
   public final Context context;
   /**
    * Null until RewardedAd.load succeeds, and set back to null when a load fails; loadRewardedAd
    * does nothing while it is non-null.
    */
   public RewardedAd rewardedAd;
   /**
    * Replaced by a fresh EpisodeInfo each time playAnime or playDirect starts the player, and null
    * before the first play.
    */
   public EpisodeInfo playerInfo;
   /**
    * Holds the background subscriptions scheduled after each play.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Its api gives the links for an episode number in loadSources.
    */
   public final ApiRepository dataSource;
   /**
    * Set on the first bind, so the Appodeal setup and the ad load run once per adapter and not
    * once per row.
    */
   public boolean adRequested = false;
   /**
    * Copied from the episode at the start of each play path, then passed on in the PlaybackRequest
    * and in playerInfo.
    */
   public String selectedName;
   /**
    * Compares rows as EpisodeItem: two rows are the same item when their ids are equal and have
    * the same contents when equals holds, so a list update redraws only the rows that changed.
    */
   public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
      @Override
      @SuppressLint({"DiffUtilEquals"})
      public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
         return ((EpisodeItem) oldItem).equals((EpisodeItem) newItem);
      }

      @Override
      public final boolean areItemsTheSame(Object oldItem, Object newItem) {
         // A null id on the old item throws NullPointerException.
         return ((EpisodeItem) oldItem).getId().equals(((EpisodeItem) newItem).getId());
      }
   };

   /**
    * The context must also be a BaseActivity, because onBindViewHolder casts it to one for
    * Appodeal.
    */
   public EpisodeAdapter(FragmentActivity context, LocalRepository mediaRepository, ApiRepository dataSource, SettingsProvider settings, SettingsProvider appConfig, AccountManager sessionStore) {
      super(diffCallback);
      this.context = context;
      this.dataSource = dataSource;
      this.settings = settings;
      this.sessionStore = sessionStore;
      this.appConfig = appConfig;
      this.settingsManager = appConfig;
      this.mediaRepository = mediaRepository;
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The holder's adapter is this adapter, so the reads below touch the same shared fields.
      EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
      EpisodeAdapter adapter = holder.getAdapter();
      EpisodeItem episode = (EpisodeItem) adapter.getItem(position);
      boolean requested = adapter.adRequested;
      Context context = adapter.context;
      // Runs only on the first bind of this adapter.
      if (!requested) {
         SettingsProvider appConfig = adapter.appConfig;
         // Appodeal is set up for rewarded video only when the check on the Appodeal setting
         // passes and a key is present.
         if (com.applovin.exoplayer2.callbacks.q0_2.k(appConfig, "Appodeal") && appConfig.getSettings().getAppodealKey() != null) {
            Appodeal.initialize((BaseActivity) context, appConfig.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO, new InitializationCallback(1));
         }
         // The flag is set before the ad load, so later binds skip this block even when the load
         // fails.
         adapter.adRequested = true;
         holder.loadRewardedAd();
      }

      // Glide loads the episode image cropped to the view, caches it on disk and cross-fades it
      // in, showing the app background colour until it arrives.
      RequestBuilder request = Glide.with(context).asBitmap().load(episode.getImagePath()).centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
            .placeholder(com.branodex.R.color.app_background);
      AbstractMovieCardBinding binding = holder.binding;
      request.into(binding.infoSerieImage);
      // Taps on the image go to a ClickHandler of kind 5 that gets the holder and the episode.
      ClickHandler imageClick = new ClickHandler(5, holder, episode);
      binding.itemMovieImage.setOnClickListener(imageClick);
      // A one-digit season gets a "0" prefix. For example, season 2, episode 5, "Pilot" gives
      // "S02E5 : Pilot", while season 10 gives "S10E5 : Pilot".
      String label = (episode.getSeasonNumber() < 10 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
      // The show title goes in front of the label, for example "Show : S02E5 : Pilot".
      String text = episode.getTitle() + " : " + label;
      binding.movieTitle.setText(text);
      // The listener gets the holder, the episode and the bound position, with kind 0.
      EpisodeClickListener playClick = new EpisodeClickListener(holder, episode, position, 0);
      binding.playButton.setOnClickListener(playClick);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because RecyclerView attaches the row itself.
      AbstractMovieCardBinding binding = AbstractMovieCardBinding.inflate(inflater, parent, false);
      return new EpisodeViewHolder(binding);
   }

   /**
    * Wraps one row's binding; its methods are the play paths, and they read and write the outer
    * adapter's shared fields.
    */
   public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
       /** The adapter under the names the row listeners read. */
       public final EpisodeAdapter adapter = EpisodeAdapter.this;
       public final EpisodeAdapter outer = EpisodeAdapter.this;
       public static final int VIEW_TYPE = 0;
       public static final int DEFAULT_FLAG = 0;
      public static final int viewType;
      public static final int adsCount = 0;
      public static final int $r8$clinit = 0;
      public final AbstractMovieCardBinding binding;

      static {
         viewType = 0;
      }

      public EpisodeViewHolder(AbstractMovieCardBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      // Starts the player for an anime episode and stores it as the current player info.
      public static void playAnime(EpisodeViewHolder holder, EpisodeItem episode, String url) {
         // The selected name goes to the adapter first, so the request and playerInfo below both
         // carry it.
         String selected = episode.getSelectedName();
         EpisodeAdapter adapter = holder.getAdapter();
         adapter.selectedName = selected;
         String backdrop = episode.getBackdropPath();
         int episodeId = episode.getEpisodeId();
         // This text is parsed back into an Integer for the request, and Integer.parseInt throws
         // NumberFormatException if it is not a whole number.
         String episodeNumber = String.valueOf(episode.getEpisodeNumber());
         String number = String.valueOf(episode.getNumber());
         String episodeName = episode.getEpisodeName();
         String imagePath = episode.getImagePath();
         String overview = episode.getOverview();
         String title = (episode.getSeasonNumber() < 10 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
         float rating = episode.getRating();
         Context context = adapter.context;
         Intent intent = new Intent(context, EasyPlexMainPlayer.class);
         // The request reaches the player under "easyplex_media_key" with type "anime"; height,
         // width and duration are unboxed, so a null in any of them throws NullPointerException.
         intent.putExtra("easyplex_media_key",
               PlaybackRequest.create(String.valueOf(episode.getId()), null, overview, "anime", title, url, imagePath,
                     null, Integer.valueOf(Integer.parseInt(episodeNumber)), String.valueOf(episode.getSeasonNumber()),
                     number, String.valueOf(episodeId), episodeName, episode.getReferrer(), Integer.valueOf(0),
                     String.valueOf(episode.getNumber()), episode.getYear(), episode.getHeight().intValue(), backdrop,
                     episode.getPosterUrl(), episode.getWidth().intValue(), episode.getDuration().intValue(),
                     adapter.selectedName, episode.getTitle(), rating, episode.getMediaKey(),
                     episode.getSubtitleUrl(), episode.getSubtitleFormat()));
         context.startActivity(intent);
         // The fields below are set after startActivity, so playerInfo describes the episode that
         // was started last.
         adapter.playerInfo = new EpisodeInfo(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getImagePath(), title, "", "");
         SettingsProvider settings = adapter.settings;
         // The cast key is copied only when it is set.
         if (settings.getSettings().getCastKey() != null) {
            adapter.playerInfo.apiKey = String.valueOf(settings.getSettings().getCastKey());
         }

         adapter.playerInfo.setRating(rating);
         adapter.playerInfo.showTitle = episode.getTitle();
         adapter.playerInfo.setPosterPath(episode.getPosterUrl());
         adapter.playerInfo.setEpisodeName(title);
         adapter.playerInfo.setImagePath(episode.getImagePath());
         adapter.playerInfo.episodeNumber = String.valueOf(episode.getEpisodeNumber());
         adapter.playerInfo.sourceId = String.valueOf(episodeId);
         // index gets the episode id, and sourceId is later set to this same value.
         int index = adapter.playerInfo.index = episodeId;
         adapter.playerInfo.type = "anime";
         adapter.playerInfo.setEpisodeId(String.valueOf(episode.getId()));
         adapter.playerInfo.kind = 0;
         adapter.playerInfo.quality = number;
         adapter.playerInfo.episodeName = episode.getEpisodeName();
         adapter.playerInfo.url = number;
         adapter.playerInfo.videoId = String.valueOf(episode.getId());
         adapter.playerInfo.seasonLabel = String.valueOf(episode.getSeasonNumber());
         adapter.playerInfo.sourceId = String.valueOf(index);
         adapter.playerInfo.language = episode.getReferrer();
         adapter.playerInfo.setBackdrop(backdrop);
         adapter.playerInfo.setYear(episode.getYear());
         adapter.playerInfo.selectedName = adapter.selectedName;
         // The action gets the holder and 11; Completable.fromAction runs it on the io scheduler,
         // and the subscription is kept in disposables.
         com.applovin.exoplayer2.a.l0_2 action = new com.applovin.exoplayer2.a.l0_2(holder, 11);
         Disposable subscription = Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe();
         adapter.disposables.add(subscription);
      }

      // Resolves the episode link through the link extractor before playing it.
      public static void extractStream(EpisodeViewHolder holder, EpisodeItem episode) {
         // The builder gets the adapter context.
         EpisodeAdapter adapter = holder.getAdapter();
         AdDialogBuilder extractor = new AdDialogBuilder(adapter.context);
         SettingsProvider appConfig = adapter.appConfig;
         // The extractor API key is replaced only when the settings key is non-null and the
         // account check does not report it as empty; otherwise the earlier static value stays.
         if (appConfig.getSettings().getExtractorKey() != null && !AccountUtils.isExtractorKeyEmpty(appConfig)) {
            AdDialogBuilder.apiKey = appConfig.getSettings().getExtractorKey();
         }

         // apiKey and appKey are static, so they apply to every AdDialogBuilder and not only to
         // this one.
         AdDialogBuilder.appKey = PlayerSettings.EXTRACTOR_KEY;
         // The callback is set before extract is called, so the resolved links reach
         // ExtractorPlayCallback.
         extractor.callback = new ExtractorPlayCallback(holder, episode);
         extractor.extract(episode.getUrl());
      }

      /**
       * Requests a rewarded ad only when none is held, and stores the result on the adapter, where
       * every row shares it.
       */
      public final void loadRewardedAd() {
         EpisodeAdapter adapter = EpisodeAdapter.this;
         if (adapter.rewardedAd == null) {
            AdRequest request = new AdRequest.Builder().build();
            // The load is asynchronous, so the field stays null until onAdLoaded runs.
            RewardedAd.load(adapter.context, adapter.appConfig.getSettings().getRewardedId(), request, new RewardedAdLoadCallback() {
               @Override
               public final void onAdFailedToLoad(LoadAdError error) {
                  // Leaving the field null lets the next call try again.
                  EpisodeAdapter.this.rewardedAd = null;
               }

               @Override
               public final void onAdLoaded(RewardedAd ad) {
                  getAdapter().rewardedAd = ad;
               }
            });
         }
      }

      /**
       * Chooses how to play an episode: source type "1" opens the embed screen, source kind 1 goes
       * through the extractor with a quality picker, a connected session gets a queue menu, player
       * type 1 gets a bottom sheet of players, and anything else plays directly.
       */
      public final void showPlayOptions(EpisodeItem episode, int position) {
         String selected = episode.getSelectedName();
         EpisodeAdapter adapter = EpisodeAdapter.this;
         adapter.selectedName = selected;
         // equals is called on the source type, so a null source type throws NullPointerException.
         boolean embedded = episode.getSourceType().equals("1");
         Context context = adapter.context;
         if (embedded) {
            String link = episode.getUrl();
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link);
            context.startActivity(intent);
         } else if (episode.getSourceKind() == 1) {
            AdDialogBuilder extractor = new AdDialogBuilder(context);
            extractor.callback = new QualityPickListener(this, episode);
            extractor.extract(episode.getUrl());
         } else {
            Session session = com.applovin.exoplayer2.e.e.g_2.g(context);
            // Only a non-null, connected session takes the cast path; the same call is made again
            // below to get the CastSession.
            if (session != null && session.isConnected()) {
               CastSession castSession = com.applovin.exoplayer2.e.e.g_2.g(context);
               String title = (episode.getSeasonNumber() < 10 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
               // The track list is left empty.
               MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
               // The title key holds the SxxEy label and the subtitle key holds the show title.
               metadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
               metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", episode.getTitle());
               metadata.addImage(new WebImage(Uri.parse(episode.getPosterUrl())));
               ArrayList<MediaTrack> tracks = new ArrayList<>();
               // The episode URL is the content id, and the stream is buffered.
               MediaInfo info = new MediaInfo.Builder(episode.getUrl()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata)
                     .setMediaTracks(tracks).build();
               RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
               // Without a remote media client, only a log line is written and nothing plays.
               if (remoteMediaClient == null) {
                  Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
               } else {
                  QueuePreferences queueData = QueuePreferences.getInstance(context);
                  PopupMenu popupMenu = new PopupMenu(context, binding.menuAnchor);
                  // The add-to-queue menu is used when the queue is attached and holds items; an
                  // empty or detached queue gets the detached menu.
                  popupMenu.getMenuInflater().inflate(!queueData.detached && queueData.getCount() != 0
                        ? com.branodex.R.menu.popup_add_to_queue
                        : com.branodex.R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
                  // The menu listener gets kind 2, this holder, the media info and the remote
                  // client.
                  popupMenu.setOnMenuItemClickListener(
                        new com.applovin.impl.mediation.debugger.ui.a.m_2(2, this, info, remoteMediaClient));
                  popupMenu.show();
               }
            } else if (adapter.appConfig.getSettings().getPlayerType() == 1) {
               Dialog dialog = androidx.appcompat.widget.d_2.d(context, 1,
                     com.branodex.R.layout.dialog_bottom_stream, false);
               WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
               androidx.appcompat.widget.d_2.k(dialog, params);
               // The sheet fills the window from
               // the bottom.
               params.gravity = Gravity.BOTTOM;
               params.width = ViewGroup.LayoutParams.MATCH_PARENT;
               params.height = ViewGroup.LayoutParams.MATCH_PARENT;
               View vlc = (LinearLayout) dialog.findViewById(com.branodex.R.id.vlc);
               View mxPlayer = (LinearLayout) dialog.findViewById(com.branodex.R.id.mxPlayer);
               View easyplexPlayer = (LinearLayout) dialog.findViewById(com.branodex.R.id.easyplexPlayer);
               View webCast = (LinearLayout) dialog.findViewById(com.branodex.R.id.webCast);
               // Each option gets the episode and the dialog, and only the in-app player option
               // also gets the row position.
               vlc.setOnClickListener(new EasyplexDialogClickListener(2, this, episode, dialog));
               mxPlayer.setOnClickListener(new MxPlayerClickListener(this, episode, dialog, 0));
               webCast.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(1,
                     this, episode, dialog));
               easyplexPlayer.setOnClickListener(new PlayerOptionClickListener(this, episode, position, dialog, 2));
               dialog.show();
               dialog.getWindow().setAttributes(params);
               // The close button's listener gets the dialog with kind 6.
               dialog.findViewById(com.branodex.R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 6));
               dialog.show();
               dialog.getWindow().setAttributes(params);
            } else {
               // The episode's own URL is played without extraction.
               playDirect(position, episode, episode.getUrl());
            }
         }
      }

      /**
       * Fetches links by the episode number and the settings API key on the io scheduler;
       * SourceQualityObserver gets the results along with the episode and its URL.
       */
      public final void loadSources(EpisodeItem episode) {
         String url = episode.getUrl();
         String selected = episode.getSelectedName();
         EpisodeAdapter adapter = EpisodeAdapter.this;
         adapter.selectedName = selected;
         String number = String.valueOf(episode.getNumber());
         String apiKey = adapter.appConfig.getSettings().apiKey;
         androidx.appcompat.widget.g1_2.k(adapter.dataSource.api.getLinks(number, apiKey).subscribeOn(Schedulers.io()))
               .subscribe(new SourceQualityObserver(this, episode, url));
      }

      /**
       * Shows a dialog with a watch-an-ad option, a go-pro option and a close button; the watch
       * option's listener gets the position, the episode and the URL.
       */
      public final void showSubscribeDialog(int position, EpisodeItem episode, String url) {
         Dialog dialog = new Dialog(EpisodeAdapter.this.context);
         WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
               com.applovin.impl.adview.a0_2.c(dialog, 1, com.branodex.R.layout.dialog_subscribe, false));
         androidx.appcompat.widget.d_2.k(dialog, params);
         // The dialog is sized to its content.
         params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
         params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
         dialog.findViewById(com.branodex.R.id.view_watch_ads_to_play)
               .setOnClickListener(new QualityDialogClickListener(this, episode, position, url, dialog, 0));
         dialog.findViewById(com.branodex.R.id.text_view_go_pro)
               .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(4, this, dialog));
         dialog.findViewById(com.branodex.R.id.bt_close).setOnClickListener(new EpisodeDismissClickListener(dialog, 4));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      }

      /**
       * Starts the in-app player for an episode with type "1", then stores the row position and
       * the source fields in a fresh playerInfo.
       */
      public final void playDirect(int position, EpisodeItem episode, String url) {
         String backdrop = episode.getBackdropPath();
         int episodeIndex = episode.getEpisodeIndex();
         String episodeNumber = String.valueOf(episode.getEpisodeNumber());
         String sourceId = String.valueOf(episode.getSourceId());
         String episodeName = episode.getEpisodeName();
         String imagePath = episode.getImagePath();
         String overview = episode.getOverview();
         // Built the same way as the row label in onBindViewHolder.
         String title = (episode.getSeasonNumber() < 10 ? "S0" : "S") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
         float rating = episode.getRating();
         EpisodeAdapter adapter = EpisodeAdapter.this;
         Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
         intent.putExtra("easyplex_media_key",
               PlaybackRequest.create(String.valueOf(episode.getId()), null, overview, "1", title, url, imagePath,
                     null, Integer.valueOf(Integer.parseInt(episodeNumber)), String.valueOf(episode.getSeasonNumber()),
                     String.valueOf(episode.getSourceId()), String.valueOf(episode.getEpisodeIndex()), episodeName,
                     episode.getReferrer(), Integer.valueOf(0), String.valueOf(episode.getSourceId()),
                     episode.getYear(), episode.getHeight().intValue(), backdrop, episode.getPosterUrl(),
                     episode.getWidth().intValue(), episode.getDuration().intValue(), adapter.selectedName,
                     episode.getTitle(), rating, episode.getMediaKey(), episode.getSubtitleUrl(),
                     episode.getSubtitleFormat()));
         adapter.context.startActivity(intent);
         // Unlike playAnime, this passes the poster URL as the image.
         adapter.playerInfo = new EpisodeInfo(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getPosterUrl(), title, "", "");
         SettingsProvider settings = adapter.settings;
         if (settings.getSettings().getCastKey() != null) {
            adapter.playerInfo.apiKey = String.valueOf(settings.getSettings().getCastKey());
         }

         adapter.playerInfo.showTitle = episode.getTitle();
         adapter.playerInfo.setPosterPath(episode.getPosterUrl());
         adapter.playerInfo.setEpisodeName(title);
         adapter.playerInfo.setImagePath(episode.getImagePath());
         adapter.playerInfo.episodeNumber = String.valueOf(episode.getEpisodeNumber());
         // sourceId is set here and again below, both times from the episode index.
         adapter.playerInfo.sourceId = String.valueOf(episodeIndex);
         adapter.playerInfo.index = episodeIndex;
         // kind holds the row position the caller passed.
         adapter.playerInfo.kind = position;
         adapter.playerInfo.type = "1";
         adapter.playerInfo.setEpisodeId(String.valueOf(episode.getId()));
         adapter.playerInfo.quality = sourceId;
         adapter.playerInfo.episodeName = episode.getEpisodeName();
         adapter.playerInfo.url = sourceId;
         adapter.playerInfo.videoId = String.valueOf(episode.getId());
         adapter.playerInfo.seasonLabel = String.valueOf(episode.getSeasonNumber());
         adapter.playerInfo.sourceId = String.valueOf(episode.getEpisodeIndex());
         adapter.playerInfo.language = episode.getReferrer();
         adapter.playerInfo.setBackdrop(backdrop);
         adapter.playerInfo.setYear(episode.getYear());
         adapter.playerInfo.setRating(episode.getRating());
         adapter.playerInfo.selectedName = adapter.selectedName;
         // The action gets this holder and 13 and runs on the io scheduler, and its subscription
         // joins disposables.
         com.applovin.exoplayer2.a.g0_2 action = new com.applovin.exoplayer2.a.g0_2(this, 13);
         Disposable subscription = Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe();
         adapter.disposables.add(subscription);
      }

      /** Plays the link of the episode whose id the title carries. */
      public static void startPlayback(EpisodeViewHolder holder, MediaItem2 episode, String url) {
         // Walks the rows in order and plays the first whose id, as a string, equals the item's
         // id; for example, a row with id 42 gives "42" and matches an item id of "42". When no
         // row matches, nothing plays.
         for (int i = 0; i < holder.getAdapter().getItemCount(); i++) {
            EpisodeItem item = (EpisodeItem) holder.getAdapter().getItem(i);
            if (String.valueOf(item.getId()).equals(episode.getId())) {
               holder.playDirect(i, item, url);
               return;
            }
         }
      }

      /** A rewarded ad closed: the episode at position shows its play options. */
      public final void onSerieRewarded(MediaItem2 episode, int position) {
         // Same match by id as startPlayback, but the matched row shows its play options at its
         // own index.
         for (int i = 0; i < getItemCount(); i++) {
            if (String.valueOf(((EpisodeItem) getItem(i)).getId()).equals(episode.getId())) {
               showPlayOptions((EpisodeItem) getItem(i), i);
               return;
            }
         }
      }

      /** A rewarded ad closed: the episode with the ad's id loads its sources. */
      public final void onRewarded(MediaItem2 episode) {
         // Same match by id, and the matched row loads its sources.
         for (int i = 0; i < getItemCount(); i++) {
            if (String.valueOf(((EpisodeItem) getItem(i)).getId()).equals(episode.getId())) {
               loadSources((EpisodeItem) getItem(i));
               return;
            }
         }
      }

      /** The same two steps under the names the Appnext close and IronSource reward callbacks call. */
      public final void openSerie(EpisodeItem episode, int position) {
         // Shows the play options at the given position.
         showPlayOptions(episode, position);
      }

      /**
       * Loads the episode's sources.
       */
      public final void openMovie(EpisodeItem episode) {
         loadSources(episode);
      }

      public final void onSerieRewarded(EpisodeItem episode, int position) {
         showPlayOptions(episode, position);
      }

      public final void onRewarded(EpisodeItem episode) {
         loadSources(episode);
      }

      /** An ad closed: the episode's first video shows its play options. */
      public final void openSerie(Episode episode, int position) {
         // Only the first video is used, and an episode with no videos throws
         // IndexOutOfBoundsException.
         showPlayOptions(episode.getVideos().get(0), position);
      }

      /** An ad closed: the episode's first video loads its sources. */
      public final void openMovie(Episode episode) {
         // Same rule: an empty video list throws IndexOutOfBoundsException.
         loadSources(episode.getVideos().get(0));
      }

      /** A stream of the episode picked in the source list: played as it is. */
      public static void playEpisode(EpisodeViewHolder holder, EpisodeItem episode, String url) {
         // Plays the given URL without extraction.
         playAnime(holder, episode, url);
      }

      /**
       * Plays the given URL without extraction.
       */
      public static void startPlayback(EpisodeViewHolder holder, EpisodeItem episode, String url) {
         playAnime(holder, episode, url);
      }

      /** A stream of the episode that has to be resolved first. */
      public static void playDirectEpisode(EpisodeViewHolder holder, EpisodeItem episode) {
         // Resolves the episode link through the extractor before it plays.
         extractStream(holder, episode);
      }

      public static void showInterstitial(EpisodeViewHolder holder, EpisodeItem episode) {
         // Goes through the extractor in the same way.
         extractStream(holder, episode);
      }

      /** The resolved links of extractStream: the first plays. */
      public static final class ExtractorPlayCallback implements AdDialogBuilder.ActionPresenter {
         public final EpisodeViewHolder holder;
         public final EpisodeItem episode;

         public ExtractorPlayCallback(EpisodeViewHolder holder, EpisodeItem episode) {
            this.holder = holder;
            this.episode = episode;
         }

         @Override
         public void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
            // Only the first resolved link plays, whatever the value of multiple, and an empty
            // list throws IndexOutOfBoundsException.
            playAnime(holder, episode, links.get(0).url);
         }

         @Override
         public void onError() {
            // A failed extraction shows a short "Error" toast, and nothing plays.
            android.widget.Toast.makeText(holder.getAdapter().context, "Error", android.widget.Toast.LENGTH_SHORT).show();
         }
      }

      /**
       * Lets the static helpers reach the outer adapter through a holder.
       */
      private EpisodeAdapter getAdapter() {
         return EpisodeAdapter.this;
      }
   }
}
