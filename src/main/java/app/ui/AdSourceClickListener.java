/*
 * Handles a click on a dialog option by starting playback, either at once or behind an
 * interstitial ad, and then closing the dialog. The int type picks the branch and decides how
 * target and data are cast, so whoever builds the listener must pair them to match that type. In
 * the movie branch, the ad network named in the app settings is compared against string resources,
 * and one SDK is driven. The listener object handed to that SDK receives the holder or adapter and
 * the media, and any later step happens there, not in this class.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.player.callbacks.AdClosedListener;
import app.ui.listeners.AdClickedListener;
import app.ui.listeners.AdErrorHandler;
import app.ui.listeners.AdLoadedListener;
import app.ui.listeners.AdOpenedListener;
import media.MediaItem2;
import media.MediaItem2;
import app.ads.AdMobInterstitialLoader;
import app.ads.AppodealInterstitialListener;
import player.IronSourceInterstitialListener;
import app.ads.MaxInterstitialListener;
import app.ads.MoviesListAdapter2;
import app.ads.FacebookInterstitialListener;
import app.ads.UnityInterstitialLoader;
import app.ads.VungleRewardListener;
import player.ui.PlayerStateHolder;
import app.ads2.AppUtils;

public final class AdSourceClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; target and data are untyped and are cast there according to this
     * value.
     */
    public final int type;
    public final Object target;
    public final Object data;
    public final Dialog dialog;

    /**
     * Argument order differs from field order: obj becomes target, obj2 becomes data, and i
     * becomes type.
     */
    public AdSourceClickListener(Object obj, Object obj2, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Type 0 takes an EpisodePlayHandler and a MediaItem2. Type 1 takes a MovieViewHolder and
        // a MediaItem2. Any other type takes a StreamingetailsActivity and a stream URL string.
        switch (type) {
            // A target or data object that does not match the type fails with ClassCastException
            // at click time, not at construction.
            case 0: {
                StreamResponseObserver episodePlayHandler = (StreamResponseObserver) target;
                MediaItem2 mediaItem2 = (MediaItem2) data;
                EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder = episodePlayHandler.holder;
                // The item's own link is played, using the context and settings manager of the
                // adapter that owns the episode holder.
                AppUtils.playMedia(episodeViewHolder.adapter.context, mediaItem2.getLink(), mediaItem2, episodeViewHolder.adapter.settingsManager);
                // hide only makes the dialog invisible without dismissing it, unlike the dismiss
                // call that ends the movie branch.
                dialog.hide();
                return;
            }
            case 1: {
                MoviesListAdapter2.MovieViewHolder movieViewHolder = (MoviesListAdapter2.MovieViewHolder) target;
                MediaItem2 media = (MediaItem2) data;
                MoviesListAdapter2 moviesListAdapter2 = movieViewHolder.adapter;
                ((EasyPlexMainPlayer) moviesListAdapter2.playerHost).onAdRequested();
                // If the configured name equals none of the resource strings below, no ad call is
                // made and the dialog is still dismissed.
                String adNetwork = moviesListAdapter2.appConfig.getSettings().getAdNetwork();
                Context context = moviesListAdapter2.context;
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    // AppLovin MAX: the listener, holding the holder and media, is set before
                    // showAd, and the ad is shown from the instance already stored on the adapter.
                    moviesListAdapter2.maxInterstitialAd.setListener(new MaxInterstitialListener(movieViewHolder, media));
                    moviesListAdapter2.maxInterstitialAd.showAd();
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) moviesListAdapter2.playerHost).onAdRequested();
                    ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerStateHolder()).setPlayWhenReady(false);
                    // Vungle plays the configured placement with a default AdConfig; the player
                    // was paused just before, which requires the adapter context to be the player
                    // activity.
                    Vungle.playAd(moviesListAdapter2.appConfig.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(movieViewHolder, media));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) moviesListAdapter2.playerHost).onAdRequested();
                    ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerStateHolder()).setPlayWhenReady(false);
                    // IronSource: loadInterstitial is called first, then the LevelPlay listener
                    // carrying the adapter and media is registered.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(moviesListAdapter2, media));
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) moviesListAdapter2.playerHost).onAdRequested();
                    ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerStateHolder()).setPlayWhenReady(false);
                    // Appnext: a new Interstitial built with the configured placement id replaces
                    // any earlier one stored on the adapter.
                    moviesListAdapter2.interstitialAd = new Interstitial(context, moviesListAdapter2.appConfig.getSettings().getAppnextPlacementId());
                    // The loaded, opened, clicked and error callbacks are built with type 2; only
                    // the closed callback receives the adapter and media.
                    moviesListAdapter2.interstitialAd.setOnAdLoadedCallback(new AdLoadedListener(2));
                    moviesListAdapter2.interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(2));
                    moviesListAdapter2.interstitialAd.setOnAdClickedCallback(new AdClickedListener(2));
                    moviesListAdapter2.interstitialAd.setOnAdClosedCallback(new AdClosedListener(moviesListAdapter2, media, 1));
                    moviesListAdapter2.interstitialAd.setOnAdErrorCallback(new AdErrorHandler(2));
                    // loadAd and showAd are called back to back on the same instance.
                    moviesListAdapter2.interstitialAd.loadAd();
                    moviesListAdapter2.interstitialAd.showAd();
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) moviesListAdapter2.playerHost).onAdRequested();
                    ((PlayerStateHolder) ((EasyPlexMainPlayer) context).getPlayerStateHolder()).setPlayWhenReady(false);
                    // Unity: a null interstitial id shows the not-ready message instead of
                    // loading; otherwise the loader receives the adapter and media.
                    if (moviesListAdapter2.appConfig.getSettings().getUnityInterstitialId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(moviesListAdapter2.appConfig.getSettings().getUnityInterstitialId(), new UnityInterstitialLoader(moviesListAdapter2, media));
                    }
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) moviesListAdapter2.playerHost).onAdRequested();
                    // AdMob: loads with a freshly built default AdRequest; this branch does not
                    // pause the player the way the Vungle, IronSource, Appnext and Unity branches
                    // do.
                    InterstitialAd.load(context, moviesListAdapter2.appConfig.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new AdMobInterstitialLoader(moviesListAdapter2, media));
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    // Facebook: a new ad object is created on each click, and that same object is
                    // given to the listener together with the adapter and media.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, moviesListAdapter2.appConfig.getSettings().getFacebookInterstitialId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(moviesListAdapter2, interstitialAd, media)).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Appodeal: only the interstitial callbacks are registered in this branch.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(moviesListAdapter2, media));
                }
                // Runs after every network branch, including an unmatched network name.
                dialog.dismiss();
                return;
            }
            default: {
                // Other types: data is the stream URL, which is played against the activity's
                // current media with a null last argument.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                String str = (String) data;
                AppUtils.playStream(streamingetailsActivity, str, streamingetailsActivity.media, (Object) null);
                dialog.hide();
                return;
            }
        }
    }
}
