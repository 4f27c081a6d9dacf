package app.ui.listeners;

import adapters.AdClickedListener;
import app.ui.AdLoadedListener;
import app.ui.AdOpenedListener;
import app.ui.ChannelsAdapter.EpisodeListHolder;
import app.ads.callbacks.CastQualityCallback;
import episodes.EpisodeAdapter;
import app.ads.callbacks.QualityListCallback;
import quality.QualityOption;
import app.ui.main.AdmobContentListener;
import app.ui.main.AppnextCloseListener;
import app.ui.main.AppnextErrorListener;
import app.ui.main.AppodealRewardListener;
import app.ui.main.FacebookRewardListener;
import home.FeaturedAdapter;
import app.ui.main.IronSourceRewardListener;
import home.MaxRewardListener;
import app.ui.main.UnityRewardListener;
import app.ui.main.VungleRewardListener;
import media.EpisodeInfo;
import media.MediaItem2;
import media.VideoSource;
import movies.MovieController.PlayerDelegate;
import movies.MovieController.PlayerDelegate.PlayerPresenterCallback;
import app.cast.ui.StreamQualityCallback;
import app.ui.actions.VideoPlayerLauncher;
import seasons.SeasonGroup;
import episodes.EpisodeItem;
import episodes.Season;
import app.model.link.StreamLink;
import app.model.stream.HomeContent;
import app.ads2.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shared click handler for several choice dialogs. The type picks one case in onClick, and that
 * case casts target, first and second to the classes it expects. Whoever builds the listener must
 * pass objects of exactly those classes for that type, or the click throws ClassCastException.
 */
public final class AdChoiceClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Dialog dialog;

    /**
     * The type is fixed at construction and never changes, so each instance always runs the same
     * branch on every click.
     */
    public AdChoiceClickListener(Object target, Object first, Object second, Dialog dialog, int type) {
        super();
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    // Same as above with the two data objects passed in swapped order; the last int only selects this overload.
    public AdChoiceClickListener(Object target, Object second, Object first, Dialog dialog, int type, int marker) {
        super();
        this.type = type;
        this.target = target;
        this.second = second;
        this.first = first;
        this.dialog = dialog;
    }

    /**
     * Any type outside 0 to 8, including negative values, falls through to the default branch.
     * Every branch closes its dialog with hide() or dismiss(), except the external player branch
     * when the launch fails.
     */
    @Override
    public final void onClick(View view) {
        switch(this.type){
            case 0:
               AnimeDetailsActivity animeActivity = (AnimeDetailsActivity)this.target;
               EpisodeInfo animeInfo = (EpisodeInfo)this.first;
               MediaItem2 animeMedia = (MediaItem2)this.second;
               Dialog adDialog = this.dialog;
               // Network names are compared case-sensitively against fixed strings. A name that
               // matches no branch shows no ad, but the dialog below is still dismissed.
               String network = animeActivity.adConfig.getConfig().getNetworkName();
               if ("UnityAds".equals(network)) {
                  UnityAds.show(animeActivity, animeActivity.adConfig.getConfig().getUnitId(), new UnityAdsShowListener(animeInfo, animeMedia, animeActivity));
               } else if ("Admob".equals(network)) {
                  animeActivity.showAdmob(animeInfo, animeMedia);
               } else if ("Facebook".equals(network)) {
                  animeActivity.showFacebook(animeInfo, animeMedia);
               } else if ("Appodeal".equals(network)) {
                  // The reward callbacks are registered after show() is called, so the callback
                  // object is built from this click's episode and media.
                  Appodeal.show(animeActivity, 128);
                  Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(animeInfo, animeMedia, animeActivity));
               } else if ("Auto".equals(network)) {
                  // nextInt(4) yields 0 to 3. A 1 goes to Unity, a 3 to Facebook, and both 0 and 2
                  // to Admob, so Admob is picked about half the time.
                  int pick = (new Random()).nextInt(4);
                  if (pick != 1) {
                     if (pick != 3) {
                        animeActivity.showAdmob(animeInfo, animeMedia);
                     } else {
                        animeActivity.showFacebook(animeInfo, animeMedia);
                     }
                  } else {
                     UnityAds.show(animeActivity, animeActivity.adConfig.getConfig().getUnitId(), new UnityAdsShowListener(animeInfo, animeMedia, animeActivity));
                  }
               }

               // dismiss() rather than hide(), so this dialog is released once an ad has been
               // requested, whichever network was used.
               adDialog.dismiss();
               break;
            case 1:
               VideoPlayerLauncher launcher = (VideoPlayerLauncher)this.target;
               VideoSource source = (VideoSource)this.first;
               Context context = (Context)this.second;
               Dialog playerDialog = this.dialog;
               Intent vlcIntent = new Intent("android.intent.action.VIEW");
               // setPackage makes the intent explicit. If that package is not installed,
               // startActivity throws ActivityNotFoundException instead of showing a chooser.
               vlcIntent.setDataAndType(Uri.parse(source.url), "video/*");
               vlcIntent.setPackage("org.videolan.vlc");
               vlcIntent.putExtra("title", source.getTitle());
               Bundle headerBundle = android.support.v4.media.c_2.c(vlcIntent, "poster", source.getPoster());
               android.support.v4.media.e_2.j(launcher.helper.owner.headers, headerBundle, "User-Agent");
               // The same header bundle is stored under two extra keys, so a player reading either
               // key receives the User-Agent.
               vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle);
               vlcIntent.putExtra("headers", headerBundle);
               vlcIntent.putExtra("secure_uri", true);

               try {
                  context.startActivity(vlcIntent);
                  // The dialog is hidden only when the launch succeeds. On failure it stays open
                  // while the store page for the player opens.
                  playerDialog.hide();
               } catch (ActivityNotFoundException notFound) {
                  Intent storeIntent = new Intent("android.intent.action.VIEW");
                  androidx.activity.f_2.j("market://details?id=org.videolan.vlc", storeIntent, context, storeIntent);
               }
               break;
            case 2:
               EpisodeListHolder.SourceSelectListener selectListener = (EpisodeListHolder.SourceSelectListener)this.target;
               ArrayList channelOptions = (ArrayList)this.first;
               MediaItem2 channelMedia = (MediaItem2)this.second;
               Dialog channelDialog = this.dialog;
               // Always uses the first quality option. An empty list throws
               // IndexOutOfBoundsException here.
               AppUtils.playStream(selectListener.holder.adapter.context, channelMedia, selectListener.holder.adapter.settings, ((QualityOption)channelOptions.get(0)).name);
               // hide() keeps the dialog instance, so its owner can show it again without
               // rebuilding it.
               channelDialog.hide();
               break;
            case 3:
               EpisodeListHolder.SeasonActionHandler seasonHandler = (EpisodeListHolder.SeasonActionHandler)this.target;
               ArrayList seasonOptions = (ArrayList)this.first;
               MediaItem2 seasonMedia = (MediaItem2)this.second;
               Dialog seasonDialog = this.dialog;
               EpisodeListHolder seasonHolder = seasonHandler.holder;
               // Opens the first item of the first season group. Media with no season groups, or
               // an empty first group, throws on the get(0) calls.
               AppUtils.openSeasonSource(seasonHolder.adapter.context, ((QualityOption)seasonOptions.get(0)).name, (Season)((SeasonGroup)seasonMedia.getSeasonGroups().get(0)).getItems().get(0), seasonHolder.adapter.settings);
               seasonDialog.hide();
               break;
            case 4:
               FeaturedAdapter.ItemViewHolder itemHolder = (FeaturedAdapter.ItemViewHolder)this.target;
               MediaItem2 rewardMedia = (MediaItem2)this.second;
               String rewardUrl = (String)this.first;
               Dialog rewardDialog = this.dialog;
               FeaturedAdapter featured = itemHolder.helper;
               // Network names are matched against string resources, not literals, so changing
               // those resources changes which branch runs. A name matching none shows nothing,
               // but the dialog is still dismissed.
               String rewardNetwork = featured.repository.getConfig().getNetworkName();
               if (featured.context.getString(R.string.applovin).equals(rewardNetwork)) {
                  if (featured.maxRewardedAd.isReady()) {
                     MaxRewardedAd readyAd = featured.maxRewardedAd;
                     readyAd.showAd();
                  }
                  featured.maxRewardedAd.setListener(new MaxRewardListener(rewardMedia, itemHolder, rewardUrl));
               } else if (featured.context.getString(R.string.vungle).equals(rewardNetwork)) {
                  Vungle.loadAd(featured.repository.getConfig().getVungleRewardedId(),
                  new VungleLoadCallback());
                  Vungle.playAd(featured.repository.getConfig().getVungleRewardedId(), new AdConfig(), new VungleRewardListener(rewardMedia, itemHolder, rewardUrl));
               } else if (featured.context.getString(R.string.ironsource).equals(rewardNetwork)) {
                  IronSource.showRewardedVideo(featured.repository.getConfig().getIronSourceRewardedId());
                  IronSource.setRewardedVideoListener(new IronSourceRewardListener(rewardMedia, itemHolder, rewardUrl));
               } else if (featured.context.getString(R.string.appnext).equals(rewardNetwork)) {
                  RewardedVideo rewardedVideo = new RewardedVideo(featured.context, featured.repository.getConfig().getAppnextRewardedId());
                  rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(1));
                  rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(1));
                  rewardedVideo.setOnAdClickedCallback(new AdClickedListener(1));
                  rewardedVideo.setOnAdClosedCallback(new AppnextCloseListener(itemHolder, rewardedVideo, rewardUrl, rewardMedia));
                  rewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(itemHolder));
                  rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.m0_2(19));
                  rewardedVideo.loadAd();
                  rewardedVideo.showAd();
               } else if (featured.context.getString(R.string.unityads).equals(rewardNetwork)) {
                  UnityAds.load(featured.repository.getConfig().getUnitId(), new UnityRewardListener(rewardMedia, itemHolder, rewardUrl));
               } else if (featured.context.getString(R.string.admob).equals(rewardNetwork)) {
                  RewardedAd rewardedAd = featured.rewardedAd;
                  // A null rewardedAd means no Admob ad is held yet. The user gets a toast and the
                  // dialog still closes.
                  if (rewardedAd == null) {
                     Toast.makeText(featured.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                  } else {
                     rewardedAd.setFullScreenContentCallback(new AdmobContentListener(itemHolder));
                     // The reward callback carries the holder, URL and media, so playback can
                     // continue once the reward is earned.
                     featured.rewardedAd.show((BaseActivity)featured.context, new com.applovin.impl.mediation.debugger.ui.a.l_2(4, itemHolder, rewardUrl, rewardMedia));
                  }
               } else if (featured.context.getString(R.string.facebook).equals(rewardNetwork)) {
                  InterstitialAd interstitialAd = new InterstitialAd(featured.context, featured.repository.getConfig().getFacebookRewardedId());
                  FacebookRewardListener facebookListener = new FacebookRewardListener(itemHolder, interstitialAd, rewardUrl, rewardMedia);
                  interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookListener).build());
               } else if (featured.context.getString(R.string.appodeal).equals(rewardNetwork)) {
                  Appodeal.show((BaseActivity)featured.context, 128);
                  Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(rewardMedia, itemHolder, rewardUrl));
               }

               rewardDialog.dismiss();
               break;
            case 5:
               EpisodeAdapter episodeAdapter = (EpisodeAdapter)this.target;
               String qualityUrl = (String)this.first;
               Season sheetSeason = (Season)this.second;
               // This type requires the dialog to be a BottomSheetDialog. Any other Dialog throws
               // ClassCastException.
               BottomSheetDialog qualitySheet = (BottomSheetDialog)this.dialog;
               AppUtils.openQualitySheet(episodeAdapter.context, qualityUrl, episodeAdapter.settings, episodeAdapter.playerInfo, sheetSeason, true);
               qualitySheet.dismiss();
               break;
            case 6:
               CastQualityCallback castCallback = (CastQualityCallback)this.target;
               ArrayList castOptions = (ArrayList)this.first;
               Season castSeason = (Season)this.second;
               BottomSheetDialog castSheet = (BottomSheetDialog)this.dialog;
               AppUtils.openEpisodeSource(castCallback.holder.adapter.context, ((QualityOption)castOptions.get(0)).name, castSeason, castCallback.holder.adapter.playerInfo);
               castSheet.hide();
               break;
            case 7:
               QualityListCallback listCallback = (QualityListCallback)this.target;
               ArrayList detailOptions = (ArrayList)this.first;
               EpisodeItem detailEpisode = (EpisodeItem)this.second;
               Dialog detailDialog = this.dialog;
               AppUtils.openDetailsStream(listCallback.activity, ((QualityOption)detailOptions.get(0)).name, detailEpisode, listCallback.activity.preferences);
               detailDialog.hide();
               break;
            case 8:
               PlayerPresenterCallback presenterCallback = (PlayerPresenterCallback)this.target;
               HomeContent content = (HomeContent)this.second;
               EpisodeInfo contentInfo = (EpisodeInfo)this.first;
               Dialog streamDialog = this.dialog;
               // Takes the first stream link of the first episode. Content with no episodes or
               // links throws before the dialog is hidden.
               String link = ((StreamLink)((Season)content.getEpisodes().get(0)).getStreamLinks().get(0)).getLink();
               PlayerDelegate delegate = presenterCallback.delegate;
               // The 0 passed here matches the link index read above. Keep the two in step if the
               // chosen link changes.
               PlayerDelegate.openStream(delegate, content, contentInfo, 0, link);
               streamDialog.hide();
               break;
            default:
               StreamQualityCallback qualityCallback = (StreamQualityCallback)this.target;
               ArrayList streamOptions = (ArrayList)this.first;
               HomeContent homeContent = (HomeContent)this.second;
               Dialog sourceDialog = this.dialog;
               // Uses the first option and the first episode of the content. Both lists must be
               // non-empty.
               AppUtils.openEpisodeSource(qualityCallback.handler.delegate.controller.context, ((QualityOption)streamOptions.get(0)).name, (Season)homeContent.getEpisodes().get(0), qualityCallback.handler.delegate.controller.settings);
               sourceDialog.hide();
        }


    }
}
