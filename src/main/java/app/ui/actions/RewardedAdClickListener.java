/*
 * Handles taps on quality-choice and rewarded-ad dialog buttons, with the int given last to the
 * constructor choosing the action. Most actions take the first entry of a quality list or of the
 * item's sources. They pass its URL and the item to a playback helper reached through the target,
 * then hide the dialog. Action 2 instead shows a toast and starts a rewarded or interstitial ad
 * from the network named in the repository config. It registers callbacks that receive the item,
 * holder and URL, then dismisses the dialog. The target, data and extra fields carry different
 * types for each action.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ui.AdClosedListener;
import app.ui.AdLoadListener;
import app.ui.listeners.AdLoadedListener;
import app.ui.AdOpenListener;
import app.ui.AppnextErrorListener;
import app.ui.AppodealRewardCallbacks;
import app.ui.ChannelsAdapter;
import app.ui.ChannelsAdapter.EpisodeListHolder.SeasonActionHandler;
import app.ui.ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt;
import app.ui.EpisodeAdClickListener;
import app.ui.EpisodeListAdapter2;
import app.ui.FullScreenCallback;
import app.ui.InterstitialAdHandler;
import app.ui.LevelPlayRewardListener;
import app.ui.QualityPickerCallback2;
import app.ui.RewardedAdListener;
import app.ui.VungleLoadAndPlayCallback;

import app.cast.ui.CommentsController;
import app.cast.ui.QualityChooserCallback;
import app.cast.ui.SessionQualityCallback;

import app.ads2.AppUtils;

import settings.SettingsProvider;

import quality.QualityOption;

import seasons.SeasonGroup;

import streams.StreamSource;

import media.EpisodeInfo;

import media.MediaItem2;
import java.util.Objects;


/**
 * Click handler for quality and rewarded-ad dialog buttons; {@code kind} selects the action.
 */
public final class RewardedAdClickListener implements View.OnClickListener {

    public final Object data;

    public final Object extra;
    public final Object target;
    public final int kind;
    public final Dialog dialog;

    /**
     * The first argument becomes target, the second data and the third extra, despite the third
     * parameter's name.
     */
    public RewardedAdClickListener(Object o, Object o2, Object type, Dialog dialog2, int i) {
        this.kind = i;
        this.target = o;
        this.data = o2;
        this.extra = type;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;

        // Kinds 0 and 5, and any value outside 1 to 7, fall through to the default branch.
        switch (kind) {
            case 1:
                QualityPickerCallback2 qualityPickerCallback2 = (QualityPickerCallback2) target;
                episodes.EpisodeItem episodeSource = (episodes.EpisodeItem) data;
                ArrayList qualityOptions = (ArrayList) extra;
                // An empty quality list throws IndexOutOfBoundsException here, before hide, so the
                // dialog stays visible.
                String streamUrl = ((QualityOption) qualityOptions.get(0)).url;
                EpisodeListAdapter2.EpisodeViewHolder.playEpisode(qualityPickerCallback2.owner, episodeSource, streamUrl);
                dialog.hide();
                return;

            // Show a rewarded ad from the configured network before playing
            case 2:
                ChannelsAdapter.EpisodeListHolder holder = (ChannelsAdapter.EpisodeListHolder) target;
                MediaItem2 channelItem = (MediaItem2) data;
                String channelVideoUrl = (String) extra;

                ChannelsAdapter adapter = holder.adapter;
                // The toast shows before the network check, so
                // it appears even when no network matches.
                Toast.makeText(adapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                // Each branch compares a resource string with this config value, and the first
                // match wins. A null or unknown value matches none, so no ad starts but the dialog
                // is still dismissed.
                String adNetwork = adapter.repository.getConfig().getAdNetwork();
                if (adapter.context.getString(R.string.applovin).equals(adNetwork)) {
                    // showAd runs only when the AppLovin ad is ready, but setListener runs either
                    // way, after any show call.
                    if (adapter.rewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = adapter.rewardedAd;
                        maxRewardedAd.showAd();
                    }
                    adapter.rewardedAd.setListener(new RewardedAdListener(channelItem, holder, channelVideoUrl));
                } else if (adapter.context.getString(R.string.vungle).equals(adNetwork)) {
                    // Vungle only loads here; the callback receives the item, holder and URL for
                    // what follows the load.
                    Vungle.loadAd(adapter.repository.getConfig().getVunglePlacementId(),
                    new VungleLoadAndPlayCallback(channelItem, holder, channelVideoUrl));
                } else if (adapter.context.getString(R.string.ironsource).equals(adNetwork)) {
                    // The IronSource video is shown first and its reward listener is set
                    // afterwards.
                    IronSource.showRewardedVideo(adapter.repository.getConfig().getIronSourceInstance());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(channelItem, holder, channelVideoUrl));
                } else if (adapter.context.getString(R.string.appnext).equals(adNetwork)) {
                    // Each tap builds a fresh Appnext RewardedVideo, registers all its callbacks
                    // before loadAd, and calls showAd directly after loadAd.
                    RewardedVideo appnextConfig = new RewardedVideo(adapter.context, adapter.repository.getConfig().getAppnextPlacementId());
                    appnextConfig.setOnAdLoadedCallback(new AdLoadedListener(0));
                    appnextConfig.setOnAdOpenedCallback(new AdOpenListener(0));
                    appnextConfig.setOnAdClickedCallback(new EpisodeAdClickListener(0));
                    appnextConfig.setOnAdClosedCallback(new AdClosedListener(channelItem, holder, channelVideoUrl));
                    appnextConfig.setOnAdErrorCallback(new AppnextErrorListener(holder, 0));
                    appnextConfig.setOnVideoEndedCallback(new com.applovin.exoplayer2.e.b.d_2(19));
                    appnextConfig.loadAd();
                    appnextConfig.showAd();
                } else if (adapter.context.getString(R.string.unityads).equals(adNetwork)) {
                    // Unity Ads only loads here; the load listener gets the item, holder and URL
                    // to continue with.
                    UnityAds.load(adapter.repository.getConfig().getUnityPlacementId(), new AdLoadListener(channelItem, holder, channelVideoUrl));
                } else if (adapter.context.getString(R.string.admob).equals(adNetwork)) {
                    RewardedAd rewardedAd = adapter.admobRewardedAd;
                    // A null AdMob ad means none is loaded, so the user only sees a toast and this
                    // branch starts no playback.
                    if (rewardedAd == null) {
                        Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is attached before show so it receives the show
                        // and dismiss events.
                        rewardedAd.setFullScreenContentCallback(new FullScreenCallback(holder));
                        adapter.admobRewardedAd.show((BaseActivity) adapter.context, new com.applovin.impl.mediation.debugger.ui.a.l_2(3, holder, channelVideoUrl, channelItem));
                    }
                } else if (adapter.context.getString(R.string.facebook).equals(adNetwork)) {
                    String facebookPlacementId = adapter.repository.getConfig().getFacebookPlacementId();
                    // Facebook uses an interstitial built per tap; the handler receives the ad
                    // itself along with holder, URL and item, and only loadAd is called here.
                    InterstitialAd facebookAd = new InterstitialAd(adapter.context, facebookPlacementId);
                    InterstitialAdHandler interstitialAdHandler = new InterstitialAdHandler(holder, facebookAd, channelVideoUrl, channelItem);
                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(interstitialAdHandler).build());
                } else if (adapter.context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Appodeal is shown before its rewarded callbacks are set.
                    Appodeal.show((BaseActivity) adapter.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(channelItem, holder, channelVideoUrl));
                }
                // This branch dismisses the dialog rather than hiding it, unlike the other kinds.
                dialog.dismiss();
                return;

            case 3:
                SeasonActionHandler seasonActionHandler = (SeasonActionHandler) target;
                ArrayList qualityOptions2 = (ArrayList) data;
                MediaItem2 mediaItem2 = (MediaItem2) extra;

                ChannelsAdapter.EpisodeListHolder episodeListHolder = seasonActionHandler.holder;
                // Plays the first season of the first season group with the first quality URL; an
                // empty quality list or empty groups throw before hide.
                AppUtils.playSeasonEpisode(episodeListHolder.adapter.context, ((QualityOption) qualityOptions2.get(0)).url, mediaItem2.getSeasonGroups().get(0).getSeasons().get(0), episodeListHolder.adapter.repository);
                dialog.hide();
                return;

            case 4:
                SeasonActionHandlerAlt seasonActionHandlerAlt = (SeasonActionHandlerAlt) target;
                ArrayList qualityOptions3 = (ArrayList) data;
                MediaItem2 mediaItem3 = (MediaItem2) extra;

                ChannelsAdapter.EpisodeListHolder episodeListHolder2 = seasonActionHandlerAlt.holder;
                // Same selection as kind 3, but through startSeasonEpisode instead of
                // playSeasonEpisode.
                AppUtils.startSeasonEpisode(episodeListHolder2.adapter.context, ((QualityOption) qualityOptions3.get(0)).url, mediaItem3.getSeasonGroups().get(0).getSeasons().get(0), episodeListHolder2.adapter.repository);
                dialog.hide();
                return;

            case 6:
                CommentsController.AdsDelegate.QualityClickContext qualityClickContext = (CommentsController.AdsDelegate.QualityClickContext) target;
                MediaItem2 mediaItem = (MediaItem2) data;
                EpisodeInfo seasonGroup = (EpisodeInfo) extra;
                // Fails fast with NullPointerException on a null target before the item's sources
                // are read.
                Objects.requireNonNull(qualityClickContext);
                // Kind 6 takes the URL from the item's first source rather than from a quality
                // list, and passes index 0 along with it.
                StreamSource mediaSource = mediaItem.getSources().get(0);

                String streamUrl6 = mediaSource.getUrl();
                CommentsController.AdsDelegate.openMediaStream(qualityClickContext.delegate, mediaItem, 0, seasonGroup, streamUrl6);
                dialog.hide();
                return;

            case 7:
                QualityChooserCallback qualityChooserCallback = (QualityChooserCallback) target;
                ArrayList qualityOptions5 = (ArrayList) data;
                MediaItem2 mediaItem4 = (MediaItem2) extra;
                CommentsController.AdsDelegate.QualityClickContext handler = qualityChooserCallback.handler;
                // Context and settings both come from the controller behind the target's handler.
                Context appContext = handler.delegate.controller.context;
                String streamUrl7 = ((QualityOption) qualityOptions5.get(0)).url;
                AppUtils.playMediaLink(appContext, streamUrl7, mediaItem4, handler.delegate.controller.settings);
                dialog.hide();
                return;

            default:
                // Same lookup path as kind 7, but playback goes through playMedia.
                SessionQualityCallback sessionQualityCallback = (SessionQualityCallback) target;
                ArrayList qualityOptions24 = (ArrayList) data;
                MediaItem2 mediaItem24 = (MediaItem2) extra;

                CommentsController.AdsDelegate.QualityClickContext qualityClickContext24 = sessionQualityCallback.handler;
                Context appContext24 = qualityClickContext24.delegate.controller.context;
                String streamUrl24 = ((QualityOption) qualityOptions24.get(0)).url;
                SettingsProvider settingsProvider24 = qualityClickContext24.delegate.controller.settings;
                StreamSource streamSource24 = mediaItem24.getSources().get(0);
                AppUtils.playMedia(appContext24, streamUrl24, mediaItem24, settingsProvider24);
                dialog.hide();
        }
    }


}
