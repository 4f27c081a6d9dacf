/*
 * Handles a click in a source, quality or reward-ad dialog, with kind choosing which of eight
 * actions runs on the first, second and third objects. Most kinds take a link, either from a
 * quality list at position or from an episode or media item. They pass it with the owning
 * adapter's context and settings to an AppUtils stream method, then hide the dialog. Kind 5
 * instead starts an interstitial from the ad network named in the settings, hands position,
 * context, season and holder to that network's callback, and then dismisses the dialog. A kind
 * outside 1 to 8 matches no case and does nothing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads.AdMobLoadCallback;
import app.ads.AppLovinAdListener2;
import app.ads.AppnextClickListener;
import app.ads.AppnextCloseListener;
import app.ads.AppnextErrorListener2;
import app.ads.AppnextLoadListener;
import app.ads.AppnextOpenListener;
import app.ads.AppodealDismissListener;
import app.ads.EpisodeAdapter;
import app.ads.FacebookDismissListener;
import app.ads.LevelPlayAdCallback;
import app.ads.UnityInterstitialLoadListener;
import app.ads.VungleLoadCallbackNoop;
import app.ads.VunglePlayCallbackB;
import app.cast.ui.CommentsController;
import app.cast.ui.LinkUrlCallback;
import episodes.Episode;
import episodes.EpisodeDetails;
import app.model.link.StreamLink;
import quality.QualityOption;
import app.ui.main.ActionHelper;
import media.MediaDetails;
import media.MediaItem2;
import seasons.SeasonGroup;
import model.MediaResponse;
import app.model.stream.HomeContent;
import episodes.Season;
import settings.SettingsProvider;
import app.ui.ChannelsAdapter;
import app.ui.QualityPickerCallback2;
import app.ui.EpisodeListAdapter2;
import app.ui.StreamResponseObserver;
import app.ads2.AppUtils;
import media.VideoSource;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

/** Click listener shared by several dialogs; {@code kind} selects the action that runs. */
public final class DialogActionListener2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Indexes the quality list in kinds 1, 3, 4, 6 and 8, and the first episode's links in kind 2.
     * Kinds 5 and 7 pass it on unchanged. It must be in range for whatever list it indexes.
     */
    public final int position;
    public final Object third;
    public final Dialog dialog;

    public DialogActionListener2(Object first, Object second, int position, Object third, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
        this.third = third;
        this.dialog = dialog;
    }

    /**
     * Stores the same fields as the constructor above. Only the order of the third and position
     * parameters differs.
     */
    public DialogActionListener2(Object first, Object second, Object third, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // There is no case 0, so kind 0, like any value above 8, leaves the switch without acting
        // and the dialog stays open.
        switch (kind) {
            case 1:
                {
                    QualityPickerCallback2 callback = (QualityPickerCallback2) first;
                    ArrayList list = (ArrayList) second;
                    MediaItem2 details = (MediaItem2) third;
                    // The callback's owner is cast to the episode row holder to reach the list
                    // adapter's context and settings.
                    EpisodeListAdapter2.EpisodeViewHolder holder = (EpisodeListAdapter2.EpisodeViewHolder) callback.owner;
                    // With three qualities and position 1, the second entry's url is played.
                    AppUtils.startDetailsStream(holder.outer.context, ((QualityOption) list.get(position)).url, details,
                            holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    StreamResponseObserver observer = (StreamResponseObserver) first;
                    HomeContent response = (HomeContent) second;
                    MediaItem2 details = (MediaItem2) third;
                    EpisodeListAdapter2.EpisodeViewHolder holder = observer.holder;
                    AppUtils.openDetailsStream(holder.outer.context,
                            ((Episode) response.getEpisodes().get(0)).getLinks().get(position).getLink(),
                            details, holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    ChannelsAdapter.EpisodeListHolder.StreamSelectCallback callback =
                            (ChannelsAdapter.EpisodeListHolder.StreamSelectCallback) first;
                    ArrayList list = (ArrayList) second;
                    MediaItem2 media = (MediaItem2) third;
                    ChannelsAdapter.EpisodeListHolder listHolder = callback.val$q;
                    AppUtils.launchEpisodeStream(listHolder.outer.context, ((QualityOption) list.get(position)).url,
                            (Episode) media.getSeasons().get(0).getEpisodes().get(0),
                            listHolder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    ChannelsAdapter.EpisodeListHolder.SourceSelectListener listener =
                            (ChannelsAdapter.EpisodeListHolder.SourceSelectListener) first;
                    ArrayList list = (ArrayList) second;
                    MediaDetails media = (MediaDetails) third;
                    ChannelsAdapter.EpisodeListHolder listHolder = listener.outer;
                    Context context = listHolder.outer.context;
                    // The link comes from the selected index, so position must be in range of the
                    // list. position is also used to index getVideos() and must be in range there too.
                    String link = ((QualityOption) list.get(position)).url;
                    SettingsProvider settingsManager = listHolder.outer.settingsManager;
                    VideoSource video = media.getVideos().get(position);
                    AppUtils.startMediaStream(context, link, media, settingsManager);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) first;
                    Context context = (Context) second;
                    Season episode = (Season) third;
                    EpisodeAdapter adapter = holder.outer;
                    // The configured rewarded ad network decides which SDK shows the ad
                    String network = adapter.settingsManager.getSettings().getRewardedAdNetwork();
                    // The setting is compared against string resources, so it must equal one
                    // resource text exactly. A value that matches none of them starts no ad, but
                    // the dialog is still dismissed.
                    if (context.getString(R.string.applovin).equals(network)) {
                        MaxInterstitialAd maxInterstitialAd = adapter.maxInterstitialAd;
                        // The adapter's AppLovin interstitial is shown first, and its listener,
                        // which carries position, context, season and holder, is set after
                        // showAd().
                        maxInterstitialAd.showAd();
                        adapter.maxInterstitialAd.setListener(new AppLovinAdListener2(position, context, episode, holder));
                    } else {
                        boolean isVungle = context.getString(R.string.vungle).equals(network);
                        SettingsProvider settingsManager = adapter.settingsManager;
                        if (isVungle) {
                            // Vungle, IronSource, Unity and AdMob each need an id or key in the
                            // settings. When it is null, a not-ready toast appears and no ad is
                            // requested.
                            if (settingsManager.getSettings().getVungleInterstitialId() == null) {
                                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                // Loading and playing happen in the same click, and loading uses a
                                // callback that reacts to nothing. The play callback carries the
                                // four values onward.
                                Vungle.loadAd(settingsManager.getSettings().getVungleInterstitialId(),
                                new VungleLoadCallbackNoop());
                                Vungle.playAd(settingsManager.getSettings().getVungleInterstitialId(), new AdConfig(),
                                        new VunglePlayCallbackB(position, context, episode, holder));
                            }
                        } else if (context.getString(R.string.ironsource).equals(network)) {
                            if (settingsManager.getSettings().getIronsourceAppKey() == null) {
                                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                // The LevelPlay listener with the four values is set after
                                // loadInterstitial() has been called.
                                IronSource.loadInterstitial();
                                IronSource.setLevelPlayInterstitialListener(
                                        new LevelPlayAdCallback(position, context, episode, holder));
                            }
                        } else if (context.getString(R.string.appnext).equals(network)) {
                            // All five Appnext callbacks are set before loadAd() and showAd().
                            // Only the close callback is given the values needed to continue; the
                            // others are built with 0.
                            Interstitial interstitial = adapter.appnextInterstitial;
                            adapter.appnextInterstitial.setOnAdLoadedCallback(new AppnextLoadListener(0));
                            adapter.appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenListener(0));
                            adapter.appnextInterstitial.setOnAdClickedCallback(new AppnextClickListener(0));
                            adapter.appnextInterstitial.setOnAdClosedCallback(
                                    new AppnextCloseListener(position, context, episode, holder));
                            adapter.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorListener2(0));
                            interstitial.loadAd();
                            interstitial.showAd();
                        } else if (context.getString(R.string.unityads).equals(network)) {
                            if (settingsManager.getSettings().getUnityInterstitialPlacementId() == null) {
                                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                // Unity loads the configured placement and passes the result to a
                                // load listener that holds the four values.
                                UnityAds.load(settingsManager.getSettings().getUnityInterstitialPlacementId(),
                                        new UnityInterstitialLoadListener(position, context, episode, holder));
                            }
                        } else if (context.getString(R.string.admob).equals(network)) {
                            if (settingsManager.getSettings().getAdmobInterstitialId() == null) {
                                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                // A default AdRequest is built for each click and used to load the
                                // configured AdMob interstitial.
                                AdRequest request = new AdRequest.Builder().build();
                                InterstitialAd.load(context, settingsManager.getSettings().getAdmobInterstitialId(), request,
                                        new AdMobLoadCallback(position, context, episode, holder));
                            }
                        } else if (context.getString(R.string.facebook).equals(network)) {
                            // A new Facebook interstitial is created on every click, and its
                            // dismiss listener is also given the ad object itself.
                            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context,
                                    settingsManager.getSettings().getFacebookInterstitialId());
                            FacebookDismissListener listener =
                                    new FacebookDismissListener(holder, interstitialAd, episode, position, context);
                            // The listener is attached through the load config built from the same
                            // ad.
                            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else if (context.getString(R.string.appodeal).equals(network)) {
                            // Only callbacks are registered for Appodeal; this branch makes no
                            // load or show call.
                            Appodeal.setInterstitialCallbacks(new AppodealDismissListener(position, context, episode, holder));
                        }
                    }
                    // The dialog is dismissed right after the ad calls begin, in every network
                    // branch, the not-ready ones included.
                    dialog.dismiss();
                    return;
                }
            case 6:
                {
                    ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder optionHolder =
                            (ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder) first;
                    ArrayList list = (ArrayList) second;
                    MediaItem2 media = (MediaItem2) third;
                    ActionHelper.EpisodeActionsHolder actionsHolder = optionHolder.outer;
                    // Like kind 3, the chosen url is paired with the first episode of the first
                    // season.
                    AppUtils.openEpisodeStream(actionsHolder.outer.context, ((QualityOption) list.get(position)).url,
                            (Episode) media.getSeasons().get(0).getEpisodes().get(0),
                            actionsHolder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 7:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) first;
                    MediaDetails media = (MediaDetails) second;
                    String link = (String) third;
                    // Position, media and link go to the activity's own startStreaming, not to an
                    // AppUtils method.
                    activity.startStreaming(position, media, link);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    LinkUrlCallback callback = (LinkUrlCallback) first;
                    ArrayList list = (ArrayList) second;
                    HomeContent response = (HomeContent) third;
                    CommentsController.AdsDelegate.QualityClickContext holder = callback.holder;
                    // The quality url at position is paired with the response's first episode. The
                    // context and settings are reached through the holder's outer adapter and that
                    // adapter's own outer.
                    AppUtils.openEpisodeStream(holder.outer.outer.context, ((QualityOption) list.get(position)).url,
                            (Episode) response.getEpisodes().get(0), holder.outer.outer.settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }
}
