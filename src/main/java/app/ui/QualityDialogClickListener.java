/*
 * Runs the action behind one row of a quality, player or speed picker; the integer type set at
 * construction chooses which action. As a View click listener it has twelve cases (0 to 11). Two
 * of them route through whichever ad network the session names and hand the tapped position to
 * that network's callback. The rest open, play, download or share the link at the chosen row for
 * an episode or media item, then close the dialog. As a DialogInterface listener it has three
 * paths (episode quality, playback speed, and media quality with a cast check), and the picker row
 * n indexes the qualities list. Two of those paths build a bottom-anchored dialog of player rows,
 * one of which wires a row back to this class.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.seriedetails.QualityPickerCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.main.ActionHelper;
import app.ui.listeners.AdLoadedListener;
import app.ads.callbacks.CastQualityCallback;
import media.MediaItem2;
import episodes.Season;
import episodes.EpisodeItem;
import quality.QualityOption;
import media.MediaItem2;
import app.ads.AdMobLoadCallbackOuter;
import app.ads.AppLovinAdListener;
import app.ads.AppnextAdClosedListener;
import app.ads.AppnextErrorListener;
import app.ads.AppodealInterstitialCallbacksOuter;
import app.ads.FacebookInterstitialListenerOuter;
import app.ads.IronSourceInterstitialListener;
import app.ads.NoOpVungleLoadListener;
import app.ads.UnityAdsLoadListener2;
import app.ads.VungleRewardCallback;
import seasons.SeasonGroup;
import app.model.stream.HomeContent;
import settings.SettingsProvider;
import app.cast.ui.QualityChooserCallback;
import streams.StreamSource;
import app.ads2.AppUtils;

import java.util.ArrayList;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.Session;
import app.ui.listeners.DialogActionListener2;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DialogDismissClickListener2;
import app.ui.listeners.DialogOptionClickListener;
import app.ui.listeners.PlayerChoiceClickListener;
import app.ui.listeners.VideoPlayerClickListener;
import contract.PlayerControls;
import holders.PlayerHolder;
import player.ui.PlayerStateHolder;
import android.view.ViewGroup;
import android.view.Gravity;

/**
 * One click listener shared by many quality and action dialogs. type picks the branch and fixes
 * how holder, item and items are cast. If a caller passes a type that does not match its
 * arguments, the ClassCastException only appears at click time.
 *
 * Handles a tap on one row of a choice dialog. What holder, item and qualities hold depends on
 * type, and the casts in onClick expect the matching constructor. A mismatch throws
 * ClassCastException on the first tap.
 */
public final class QualityDialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    // Selects which of the dialog actions below this shared listener runs.
    public final int type;
    /**
     * Its runtime class depends on type: an adapter's view holder, a callback or action object
     * that wraps one, or a PlayerHolder in the speed path. Each case reaches its adapter through
     * the wrapper's holder or handler field.
     */
    public final Object holder;
    /**
     * Which of items and item carries the link list varies. Cases 1, 7 and 10 keep it in items,
     * while cases 2, 3, 5, 6, 8, 9 and 11 keep it in item, with the media or season in the other
     * slot. Case 0 holds a String here and case 4 a Season.
     */
    public final Object items;
    /**
     * Row picked in the View-click cases. Most cases index the link list with it. Cases 8 and 11
     * index media.getStreams() with it instead, and cases 0 and 4 only pass it to the ad
     * callbacks.
     */
    public final int position;
    public final Object item;
    /**
     * Closed once the action is started: cases 0 and 4 dismiss it and the other View-click cases
     * hide it. It is null when built through the constructors that take qualities.
     */
    public final Dialog dialog;

    /**
     * Fixes type to 1, so a tap streams the link at position from items for the MediaItem2 in item
     * through the callback's episode view holder. The mxPlayer row of the quality sheet below is
     * built with this constructor.
     */
    public QualityDialogClickListener(QualitySelectionCallback holder, ArrayList items, int position, MediaItem2 item, Dialog dialog) {
        this.type = 1;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.qualities = null;
    }

    /**
     * Differs from the next constructor only in parameter order (position before items here).
     * Callers must pass values whose runtime classes match the casts of the type they choose.
     */
    public QualityDialogClickListener(Object holder, Object item, int position, Object items, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.items = items;
        this.dialog = dialog;
        this.qualities = null;
    }

    public QualityDialogClickListener(Object holder, Object item, Object items, int position, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
        this.qualities = null;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once. Each case casts them to the classes its type implies
        // and then returns, so no case runs into the next.
        int position = this.position;
        int type = this.type;
        Dialog dialog = this.dialog;
        Object items = this.items;
        Object item = this.item;
        Object holder = this.holder;
        switch (type) {
            case 0:
                {
                    EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
                    EpisodeItem media = (EpisodeItem) item;
                    String value = (String) items;
                    EpisodeAdapter adapter = viewHolder.outer;
                    // The session's ad network string picks one branch by exact, case-sensitive
                    // match. An unknown or null name shows no ad and goes straight to the dismiss
                    // below.
                    String adNetwork = adapter.appConfig.getSession().getAdNetwork();
                    boolean isVungle = "Vungle".equals(adNetwork);
                    SettingsProvider appConfig = adapter.appConfig;
                    if (isVungle) {
                        // Vungle is asked to load and then immediately to play the same placement.
                        // The play callback carries position, episode, holder and value into code
                        // that runs after the ad.
                        Vungle.loadAd(appConfig.getSession().getVunglePlacement(),
                        new VungleAdLoadCallback2());
                        Vungle.playAd(
                                appConfig.getSession().getVunglePlacement(),
                                new AdConfig(),
                                new VunglePlayCallback(position, media, viewHolder, value));
                    } else {
                        boolean isAppNext = "AppNext".equals(adNetwork);
                        Context context = adapter.context;
                        if (isAppNext) {
                            // Every AppNext callback is registered before loadAd and showAd. Only
                            // the close callback carries the episode data; the others are built
                            // from an int alone.
                            RewardedVideo video = new RewardedVideo(context, appConfig.getSession().getAppnextPlacement());
                            video.setOnAdLoadedCallback(new AdLoadedListener(0));
                            video.setOnAdOpenedCallback(new AdOpenedListener(0));
                            video.setOnAdClickedCallback(new AdClickListener2(0));
                            video.setOnAdClosedCallback(new AdCloseCallback(position, media, viewHolder, value));
                            video.setOnAdErrorCallback(new AdErrorListener3(0));
                            video.setOnVideoEndedCallback(new com.applovin.exoplayer2.m0_2(17));
                            video.loadAd();
                            video.showAd();
                        } else if ("Ironsource".equals(adNetwork)) {
                            IronSource.showRewardedVideo(appConfig.getSession().getIronSourcePlacement());
                            IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener3(position, media, viewHolder, value));
                        } else if ("UnityAds".equals(adNetwork)) {
                            UnityAds.load(appConfig.getSession().getUnityGameId(), new UnityAdsLoadListener(position, media, viewHolder, value));
                        } else if ("Admob".equals(adNetwork)) {
                            // AdMob depends on the adapter's rewardedAd field. When it is null the
                            // user sees only a toast and nothing plays.
                            RewardedAd rewardedAd = adapter.rewardedAd;
                            if (rewardedAd == null) {
                                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                            } else {
                                rewardedAd.setFullScreenContentCallback(new AdDismissCallback(viewHolder));
                                adapter.rewardedAd.show((BaseActivity) context, new RewardListener(position, media, viewHolder, value));
                            }
                        } else if ("Facebook".equals(adNetwork)) {
                            InterstitialAd fbIntAd = new InterstitialAd(context, appConfig.getSession().getFacebookPlacement());
                            // The listener gets the Facebook ad object together with the episode
                            // data, and loading starts only after the listener is attached through
                            // the load config.
                            FacebookInterstitialListener fbAdListener = new FacebookInterstitialListener(viewHolder, fbIntAd, value, media, position);
                            fbIntAd.loadAd(fbIntAd.buildLoadAdConfig().withAdListener(fbAdListener).build());
                        } else if ("Appodeal".equals(adNetwork)) {
                            Appodeal.show((BaseActivity) context, Appodeal.REWARDED_VIDEO);
                            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(position, media, viewHolder, value));
                        }
                    }
                    // Dismissed as soon as the ad request is made, whichever network matched, or
                    // none.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    // holder wraps the episode view holder in its handler field. Unlike most later
                    // cases, items is the link list and item the media.
                    QualitySelectionCallback selector = (QualitySelectionCallback) holder;
                    ArrayList links = (ArrayList) items;
                    MediaItem2 media = (MediaItem2) item;
                    EpisodeAdapter.EpisodeViewHolder viewHolder = selector.handler;
                    AppUtils.startEpisodeMediaStream(viewHolder.outer.context, ((QualityOption) links.get(position)).url, media,
                            viewHolder.outer.appConfig);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    // Here item is the link list and items the media, the reverse of case 1. The
                    // adapter's network settings go to openMediaStream along with the chosen link.
                    ChannelsAdapter.EpisodeListHolder.ListPresenter presenter = (ChannelsAdapter.EpisodeListHolder.ListPresenter) holder;
                    ArrayList links = (ArrayList) item;
                    MediaItem2 media = (MediaItem2) items;
                    ChannelsAdapter.EpisodeListHolder listHolder = presenter.holder;
                    Context context = listHolder.outer.context;
                    String url = ((QualityOption) links.get(position)).url;
                    AppUtils.openMediaStream(context, media, listHolder.outer.network, url);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback callback = (ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback) holder;
                    ArrayList links = (ArrayList) item;
                    MediaItem2 media = (MediaItem2) items;
                    ChannelsAdapter.EpisodeListHolder listHolder = callback.holder;
                    // Only the first entry of getEpisodes() in season 0 is passed, so the media
                    // needs at least one season with at least one entry, or this throws.
                    AppUtils.startEpisodeStream(listHolder.outer.context, ((QualityOption) links.get(position)).url,
                            media.getSeasons().get(0).getEpisodes().get(0), listHolder.outer.network);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    app.ads.EpisodeAdapter.EpisodeViewHolder seasonHolder = (app.ads.EpisodeAdapter.EpisodeViewHolder) holder;
                    Context context = (Context) item;
                    Season season = (Season) items;
                    app.ads.EpisodeAdapter adapter = seasonHolder.outer;
                    String adNetwork = adapter.config.getSession().getAdNetwork();
                    // AppLovin is matched against a string resource while every other network is
                    // matched against a literal, so a changed or translated resource changes this
                    // match.
                    boolean isAppLovin = context.getString(R.string.applovin).equals(adNetwork);
                    SettingsProvider config = adapter.config;
                    if (isAppLovin) {
                        // The AppLovin, UnityAds and AdMob branches each check their placement
                        // first and show the not-ready message when it is null. The other networks
                        // go ahead without that check.
                        if (config.getSession().getAppLovinPlacement() == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // The adapter's interstitial is dereferenced directly, so it must be
                            // non-null whenever an AppLovin placement is set.
                            MaxInterstitialAd interstitial = adapter.maxInterstitialAd;
                            interstitial.showAd();
                            // As in every network branch of this case, the callback receives
                            // position, context, season and holder; this is how the chosen row
                            // reaches code that runs after the ad.
                            adapter.maxInterstitialAd.setListener(new AppLovinAdListener(position, context, season, seasonHolder));
                        }
                    } else if ("Vungle".equals(adNetwork)) {
                        Vungle.loadAd(config.getSession().getVunglePlacement(),
                        new NoOpVungleLoadListener());
                        Vungle.playAd(config.getSession().getVunglePlacement(), new AdConfig(),
                                new VungleRewardCallback(position, context, season, seasonHolder));
                    } else if ("Ironsource".equals(adNetwork)) {
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(position, context, season, seasonHolder));
                    } else if ("AppNext".equals(adNetwork)) {
                        Interstitial interstitial = new Interstitial(context, config.getSession().getAppnextPlacement());
                        interstitial.setOnAdLoadedCallback(new AdLoadedListener(1));
                        interstitial.setOnAdOpenedCallback(new AdOpenedListener(1));
                        interstitial.setOnAdClickedCallback(new AdClickListener2(1));
                        interstitial.setOnAdClosedCallback(new AppnextAdClosedListener(position, context, season, seasonHolder));
                        interstitial.setOnAdErrorCallback(new AppnextErrorListener(0));
                        interstitial.loadAd();
                        interstitial.showAd();
                    } else if ("UnityAds".equals(adNetwork)) {
                        if (config.getSession().getUnityPlacement() == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Unity loads by its placement id here, whereas case 0 loads by the
                            // game id.
                            UnityAds.load(config.getSession().getUnityPlacement(), new UnityAdsLoadListener2(position, context, season, seasonHolder));
                        }
                    } else if ("Admob".equals(adNetwork)) {
                        if (config.getSession().getAdmobPlacement() == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // A new AdMob interstitial is loaded with a default AdRequest on each
                            // tap, and its load callback receives the row data.
                            AdRequest request = new AdRequest.Builder().build();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, config.getSession().getAdmobPlacement(), request,
                                    new AdMobLoadCallbackOuter(position, context, season, seasonHolder));
                        }
                    } else if ("Facebook".equals(adNetwork)) {
                        InterstitialAd fbInterAd = new InterstitialAd(context, config.getSession().getFacebookPlacement());
                        FacebookInterstitialListenerOuter listener = new FacebookInterstitialListenerOuter(seasonHolder, fbInterAd, season, position, context);
                        fbInterAd.loadAd(fbInterAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else if ("Appodeal".equals(adNetwork)) {
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacksOuter(position, context, season, seasonHolder));
                    }
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    // Same shapes as case 3 (links in item, media in items), but the link goes to
                    // downloadEpisodeStream.
                    ActionHelper.EpisodeActionsHolder.DownloadAction downloadAction = (ActionHelper.EpisodeActionsHolder.DownloadAction) holder;
                    ArrayList links = (ArrayList) item;
                    MediaItem2 media = (MediaItem2) items;
                    ActionHelper.EpisodeActionsHolder actionsHolder = downloadAction.holder;
                    AppUtils.downloadEpisodeStream(actionsHolder.outer.context, ((QualityOption) links.get(position)).url,
                            media.getSeasons().get(0).getEpisodes().get(0), actionsHolder.outer.network);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    // Same shapes as the download case, with the link going to shareEpisodeStream
                    // instead.
                    ActionHelper.EpisodeActionsHolder.ShareAction shareAction = (ActionHelper.EpisodeActionsHolder.ShareAction) holder;
                    ArrayList links = (ArrayList) item;
                    MediaItem2 media = (MediaItem2) items;
                    ActionHelper.EpisodeActionsHolder actionsHolder = shareAction.holder;
                    AppUtils.shareEpisodeStream(actionsHolder.outer.context, ((QualityOption) links.get(position)).url,
                            media.getSeasons().get(0).getEpisodes().get(0), actionsHolder.outer.network);
                    dialog.hide();
                    return;
                }
            case 7:
                {
                    // The reward holder's own holder runs playRewarded with the chosen link and
                    // the media's slug.
                    ActionHelper.EpisodeActionsHolder.RewardAdItemHolder rewardHolder = (ActionHelper.EpisodeActionsHolder.RewardAdItemHolder) holder;
                    MediaItem2 media = (MediaItem2) item;
                    ArrayList links = (ArrayList) items;
                    String url = ((QualityOption) links.get(position)).url;
                    String slug = media.getSlug();
                    rewardHolder.holder.playRewarded(media, url, slug);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    ActionHelper.EpisodeActionsHolder.WatchAction watchAction = (ActionHelper.EpisodeActionsHolder.WatchAction) holder;
                    ArrayList links = (ArrayList) item;
                    MediaItem2 media = (MediaItem2) items;
                    ActionHelper.EpisodeActionsHolder actionsHolder = watchAction.holder;
                    Context context = actionsHolder.outer.context;
                    // The played URL is always the first link. position is used only to read
                    // media.getStreams(), so it must still be a valid stream index.
                    String url = ((QualityOption) links.get(0)).url;
                    SettingsProvider network = actionsHolder.outer.network;
                    StreamSource stream = media.getStreams().get(position);
                    AppUtils.watchMediaStream(context, url, media, network);
                    dialog.hide();
                    return;
                }
            case 9:
                {
                    CastQualityCallback castCallback = (CastQualityCallback) holder;
                    ArrayList links = (ArrayList) item;
                    Season season = (Season) items;
                    // dialog must be a BottomSheetDialog at runtime, or this cast throws before
                    // anything plays.
                    Dialog bottomSheet = (BottomSheetDialog) dialog;
                    app.ads.callbacks.EpisodeAdapter.AnimeAdItemHolder viewHolder = castCallback.holder;
                    AppUtils.startEpisodeStream(viewHolder.outer.context, ((QualityOption) links.get(position)).url, season,
                            viewHolder.outer.settingsProvider);
                    bottomSheet.hide();
                    return;
                }
            case 10:
                {
                    QualityPickerCallback qualityCallback = (QualityPickerCallback) holder;
                    HomeContent homeContent = (HomeContent) item;
                    ArrayList links = (ArrayList) items;
                    // Starts a download for the first episode in homeContent with the selected
                    // link. An empty episode list downloads nothing and the dialog stays shown.
                    for (Season season : homeContent.getEpisodes()) {
                        SerieDetailsActivity.StreamSelectCallback callback = qualityCallback.callback;
                        // links.get(position) is evaluated inside the loop, so the index is
                        // checked only when homeContent has at least one season.
                        AppUtils.downloadEpisodeStream(callback.activity, ((QualityOption) links.get(position)).url, season,
                                callback.activity.episodeRepository);
                        dialog.hide();
                        break;
                    }
                    return;
                }
            case 11:
                {
                    QualityChooserCallback chooser = (QualityChooserCallback) holder;
                    ArrayList links = (ArrayList) item;
                    MediaItem2 media = (MediaItem2) items;
                    // The context comes from two outer levels above the chooser's handler. The
                    // first link supplies the URL, and position picks the StreamSource passed to
                    // playStreamSource.
                    Context context = chooser.handler.outer.outer.context;
                    String url = ((QualityOption) links.get(0)).url;
                    SettingsProvider settingsManager = chooser.handler.outer.outer.settings;
                    AppUtils.playStreamSource(context, url, media, media.getStreams().get(position));
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Read only by the DialogInterface path. There it holds Float speed factors for type 1 and
     * QualityOption entries otherwise. It is null from the first three constructors.
     */
    public final ArrayList qualities;

    /**
     * Fixes position to 0 and dialog to null; in onClick(DialogInterface, int) the picked row
     * comes from n instead.
     */
    public QualityDialogClickListener(Object holder, ArrayList qualities, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.qualities = qualities;
        this.item = item;
        this.items = null;
        this.position = 0;
        this.dialog = null;
    }

    /**
     * Fixes type to 2, which onClick(DialogInterface, int) handles in its default path.
     */
    public QualityDialogClickListener(ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder holder, MediaItem2 item, ArrayList qualities) {
        this.type = 2;
        this.holder = holder;
        this.item = item;
        this.qualities = qualities;
        this.items = null;
        this.position = 0;
        this.dialog = null;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // n is the tapped row and indexes qualities directly, so the dialog rows must follow the
        // same order as that list.
        // 0: episode quality, 1: playback speed, otherwise: media quality
        switch (this.type) {
            case 0: {
                // holder is a QualitySelectionCallback, item the episode media and qualities the
                // link list.
                QualitySelectionCallback callback = (QualitySelectionCallback) this.holder;
                media.MediaItem2 episode = (media.MediaItem2) this.item;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = callback.handler;
                // Player choice mode 1 opens a bottom-anchored dialog from dialog_bottom_stream
                // with four player rows, each handed the tapped row n, the qualities and the
                // episode. Any other mode plays qualities.get(n) directly.
                if (episodeViewHolder.adapter.appConfig.getSettings().getPlayerChoiceMode() == 1) {
                    final Dialog dialog = new Dialog(episodeViewHolder.adapter.context);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(callback, this.qualities, n, episode, dialog, 2));
                    // This row uses the type-1 constructor of this class, so its tap runs the
                    // View-click case that streams qualities.get(n) for the episode and then hides
                    // the sheet.
                    mxPlayer.setOnClickListener(new QualityDialogClickListener(callback, this.qualities, n, episode, dialog));
                    webCast.setOnClickListener(new DialogOptionClickListener(callback, this.qualities, n, episode, dialog, 1));
                    easyplexPlayer.setOnClickListener(new VideoPlayerClickListener(callback, episode, this.qualities, n, dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // Skips direct playback; without this break the episode would also start
                    // playing while the sheet is open.
                    break;
                }
                EpisodeAdapter.EpisodeViewHolder.startPlayback(episodeViewHolder, episode, ((QualityOption) this.qualities.get(n)).url);
                break;
            }
            case 1: {
                // holder is a PlayerHolder; qualities holds Float speed factors and item their
                // labels in the same order. For example, tapping row 2 of speeds [0.5f, 1.0f,
                // 1.5f] sets speed 1.5 and uses label 2 for the speed text.
                PlayerHolder playerHolder = (PlayerHolder) this.holder;
                ArrayList labels = (ArrayList) this.item;
                PlaybackParameters parameters = playerHolder.player.getPlaybackParameters();
                // The current pitch is copied over so that only the speed changes.
                PlaybackParameters newParameters = new PlaybackParameters((Float) this.qualities.get(n), parameters.pitch);
                playerHolder.player.setPlaybackParameters(newParameters);
                // The controller must be a PlayerStateHolder for the cast below, and its speedText
                // receives text built from the label at n.
                PlayerControls controls = playerHolder.owner.getPlayerController();
                String speedText = com.applovin.exoplayer2.callbacks.q0_2.f(new StringBuilder("Speed ("), (String) labels.get(n), ")");
                ((PlayerStateHolder) controls).speedText.set(speedText);
                // Only the speed path dismisses the picker itself; the other paths leave
                // dialogInterface untouched.
                dialogInterface.dismiss();
                break;
            }
            default: {
                // Reached for type 2 and for any type other than 0 and 1. holder is a
                // RewardAdOptionHolder and item the media.
                ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder optionHolder = (ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder) this.holder;
                MediaItem2 mediaItem = (MediaItem2) this.item;
                ActionHelper.EpisodeActionsHolder actionsHolder = optionHolder.actionsHolder;
                Session session = com.applovin.exoplayer2.e.e.g_2.g(actionsHolder.helper.context);
                // With a connected cast Session the chosen URL goes to castStream. A null or
                // disconnected session falls back to local playback below.
                if (session == null || !session.isConnected()) {
                    ActionHelper actionHelper = actionsHolder.helper;
                    // Same mode-1 player sheet as case 0, but every row is wired to the option
                    // holder instead of the quality callback.
                    if (actionHelper.appConfig.getSettings().getPlayerChoiceMode() == 1) {
                        final Dialog dialog = new Dialog(actionHelper.context);
                        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.k(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new DialogActionListener2(optionHolder, this.qualities, n, mediaItem, dialog, 6));
                        mxPlayer.setOnClickListener(new DialogActionClickListener2(optionHolder, this.qualities, n, mediaItem, dialog, 7));
                        webCast.setOnClickListener(new StreamActionClickListener(optionHolder, this.qualities, n, mediaItem, dialog, 6));
                        easyplexPlayer.setOnClickListener(new PlayerChoiceClickListener(optionHolder, mediaItem, this.qualities, n, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 10));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        break;
                    }
                    // Direct local playback also passes the media's playback info, which the cast
                    // path does not.
                    actionsHolder.playStream(mediaItem, ((QualityOption) this.qualities.get(n)).url, mediaItem.getPlaybackInfo());
                    break;
                }
                actionsHolder.castStream(mediaItem, ((QualityOption) this.qualities.get(n)).url);
                break;
            }
        }
    }
}
