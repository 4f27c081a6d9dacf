/*
 * Runs one of several dialog button actions on click, chosen by the int passed last to the
 * constructor. The constructor stores two context objects and a dialog, and onClick casts them to
 * the types the chosen branch expects, so a caller must pair each selector with matching objects
 * or the click throws ClassCastException. Playback branches hand a stream link to AppUtils. Ad
 * branches read the configured ad network from settings and start that network's interstitial,
 * with a listener built from the view holder or adapter and the media item. Every branch closes
 * the dialog as its last step.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import app.model.User;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.adapters.DownloadListAdapter;

import app.ads.AppLovinInterstitialListener;
import app.ads.LevelPlayInterstitialListener2;
import app.ads.VungleLoadCallback;
import app.ads.VunglePlayListener;
import app.ads.FacebookInterstitialListener2;
import app.ads.AppodealInterstitialListener2;
import app.ads.EasyPlexHost;
import app.ads.FacebookInterstitialListener3;
import app.ads.AppodealInterstitialCallbacks;
import app.ads.AdMobLoadCallback2;
import app.ads.UnityAdsLoadListenerSecondary;
import app.ads.IronSourceInterstitialListener2;
import app.ads.MovieListAdapter;
import app.ads.AdLoadedListener;
import app.ads.AppLovinHiddenListener;
import app.ads.AppnextOpenedListener;
import app.ads.VungleRewardListener2;
import app.ads.AppnextClickedListener;
import app.ads.AppnextClosedListener;
import app.ads.InterstitialLoadCallback;
import app.ads.UnityShowAdLoadListener;
import app.ads.AppnextErrorCallback;
import app.ads.MoviesListAdapter;

import app.ads2.AppUtils;

import app.settings.handlers.UserInfoObserver;

import player.ui.PlayerStateHolder;

import media.MediaItem2;

import media.MediaItem2;
import episodes.Season;
import episodes.EpisodeItem;

import app.ui.listeners.EpisodeDownloadAdapter;

import settings.SettingsProvider;

/** Shared click listener; {@code c} selects which dialog action runs. */
public final class b_2 implements View.OnClickListener {
    /**
     * Branch selector: 1, 2, 4, 5 and 6 have their own cases, and any other value, 3 included,
     * runs the payment-observer default branch.
     */
    public final int c;
    /**
     * Owner of the action, cast per branch to a view holder, the episode details activity or the
     * user-info observer.
     */
    public final Object d;
    /**
     * Payload for the action, cast per branch to a Season, a URL string, a MediaItem2 or a User.
     */
    public final Object e;
    /**
     * The dialog to close after the action; stored as KeyEvent.Callback and cast to Dialog in
     * every branch.
     */
    public final KeyEvent.Callback f;

    /**
     * The selector is the last argument here but lands in c, and the dialog comes third.
     */
    public b_2(Object obj, Object obj2, KeyEvent.Callback callback, int i) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
        this.f = callback;
    }

    @Override
    public final void onClick(View view) {
        int in = this.c;
        KeyEvent.Callback keyCallback = this.f;
        Object adDialog = this.e;
        Object sharedPreferenceStore = this.d;

        switch (in) {
            case 1: {
                // Plays the first episode's link with the whole season, so the season's episode
                // list must hold at least one item.
                EpisodeDownloadAdapter.DownloadViewHolder holder = (EpisodeDownloadAdapter.DownloadViewHolder) sharedPreferenceStore;
                Season season = (Season) adDialog;
                Dialog dialog = (Dialog) keyCallback;
                EpisodeDownloadAdapter adapter = holder.outer;
                AppUtils.playSeasonStream(adapter.context, season.getEpisodeItems().get(0).getLink(), season, adapter.settingsProvider);
                // hide keeps this dialog instance for reuse, where the download and ad branches
                // call dismiss instead.
                dialog.hide();
                return;
            }

            case 2: {
                DownloadListAdapter.DownloadViewHolder holder = (DownloadListAdapter.DownloadViewHolder) sharedPreferenceStore;
                String url = (String) adDialog;
                Dialog dialog = (Dialog) keyCallback;
                DownloadListAdapter adapter = holder.outer;
                // Plays the stored download URL for the adapter's current item, with the last two
                // arguments fixed as null and false.
                AppUtils.playDownload(adapter.context, url, adapter.item, adapter.preferencesStore, null, false);
                dialog.dismiss();
                return;
            }

            case 4: {
                // The adapter's host is cast to EasyPlexMainPlayer and prepared before any network
                // is chosen, so that host must be the player activity.
                MoviesListAdapter.MovieViewHolder holder = (MoviesListAdapter.MovieViewHolder) sharedPreferenceStore;
                MediaItem2 media = (MediaItem2) adDialog;
                Dialog dialog = (Dialog) keyCallback;
                MoviesListAdapter adapter = holder.outer;
                ((EasyPlexMainPlayer) adapter.host).prepareForAd();
                SettingsProvider settingsProvider = adapter.settingsProvider;
                // The network name is compared with localized string resources in a fixed order:
                // AppLovin, Vungle, IronSource, Appnext, Unity Ads, AdMob, Facebook, Appodeal. The
                // first match wins. A name matching none starts no ad, yet the dialog is still
                // dismissed. Example: with the admob string configured, the first five checks fail
                // and the AdMob branch loads an interstitial with InterstitialLoadCallback.
                String adNetwork = settingsProvider.getSettings().getAdNetwork();
                Context context = adapter.context;
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    MaxInterstitialAd maxInterstitialAd = adapter.maxInterstitialAd;
                    // The listener goes onto the adapter's existing MaxInterstitialAd before
                    // showAd, so that field must already be set.
                    adapter.maxInterstitialAd.setListener(new AppLovinInterstitialListener(holder, media));
                    maxInterstitialAd.showAd();
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    // Both calls use the same placement id from settings, and playAd is issued
                    // straight after loadAd without waiting for VungleLoadCallback.
                    Vungle.loadAd(settingsProvider.getSettings().getVunglePlacementId(),
                    new VungleLoadCallback());
                    Vungle.playAd(settingsProvider.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(holder, media));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener2(holder, media));
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    // A new Appnext Interstitial is built on each click and stored on the adapter,
                    // replacing any earlier one; each listener gets 0 here, where the
                    // MovieListAdapter branch passes 1.
                    adapter.appnextInterstitial = new Interstitial(context, settingsProvider.getSettings().getAppnextPlacementId());
                    Interstitial appnextInterstitial = adapter.appnextInterstitial;
                    adapter.appnextInterstitial.setOnAdLoadedCallback(new AdLoadedListener(0));
                    adapter.appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedListener(0));
                    adapter.appnextInterstitial.setOnAdClickedCallback(new AppnextClickedListener(0));
                    adapter.appnextInterstitial.setOnAdClosedCallback(new AppnextClosedListener(holder, media, 0));
                    adapter.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorCallback(0));
                    // loadAd and showAd run back to back on the same instance.
                    appnextInterstitial.loadAd();
                    appnextInterstitial.showAd();
                } else {
                    // The Unity Ads and AdMob branches call prepareForAd on the host again. The
                    // Unity branch also casts the adapter's context to EasyPlexMainPlayer, so that
                    // context must be the player activity.
                    boolean isUnityAds = context.getString(R.string.unityads).equals(adNetwork);
                    EasyPlexHost host = adapter.host;
                    if (isUnityAds) {
                        ((EasyPlexMainPlayer) host).prepareForAd();
                        ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).setActive(false);
                        // Runs after the player state is set inactive; the placement id goes in
                        // without a null check, unlike the MovieListAdapter branch.
                        UnityAds.load(settingsProvider.getSettings().getUnityPlacementId(), new UnityShowAdLoadListener(holder, media));
                    } else if (context.getString(R.string.admob).equals(adNetwork)) {
                        ((EasyPlexMainPlayer) host).prepareForAd();
                        // The AdMob load uses a default AdRequest built with no extra options.
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(context, settingsProvider.getSettings().getAdmobInterstitialId(), request, new InterstitialLoadCallback(holder, media));
                    } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                        // A new Facebook interstitial is created per click, and its listener
                        // receives the ad object itself along with the holder and media; the
                        // listener is attached through the load config before loading.
                        com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, settingsProvider.getSettings().getFacebookInterstitialId());
                        FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(holder, facebookAd, media);
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(holder, media));
                    }
                }
                // Runs whichever network matched, or none, so the dialog closes even while an ad
                // is still loading.
                dialog.dismiss();
                return;
            }

            case 5: {
                // Same network dispatch as the MoviesListAdapter branch, but with other listener
                // classes, several of which take the adapter rather than the holder.
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) sharedPreferenceStore;
                MediaItem2 media = (MediaItem2) adDialog;
                Dialog dialog = (Dialog) keyCallback;
                MovieListAdapter adapter = holder.outer;
                ((EasyPlexMainPlayer) adapter.host).prepareForAd();
                SettingsProvider settingsProvider = adapter.settingsProvider;
                String adNetwork = settingsProvider.getSettings().getAdNetwork();
                Context context = adapter.context;
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    MaxInterstitialAd maxInterstitialAd = adapter.maxInterstitialAd;
                    adapter.maxInterstitialAd.setListener(new AppLovinHiddenListener(holder, media));
                    maxInterstitialAd.showAd();
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    Vungle.loadAd(settingsProvider.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                    Vungle.playAd(settingsProvider.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener2(holder, media));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener2(adapter, media));
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    // No new Interstitial is created here: the adapter's existing
                    // appnextInterstitial is reused, so it must be set before this click or these
                    // calls throw NullPointerException.
                    Interstitial appnextInterstitial = adapter.appnextInterstitial;
                    adapter.appnextInterstitial.setOnAdLoadedCallback(new AdLoadedListener(1));
                    adapter.appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedListener(1));
                    adapter.appnextInterstitial.setOnAdClickedCallback(new AppnextClickedListener(1));
                    adapter.appnextInterstitial.setOnAdClosedCallback(new AppnextClosedListener(holder, media, 1));
                    adapter.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorCallback(1));
                    appnextInterstitial.loadAd();
                    appnextInterstitial.showAd();
                } else {
                    boolean isUnityAds = context.getString(R.string.unityads).equals(adNetwork);
                    EasyPlexHost host = adapter.host;
                    if (isUnityAds) {
                        ((EasyPlexMainPlayer) host).prepareForAd();
                        ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerState()).setActive(false);
                        // A null Unity placement id shows the rewards_ads_not_ready message
                        // instead of loading. Example: with no Unity placement configured, the
                        // message appears, no ad starts, and the dialog is still dismissed below.
                        if (settingsProvider.getSettings().getUnityPlacementId() == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            UnityAds.load(settingsProvider.getSettings().getUnityPlacementId(), new UnityAdsLoadListenerSecondary(adapter, media));
                        }
                    } else if (context.getString(R.string.admob).equals(adNetwork)) {
                        ((EasyPlexMainPlayer) host).prepareForAd();
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(context, settingsProvider.getSettings().getAdmobInterstitialId(), request, new AdMobLoadCallback2(adapter, media));
                    } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                        com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, settingsProvider.getSettings().getFacebookInterstitialId());
                        FacebookInterstitialListener3 listener = new FacebookInterstitialListener3(adapter, facebookAd, media);
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else if ("Appodeal".equals(adNetwork)) {
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(adapter, media));
                    }
                }
                dialog.dismiss();
                return;
            }

            case 6: {
                // Plays the episode's own link through the activity's settings provider, then
                // hides rather than dismisses the dialog.
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) sharedPreferenceStore;
                MediaItem2 episode = (MediaItem2) adDialog;
                Dialog dialog = (Dialog) keyCallback;
                int mode = EpisodeDetailsActivity.MODE;
                AppUtils.playEpisodeStream(activity, episode.getLink(), episode, activity.settingsProvider);
                dialog.hide();
                return;
            }

            default: {
                // Reached for any selector without its own case; sets up payment observers on the
                // observer's activity for this user with true, then dismisses.
                UserInfoObserver observer = (UserInfoObserver) sharedPreferenceStore;
                User user = (User) adDialog;
                Dialog dialog = (Dialog) keyCallback;
                SettingsActivity.setupPaymentObservers(observer.activity, user, true);
                dialog.dismiss();
                return;
            }
        }
    }
}
