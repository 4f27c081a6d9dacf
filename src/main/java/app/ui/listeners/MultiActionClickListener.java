/*
 * One click handler shared by several screens, where the action code chosen at construction
 * decides how four untyped references are cast and used. Code 0 posts an anime comment. Codes 1 to
 * 4 and the default branch open a media or episode link and then hide the picker dialog. Code 5
 * shows a rewarded ad from the network named in settings and then dismisses the dialog. Each
 * caller must pass objects whose types match the casts of its code, or onClick throws
 * ClassCastException.
 */
package app.ui.listeners;

import app.ui.SerieAdOpenedListener;
import app.ui.SerieAdClickedListener;
import app.ui.ChannelsAdapter;
import app.ui.ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt;
import app.ui.EpisodeListAdapter;
import app.ui.QualityPickerCallback;
import app.ui.AppnextLoadCallback;

import android.app.Dialog;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ads.callbacks.AppnextClosedListener;
import app.ads.callbacks.AppLovinRewardListener;
import app.ads.callbacks.VunglePlayCallback;
import app.ads.callbacks.NoOpLoadAdCallback;
import app.ads.callbacks.IronSourceRewardListener;
import app.ads.callbacks.UnityAdsShowListener;
import app.ads.callbacks.AdMobFullScreenCallback;
import app.ads.callbacks.FacebookInterstitialListener;
import app.ads.callbacks.AppodealRewardedCallback;
import app.ads.AppnextErrorListener;
import app.ads2.AppUtils;
import app.cast.ui.SessionQualityCallback;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.EpisodeInfo;
import media.MediaItem2;
import episodes.Episode;
import app.episodes.EpisodeDetail;
import seasons.SeasonGroup;
import quality.QualityOption;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; any value outside 0 to 5 runs the default branch.
     */
    public final int action;
    /**
     * Owner is the screen or holder whose context and settings each branch reads; value, item and
     * target change meaning with the action code.
     */
    public final Object owner;
    public final Object value;
    public final Object item;
    public final KeyEvent.Callback target;

    /**
     * Stores the string as value and the parcelable as item, which is the reverse of how the other
     * constructor maps its second and third arguments.
     */
    public MultiActionClickListener(RecyclerView.ViewHolder holder, String st, Parcelable parcelable, Dialog dialog, int i) {
      action = i;
      this.owner = holder;
      this.value = st;
      this.item = parcelable;
      this.target = dialog;
    }

    /**
     * The second argument goes to item and the third to value, so callers must order them to suit
     * their branch; the dialog slot may hold any view, as case 0 stores a RecyclerView there.
     */
    public MultiActionClickListener(Object episodeVh, Object episodeUrl, Object episode, KeyEvent.Callback dialog, int i) {
      action = i;
      this.owner = episodeVh;
      this.item = episodeUrl;
      this.value = episode;
      this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
      Dialog downloadPicker;
      switch (action) {
        case 0:
          AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
          EditText editText = (EditText) this.item;
          String animeId = (String) this.value;
          RecyclerView recyclerView1 = (RecyclerView) this.target;

          int i = AnimeDetailsActivity.DEFAULT_INDEX;
          // Blank input only shows a toast asking for a comment, and nothing is sent.
          if (!TextUtils.isEmpty(editText.getText().toString())) {
            // The post runs on the IO scheduler and its result is delivered on the main thread,
            // where views may be updated.
            animeDetailsActivity.repository.apiHandler.addAnimeComment(editText.getText().toString(), animeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentPostCallback(animeDetailsActivity, editText, animeId, recyclerView1));
          } else {
            AppUtils.showToast(
                animeDetailsActivity.getApplicationContext(),
                animeDetailsActivity.getString(R.string.type_comment));
          }
          return;
        // Case 1: value is the link string and item the media, opened with the holder's outer
        // context and settings.
        case 1:
          downloadPicker = (Dialog) this.target;
          AppUtils.openMediaLink(
              ((ChannelsAdapter.EpisodeListHolder) owner).outer.context,
              (MediaItem2) item,
              ((ChannelsAdapter.EpisodeListHolder) owner).outer.settingsManager,
              (String) value);
          // hide keeps the dialog object attached, whereas case 5 dismisses its dialog.
          downloadPicker.hide();
          return;
        // Case 2 uses the first quality option's URL and the first episode of the media's first
        // season; an empty quality list throws IndexOutOfBoundsException.
        case 2:
          downloadPicker = (Dialog) this.target;
    AppUtils.openSeasonEpisodeLink(
      ((SeasonActionHandlerAlt) owner).outer.outer.context,
        ((ArrayList<QualityOption>) item)
            .get(0)
            .url,
        (Episode) (((MediaItem2) value)
            .getSeasons()
            .get(0))
            .getEpisodes()
            .get(0),
        ((SeasonActionHandlerAlt) owner).outer.outer.settingsManager
    );
    downloadPicker.hide();
          return;
        // Case 3: value is the link and item the episode detail, opened with the outer adapter's
        // sessionProvider.
        case 3:
          downloadPicker = (Dialog) this.target;
    AppUtils.openEpisodeLink(
      ((EpisodeListAdapter.EpisodeViewHolder) owner).outer.context,
        (String) value,
        (EpisodeDetail) item,
        ((EpisodeListAdapter.EpisodeViewHolder) owner).outer.sessionProvider
    );
    downloadPicker.hide();
          return;
        // Case 4 works like case 3 but takes the URL from the first quality option and reaches the
        // adapter through the quality picker's holder.
        case 4:
          downloadPicker = (Dialog) this.target;
    AppUtils.openResolvedEpisodeLink(
      ((QualityPickerCallback) owner).holder.outer.context,
        ((ArrayList<QualityOption>) item)
            .get(0)
            .url,
        ((EpisodeDetail) value),
        ((QualityPickerCallback) owner).holder.outer.sessionProvider
    );
    downloadPicker.hide();
          return;
        // Case 5: item is the episode info and value the media; both are handed to the chosen
        // network's listener.
        case 5:
          SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) owner;
          EpisodeInfo episodeInfo2 = (EpisodeInfo) item;
          MediaItem2 mediaItem2 = (MediaItem2) value;
          Dialog dialog5 = (Dialog) target;
          // The configured network name is compared with each network's string resource in turn;
          // the first match runs, and no match shows no ad.
          String config2 =
              serieDetailsActivity.settingsManager.getSettings().getRewardedNetwork();
          if (serieDetailsActivity.getString(R.string.applovin).equals(config2)) {
            // AppLovin shows only when an ad is already loaded, but the listener is set on every
            // click either way.
            if (serieDetailsActivity.maxRewardedAd.isReady()) {
              MaxRewardedAd rewardedAd = serieDetailsActivity.maxRewardedAd;
              rewardedAd.showAd();
            }
            serieDetailsActivity.maxRewardedAd.setListener(new AppLovinRewardListener(episodeInfo2, mediaItem2, serieDetailsActivity));

          } else if (serieDetailsActivity.getString(R.string.vungle).equals(config2)) {
            // Vungle requests a load for the configured placement with a callback that does
            // nothing, then calls play on the same placement right away.
            Vungle.loadAd(serieDetailsActivity.settingsManager.getSettings().getVunglePlacement(),
            new NoOpLoadAdCallback());
            Vungle.playAd(
                    serieDetailsActivity.settingsManager.getSettings().getVunglePlacement(),
                    new AdConfig(),
                    new VunglePlayCallback(episodeInfo2,mediaItem2,serieDetailsActivity));

          } else if (serieDetailsActivity.getString(R.string.ironsource).equals(config2)) {
            // IronSource shows the placement's rewarded video and then registers the listener.
            IronSource.showRewardedVideo(serieDetailsActivity.settingsManager.getSettings().getIronSourcePlacement());
            IronSource.setRewardedVideoListener(new IronSourceRewardListener(episodeInfo2, mediaItem2, serieDetailsActivity));

          } else if (serieDetailsActivity.getString(R.string.appnext).equals(config2)) {
            // Appnext builds a new rewarded video object on every click and wires all of its
            // callbacks before calling loadAd and showAd.
            RewardedVideo appnextRewarded = new RewardedVideo(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getAppnextPlacement());
            appnextRewarded.setOnAdLoadedCallback(new AppnextLoadCallback(2));
            appnextRewarded.setOnAdOpenedCallback(new SerieAdOpenedListener(2));
            appnextRewarded.setOnAdClickedCallback(new SerieAdClickedListener(2));
            appnextRewarded.setOnAdClosedCallback(new AppnextClosedListener(episodeInfo2,mediaItem2,serieDetailsActivity));
            appnextRewarded.setOnAdErrorCallback(new AppnextErrorListener(1));
            appnextRewarded.setOnVideoEndedCallback(new com.applovin.exoplayer2.g0_2(15));
            appnextRewarded.loadAd();
            appnextRewarded.showAd();
          } else if (serieDetailsActivity.getString(R.string.unityads).equals(config2)) {
            UnityAds.show(
                serieDetailsActivity,
                    serieDetailsActivity.settingsManager.getSettings().getUnityPlacement(),
                    new UnityAdsShowListener(episodeInfo2,mediaItem2,serieDetailsActivity));
          } else if (serieDetailsActivity.getString(R.string.admob).equals(config2)) {
            // AdMob relies on a rewarded ad already loaded into the activity; when it is null,
            // only a toast appears.
            if (serieDetailsActivity.rewardedAd == null) {
              AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                serieDetailsActivity.rewardedAd.setFullScreenContentCallback(
                      new AdMobFullScreenCallback(serieDetailsActivity));
              serieDetailsActivity.rewardedAd.show(
                  serieDetailsActivity,
                  new com.applovin.exoplayer2.a.h0_2(5, serieDetailsActivity, episodeInfo2, mediaItem2));
            }
          } else if (serieDetailsActivity.getString(R.string.facebook).equals(config2)) {
            // Facebook: this branch only starts a load, handing the listener the ad, the episode
            // and the media.
            InterstitialAd interstitialAd = new InterstitialAd(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getFacebookAdUnitId());
            FacebookInterstitialListener interstitialAdListener =
                new FacebookInterstitialListener(serieDetailsActivity, interstitialAd, episodeInfo2, mediaItem2);
            interstitialAd.loadAd(interstitialAd
                .buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
          } else if (serieDetailsActivity.getString(R.string.appodeal).equals(config2)) {
            // Appodeal shows a rewarded video and then sets its callbacks.
            Appodeal.show(serieDetailsActivity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallback(episodeInfo2,mediaItem2,serieDetailsActivity));
          }
          // Runs after every network branch, and also when none matched, so the picker always
          // closes.
          dialog5.dismiss();
          return;
        // Default: owner is a SessionQualityCallback, value the media, and item the quality list
        // whose first URL is opened; an empty list throws, as in case 2.
        default:
            AppUtils.openMediaLink(
                    ((SessionQualityCallback) MultiActionClickListener.this.owner).handler.outer.outer.context,
                    ((MediaItem2)MultiActionClickListener.this.value),
                    ((SessionQualityCallback) MultiActionClickListener.this.owner).handler.outer.outer.settingsManager,
                    ((ArrayList<QualityOption>)MultiActionClickListener.this.item)
                            .get(0)
                            .url);
          ((Dialog)MultiActionClickListener.this.target).hide();
    }
  }
}
