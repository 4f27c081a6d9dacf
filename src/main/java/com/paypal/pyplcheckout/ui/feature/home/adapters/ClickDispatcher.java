/*
 * Handles many different clicks through one View.OnClickListener: the integer actionId picks a
 * branch, and that branch casts firstArg and secondArg to the types it expects. The branches open
 * a review dialog, open detail screens or links, unlink a device, load a season's episodes, clear
 * the cache, or decide whether to start playback, show ads first, or show a premium or Wi-Fi
 * dialog. The two Rx branches do their work on background schedulers and deliver results on the
 * Android main thread. Nothing checks that actionId and the argument types match, so a wrong pair
 * throws ClassCastException when the view is clicked. Any actionId with no case of its own, such
 * as 0, 6 or 12, runs the default episode-playback branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import app.ui.AdClickListener2;
import app.ui.AdErrorListener3;
import app.ui.listeners.AdLoadedListener;
import app.ui.AdOpenedListener;
import app.ui.ChannelsAdapter;
import app.ui.EpisodeListAdapter;
import app.ui.ItemNavigator;
import app.ui.MediaListAdapter2;
import app.ui.SerieDetailsObserver;
import app.ui.SeriesAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.d_2;
import androidx.lifecycle.q_2;

import com.applovin.exoplayer2.m0_2;
import com.applovin.impl.mediation.j_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.devices.DeviceResultCallback;
import com.branodex.ui.devices.DevicesFragment;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.xw.repo.BubbleSeekBar;

import app.model.stream.DeviceInfo2;

import app.cast.ui.AdCountdownTimer;
import app.cast.ui.AppodealRewardCallback;
import app.cast.ui.CommentsController;
import app.cast.ui.FacebookInterstitialListener;
import app.cast.ui.IronSourceRewardListener;
import app.cast.ui.RewardedAdFullScreenCallback;
import app.cast.ui.RewardedAdListener;
import app.cast.ui.UnityAdsLoadCallback;
import app.cast.ui.VungleLoadCallback;
import app.cast.ui.VunglePlayCallback;

import feed.FeedItem;

import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.ProgressSumListener;
import app.ui.listeners.RatingSeekBarListener;
import app.ui.listeners.ReviewRatingClickListener;
import app.ui.listeners.SliderSumListener;
import app.ui.listeners.SliderTotalListener;

import media.EpisodeInfo;
import media.MediaItem2;

import repository.AuthViewModelHolder;

import episodes.Season;

import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.NetworkChecker;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

/**
 * Consolidated click dispatcher; {@code actionId} selects the handler for the two arguments.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 3, 4, 5, 7 to 11 and 13 to 15 have their own
     * cases, and every other value runs the default branch.
     */
    public final int actionId;
    /**
     * Its runtime type depends on actionId, for example the details activity for 3 and 4 or a view
     * holder for 8 to 11. It is cast without a check.
     */
    public final Object firstArg;
    /**
     * The data paired with firstArg, such as a MediaItem2, Snackbar, DeviceInfo2, Season, Dialog
     * or EpisodeInfo. The right type depends on actionId.
     */
    public final Object secondArg;

    /**
     * All three fields are final, so each dispatcher instance stays tied to one action and one
     * pair of arguments.
     */
    public ClickDispatcher(int actionId, Object firstArg, Object secondArg) {
        this.actionId = actionId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 3:
                {
                    AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) firstArg;
                    MediaItem2 mediaItem2 = (MediaItem2) secondArg;
                    // A null token means there is no logged-in session. The user then only sees
                    // the login-required toast, and no review dialog is built.
                    if (animeDetailsActivity.userManager.get().getToken() == null) {
                        Toast.makeText(animeDetailsActivity, animeDetailsActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    } else {
                        Dialog dialog = new Dialog(animeDetailsActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_review);
                        dialog.setCancelable(true);
                        // createParams is changed below, but those changes take effect only when
                        // setAttributes is called after show().
                        WindowManager.LayoutParams createParams = j_2.d(0, dialog.getWindow());
                        d_2.k(dialog, createParams);
                        // The dialog fills
                        // the window from the bottom edge.
                        createParams.gravity = Gravity.BOTTOM;
                        createParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        createParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // These view IDs come from R.layout.dialog_review. The lookups work only
                        // after setContentView above, and otherwise they return null.
                        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                        TextView ratingView = (TextView) dialog.findViewById(R.id.userRating);
                        BubbleSeekBar storySeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                        BubbleSeekBar charactersSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                        BubbleSeekBar motionDesignSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                        BubbleSeekBar musicSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                        textView.setText(mediaItem2.getTitle());
                        // All four seek bars get a listener built with the same rating view and
                        // all four bars, so moving any one bar passes every bar's state to the
                        // code that updates the rating text.
                        storySeekBar.setOnProgressChangedListener(new RatingSeekBarListener(ratingView, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));
                        charactersSeekBar.setOnProgressChangedListener(new SliderSumListener(ratingView, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));
                        motionDesignSeekBar.setOnProgressChangedListener(new ProgressSumListener(ratingView, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));
                        musicSeekBar.setOnProgressChangedListener(new SliderTotalListener(ratingView, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));
                        Button button = (Button) dialog.findViewById(R.id.view_report);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                        // The submit button gets the activity, the item, all four bars and the
                        // dialog, so its handler can read every slider value and close the dialog.
                        button.setOnClickListener(new ReviewRatingClickListener(animeDetailsActivity, mediaItem2, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar, dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(createParams);
                        // setOnClickListener replaces the listener set earlier on bt_close, so
                        // DismissClickListener is the handler that runs when the close button is
                        // tapped.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(createParams);
                    }
                    return;
                }
            case 4:
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) firstArg;
                Snackbar snackbar = (Snackbar) secondArg;
                int i = AnimeDetailsActivity.LOGIN_REQUEST;
                Objects.requireNonNull(detailsActivity);
                // The snackbar is dismissed before leaving the screen. finish() then removes the
                // details activity, so the back stack does not return to it after the login
                // screen.
                snackbar.dismiss();
                detailsActivity.startActivity(new Intent(detailsActivity, LoginActivity.class));
                detailsActivity.finish();
                return;
            case 5:
                DevicesFragment.DeviceClickHandler clickHandler = (DevicesFragment.DeviceClickHandler) this.firstArg;
                DeviceInfo2 device = (DeviceInfo2) this.secondArg;
                AuthViewModelHolder authViewModelHolder = clickHandler.outer.authHolder;
                // The repository call takes the device ID as a String, so a numeric ID such as 42
                // is sent as "42".
                String deviceId = String.valueOf(device.getId());
                // The unlink request runs on the IO scheduler, and its result is observed on the
                // main thread so that DeviceResultCallback, which holds the click handler, can
                // work with the UI.
                authViewModelHolder.repository.unlinkDevice(deviceId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeviceResultCallback(clickHandler));
                return;
            case 7:
                ItemNavigator navigator = (ItemNavigator) firstArg;
                MediaItem2 mediaItem2 = (MediaItem2) secondArg;
                Objects.requireNonNull(navigator);
                // The constant comes first in each equals call, so a null type gives false instead
                // of throwing. A type outside "anime", "serie" and "movie" matches no branch and
                // the click does nothing.
                boolean equals = "anime".equals(mediaItem2.getType());
                Context context = navigator.context;
                if (equals) {
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", mediaItem2);
                    // The navigator holds a plain Context,
                    // and without this flag starting an activity from a non-Activity context
                    // throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
                // For example, an item whose type is "serie" skips the anime branch and opens
                // SerieDetailsActivity, with the whole item passed under the "movie" extra key.
                if ("serie".equals(mediaItem2.getType())) {
                    Intent serieIntent = new Intent(context, SerieDetailsActivity.class);
                    serieIntent.putExtra("movie", mediaItem2);
                    serieIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(serieIntent);
                    return;
                }
                if ("movie".equals(mediaItem2.getType())) {
                    Intent movieIntent = new Intent(context, MovieDetailsActivity.class);
                    movieIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    movieIntent.putExtra("movie", mediaItem2);
                    context.startActivity(movieIntent);
                    return;
                }
                return;
            case 8:
                ChannelsAdapter.EpisodeListHolder listHolder = (ChannelsAdapter.EpisodeListHolder) this.firstArg;
                FeedItem feedItem = (FeedItem) this.secondArg;
                int listViewType = ChannelsAdapter.EpisodeListHolder.VIEW_TYPE;
                Objects.requireNonNull(listHolder);
                // If the feed item has a null or empty URL, the fallback address from
                // R.string.yobex is opened. Otherwise the item's own URL goes to an ACTION_VIEW
                // intent.
                if (feedItem.getUrl() == null || feedItem.getUrl().isEmpty()) {
                    listHolder.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(listHolder.outer.context.getString(R.string.yobex))));
                    return;
                } else {
                    listHolder.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(feedItem.getUrl())));
                    return;
                }
            case 9:
                SeriesAdapter.ItemViewHolder holder = (SeriesAdapter.ItemViewHolder) this.firstArg;
                MediaItem2 video = (MediaItem2) this.secondArg;
                int itemViewType = SeriesAdapter.ItemViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                // Cases 9 and 10 start activities from the adapter's stored context as it is, with
                // no FLAG_ACTIVITY_NEW_TASK, unlike case 7.
                Intent detailsIntent = new Intent(holder.outer.context, (Class<?>) MovieDetailsActivity.class);
                detailsIntent.putExtra("movie", video);
                holder.outer.context.startActivity(detailsIntent);
                return;
            case 10:
                MediaListAdapter2.MediaViewHolder mediaHolder = (MediaListAdapter2.MediaViewHolder) this.firstArg;
                MediaItem2 animeItem = (MediaItem2) this.secondArg;
                int mediaViewType = MediaListAdapter2.MediaViewHolder.VIEW_TYPE;
                Objects.requireNonNull(mediaHolder);
                Intent animeIntent = new Intent(mediaHolder.outer.context, (Class<?>) AnimeDetailsActivity.class);
                animeIntent.putExtra("movie", animeItem);
                mediaHolder.outer.context.startActivity(animeIntent);
                return;
            case 11:
                EpisodeListAdapter.EpisodeViewHolder episodeHolder = (EpisodeListAdapter.EpisodeViewHolder) this.firstArg;
                Season season = (Season) this.secondArg;
                // Episodes are fetched by the season's ID turned into a String. The work runs on
                // the computation scheduler, and SerieDetailsObserver gets the result on the main
                // thread.
                episodeHolder.outer.repository.fetchEpisodes(String.valueOf(season.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(episodeHolder));
                return;
            case 13:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) firstArg;
                MediaItem2 serieItem = (MediaItem2) secondArg;
                int serieFlag = SerieDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(serieDetailsActivity);
                String url = serieItem.getUrl();
                String slug = serieItem.getSlug();
                String poster = serieItem.getPoster();
                String quality = serieItem.getQuality();
                // getBoolean defaults to false, so isWifiConnected is checked only when the
                // "wifi_check" preference is set. If both are true, the Wi-Fi dialog is shown in
                // place of the player.
                if (serieDetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkChecker.isWifiConnected(serieDetailsActivity)) {
                    DialogUtils.showWifiDialog(serieDetailsActivity);
                    return;
                } else {
                    // The player gets the item's url, slug, poster and quality, plus the
                    // activity's appConfig.
                    AppUtils.startPlayer(serieDetailsActivity, url, slug, poster, serieDetailsActivity.appConfig, quality);
                    return;
                }
            case 14:
                SettingsActivity settingsActivity = (SettingsActivity) firstArg;
                Dialog cacheDialog = (Dialog) secondArg;
                int settingsFlag = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(settingsActivity);
                // A failed delete is only logged. The toast and the dialog dismissal below still
                // run in every case.
                try {
                    SettingsActivity.deleteRecursively(settingsActivity.getCacheDir());
                } catch (Exception e) {
                    timber.log.Timber.d("Error Deleting : %s", e.getMessage());
                }
                Toast.makeText(settingsActivity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                cacheDialog.dismiss();
                return;
            case 15:
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) firstArg;
                MediaItem2 streamItem = (MediaItem2) secondArg;
                // The checks run in order and the first one that passes wins. Example: premium 1,
                // q_2.c result 0 and ad mode 1 fail every later test and end at the premium
                // dialog.
                if (streamingActivity.prefs.getBoolean("wifi_check", false) && NetworkChecker.isWifiConnected(streamingActivity)) {
                    DialogUtils.showWifiDialog(streamingActivity);
                } else if (streamItem.getPremium() == 1 && q_2.c(streamingActivity.context) == 1) {
                    streamingActivity.adsHelper.show();
                    streamingActivity.playStream(streamItem);
                } else if (streamingActivity.settings.get().getAdMode() == 1 && streamItem.getPremium() != 1 && q_2.c(streamingActivity.context) == 0) {
                    streamingActivity.playWithAds(streamItem);
                } else if (streamingActivity.settings.get().getAdMode() == 0 && streamItem.getPremium() == 0) {
                    streamingActivity.playStream(streamItem);
                } else if (q_2.c(streamingActivity.context) == 1 && streamItem.getPremium() == 0) {
                    streamingActivity.playStream(streamItem);
                } else {
                    DialogUtils.showPremiumDialog(streamingActivity);
                }
                return;
            default:
                final CommentsController.AdsDelegate delegate = (CommentsController.AdsDelegate) firstArg;
                final EpisodeInfo episode = (EpisodeInfo) secondArg;
                int delegateViewType = CommentsController.AdsDelegate.VIEW_TYPE;
                Objects.requireNonNull(delegate);
                // This follows the same order of checks as case 15, using the episode's status in
                // place of the premium flag and the controller's configProvider for q_2.c.
                if (episode.getStatus() == 1 && q_2.c(delegate.outer.configProvider) == 1) {
                    delegate.outer.adsHelper.show();
                    delegate.playEpisode(episode);
                } else {
                    // Reward mode 1 is checked before ad mode. When it is set, the countdown
                    // dialog opens and no ad provider is used.
                    if (delegate.outer.settingsProvider.get().getRewardMode() == 1) {
                        // R.layout.episode_webview is placed at the bottom of the window at full
                        // width and height, and the params apply once setAttributes runs after
                        // show().
                        Dialog episodeDialog = d_2.d(delegate.outer.context, 1, R.layout.episode_webview, false);
                        WindowManager.LayoutParams episodeParams = j_2.d(0, episodeDialog.getWindow());
                        d_2.k(episodeDialog, episodeParams);
                        episodeParams.gravity = Gravity.BOTTOM;
                        episodeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        episodeParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        CommentsController commentsController = delegate.outer;
                        // The started timer is kept in the controller's countdown field, so it
                        // stays reachable after this click returns. It receives the dialog and the
                        // episode.
                        commentsController.countdown = new AdCountdownTimer(delegate, episodeDialog, episode).start();
                        episodeDialog.show();
                        episodeDialog.getWindow().setAttributes(episodeParams);
                    } else if (delegate.outer.settingsProvider.get().getAdMode() == 1 && episode.getStatus() != 1 && q_2.c(delegate.outer.configProvider) == 0) {
                        // The configured provider name is compared with string resources in the
                        // branches below. A name that matches none of them means nothing is shown
                        // and the episode does not play.
                        String provider = delegate.outer.settingsProvider.get().getProvider();
                        if (delegate.outer.context.getString(R.string.applovin).equals(provider)) {
                            // showAd is called only when the rewarded ad reports ready. The
                            // RewardedAdListener, which gets the delegate and the episode, is then
                            // set whether or not an ad was shown.
                            if (delegate.outer.maxRewardedAd.isReady()) {
                                MaxRewardedAd readyAd = delegate.outer.maxRewardedAd;
                                readyAd.showAd();
                            }
                            delegate.outer.maxRewardedAd.setListener(new RewardedAdListener(delegate, episode));
                        } else if (delegate.outer.context.getString(R.string.vungle).equals(provider)) {
                            // The placement is loaded and then played at once in the same call
                            // sequence, and VunglePlayCallback gets the delegate and the episode.
                            Vungle.loadAd(delegate.outer.settingsProvider.get().getPlacement(),
                            new VungleLoadCallback());
                            Vungle.playAd(delegate.outer.settingsProvider.get().getPlacement(), new AdConfig(), new VunglePlayCallback(delegate, episode));
                        } else if (delegate.outer.context.getString(R.string.ironsource).equals(provider)) {
                            // The rewarded video is shown with the configured instance ID, and
                            // then IronSourceRewardListener is set as the rewarded video listener.
                            IronSource.showRewardedVideo(delegate.outer.settingsProvider.get().getInstanceId());
                            IronSource.setRewardedVideoListener(new IronSourceRewardListener(delegate, episode));
                        } else if (delegate.outer.context.getString(R.string.appnext).equals(provider)) {
                            RewardedVideo appnextVideo = delegate.outer.appnextAd;
                            // Every callback is registered before loadAd and showAd run. Only the
                            // closed callback plays the episode, so playback starts when the user
                            // closes the ad.
                            delegate.outer.appnextAd.setOnAdLoadedCallback(new AdLoadedListener(2));
                            delegate.outer.appnextAd.setOnAdOpenedCallback(new AdOpenedListener(2));
                            delegate.outer.appnextAd.setOnAdClickedCallback(new AdClickListener2(2));
                            delegate.outer.appnextAd.setOnAdClosedCallback(() -> delegate.playEpisode(episode));
                            delegate.outer.appnextAd.setOnAdErrorCallback(new AdErrorListener3(1));
                            delegate.outer.appnextAd.setOnVideoEndedCallback(new m0_2(20));
                            appnextVideo.loadAd();
                            appnextVideo.showAd();
                        } else if (delegate.outer.context.getString(R.string.unityads).equals(provider)) {
                            // Only a load starts here. UnityAdsLoadCallback gets the delegate and
                            // the episode so it can carry on from there.
                            UnityAds.load(delegate.outer.settingsProvider.get().getUnityPlacement(), new UnityAdsLoadCallback(delegate, episode));
                        } else if (delegate.outer.context.getString(R.string.admob).equals(provider)) {
                            // A null AdMob rewarded ad means none has been loaded yet. The user
                            // sees a toast, and neither an ad nor the episode is played.
                            if (delegate.outer.admobRewardedAd == null) {
                                Toast.makeText(delegate.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                            } else {
                                delegate.outer.admobRewardedAd.setFullScreenContentCallback(new RewardedAdFullScreenCallback(delegate));
                                // The controller's context is cast to BaseActivity, so it must be
                                // one or this line throws ClassCastException.
                                delegate.outer.admobRewardedAd.show((BaseActivity) delegate.outer.context, new com.applovin.exoplayer2.a.m0_2(6, delegate, episode));
                            }
                        } else if (delegate.outer.context.getString(R.string.facebook).equals(provider)) {
                            // A new interstitial is built for each click with the configured
                            // placement. The listener gets this ad and the episode so it can act
                            // once the ad loads.
                            InterstitialAd interstitialAd = new InterstitialAd(delegate.outer.context, delegate.outer.settingsProvider.get().getFacebookPlacement());
                            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(delegate, interstitialAd, episode)).build());
                        } else if (delegate.outer.context.getString(R.string.appodeal).equals(provider)) {
                            // The context is cast to BaseActivity here too. The rewarded video is
                            // shown, and then AppodealRewardCallback is set with the delegate and
                            // the episode.
                            Appodeal.show((BaseActivity) delegate.outer.context, Appodeal.REWARDED_VIDEO);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(delegate, episode));
                        }
                    } else if (delegate.outer.settingsProvider.get().getAdMode() == 0 && episode.getStatus() == 0) {
                        delegate.playEpisode(episode);
                    } else if (q_2.c(delegate.outer.configProvider) == 1 && episode.getStatus() == 0) {
                        delegate.playEpisode(episode);
                    } else {
                        DialogUtils.showPremiumDialog(delegate.outer.context);
                    }
                }
                return;
        }
    }
}
