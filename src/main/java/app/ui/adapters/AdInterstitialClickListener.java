/*
 * Routes a click on one dialog option by adType. Type 0 treats holder as a download row and data
 * as a URL, starts the download with AppUtils.startAdmDownload and closes the dialog. Any other
 * type treats holder as a live TV row and data as a MediaItem2, reads the configured interstitial
 * network, and starts that network's ad with a listener that carries the row (or its adapter) and
 * the item. All state a branch needs (context, settings, host player, ad objects) is read through
 * the holder's outer() adapter.
 */
package app.ui.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AppnextLoadListener;
import app.ads.AppnextOpenListener;
import app.ads.AppnextClickListener;
import app.ads.AppnextErrorListener2;
import app.ads.AdClosedListener;
import app.ads.AppLovinHiddenListenerB;
import app.ads.IronSourceAdListener;
import app.ads.VungleLoadListenerB;
import app.ads.VunglePlayCallback;
import app.ads.UnityAdsLoadListenerTertiary;
import app.ads.AdMobLoadCallbackSecondary;
import app.ads.FacebookInterstitialListenerSecondary;
import app.ads.AppodealInterstitialCallbacksSecondary;
import app.ads.LiveTvAdapter;

import app.ads2.AppUtils;

import player.ui.PlayerStateHolder;

import media.MediaItem2;

/**
 * Handles option clicks of the download options dialog and of the live TV ad dialog.
 */
public final class AdInterstitialClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the download dialog's option, and every other value
     * takes the live TV ad path.
     */
    public final int adType;

    /**
     * Payload that must match adType: a String URL for 0 and a MediaItem2 otherwise. It is cast
     * without a check, so a mismatched pair throws ClassCastException on click.
     */
    public final Object data;

    /**
     * Its concrete type must also match adType, since onClick casts it to DownloadViewHolder for 0
     * and to LiveTvViewHolder otherwise.
     */
    public final RecyclerView.ViewHolder holder;
 
    /**
     * Closed by onClick after the chosen action has been started.
     */
    public final Dialog dialog;

    public AdInterstitialClickListener(RecyclerView.ViewHolder holder, Object data, Dialog dialog, int type) {

    	this.adType = type;

    	this.holder = holder;

        this.data = data;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

    	switch (adType) {

    		case 0:

    			// Valid only when the listener was built from showDownloadOptions, which passes a
    			// DownloadViewHolder with type 0.
    			DownloadListAdapter.DownloadViewHolder downloadViewHolder = (DownloadListAdapter.DownloadViewHolder) holder;

    			String playUrl = (String) data;

    			 // Uses the enclosing adapter's context, current media item and settings provider,
    			 // together with the URL given at construction.
    			 AppUtils.startAdmDownload(
                downloadViewHolder.outer().context,
                playUrl,
                downloadViewHolder.outer().item,
                downloadViewHolder.outer().preferencesStore,
                null, false);

                // Runs after the download call returns, so an exception thrown there leaves the
                // dialog open.
                dialog.dismiss();

    		break;

    		default:

    			 // Every adType other than 0 lands here.
    			 LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = (LiveTvAdapter.LiveTvViewHolder) holder;

                MediaItem2 associatedMediaItem = (MediaItem2) data;

    			((EasyPlexMainPlayer) liveTvViewHolder.outer().host).onAdRequested();

                // The network name is read from the settings on each click, so a changed setting
                // applies without rebuilding the listener. Each branch below compares it with a
                // string resource, and a value that matches none starts no ad.
                String adNetwork = liveTvViewHolder.outer().settingsProvider.getSettings().getInterstitialNetwork();

    			 if (liveTvViewHolder.outer().context.getString(R.string.applovin).equals(adNetwork)) {

                ((EasyPlexMainPlayer) liveTvViewHolder.outer().host).onAdRequested();

                	// The AppLovin ad object belongs to the adapter and is shown directly. The
                	// listener is set before showAd, so its callbacks refer to this row and item
                	// rather than to an earlier click.
                	liveTvViewHolder.outer().maxInterstitialAd.setListener(
                			new AppLovinHiddenListenerB(liveTvViewHolder, associatedMediaItem));
                	liveTvViewHolder.outer().maxInterstitialAd.showAd();

            } else  if (liveTvViewHolder.outer().context.getString(R.string.vungle).equals(adNetwork)) {

              ((EasyPlexMainPlayer) liveTvViewHolder.outer().host).onAdRequested();

                ((PlayerStateHolder) ((EasyPlexMainPlayer) liveTvViewHolder.outer().context).getPlayerController()).setPlayWhenReady(false);

                // The same Vungle placement id from settings is used for both the load and the
                // play call.
                Vungle.loadAd(liveTvViewHolder.outer().settingsProvider.getSettings().getVungleInterstitialId(),

                new VungleLoadListenerB());

                // Uses a default AdConfig, and the play callback carries the row and the item.
                Vungle.playAd(liveTvViewHolder.outer().settingsProvider.getSettings().getVungleInterstitialId(),
                        new AdConfig(), new VunglePlayCallback(liveTvViewHolder, associatedMediaItem));


            } else  if (liveTvViewHolder.outer().context.getString(R.string.ironsource).equals(adNetwork)) {

                ((EasyPlexMainPlayer) liveTvViewHolder.outer().host).onAdRequested();

                ((PlayerStateHolder) ((EasyPlexMainPlayer) liveTvViewHolder.outer().context).getPlayerController()).setPlayWhenReady(false);

                // IronSource is driven through static calls with no per-row ad object, so the row
                // and item reach it only through the listener.
                IronSource.loadInterstitial();

                IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(
                    liveTvViewHolder,
                    associatedMediaItem));

            } else  if (liveTvViewHolder.outer().context.getString(R.string.appnext).equals(adNetwork)) {

                // The Appnext ad object lives on the adapter. All five callbacks are attached
                // before loadAd and showAd are called, and only the closed callback carries the
                // row and item.
                liveTvViewHolder.outer().interstitialAd.setOnAdLoadedCallback(new AppnextLoadListener(1));

                liveTvViewHolder.outer().interstitialAd.setOnAdOpenedCallback(new AppnextOpenListener(1));

                liveTvViewHolder.outer().interstitialAd.setOnAdClickedCallback(new AppnextClickListener(1));

                liveTvViewHolder.outer().interstitialAd.setOnAdClosedCallback(new AdClosedListener(
                        liveTvViewHolder,
                        associatedMediaItem));

                liveTvViewHolder.outer().interstitialAd.setOnAdErrorCallback(new AppnextErrorListener2(1));
                liveTvViewHolder.outer().interstitialAd.loadAd();
                liveTvViewHolder.outer().interstitialAd.showAd();

            } else  if (liveTvViewHolder.outer().context.getString(R.string.unityads).equals(adNetwork)) {

                ((EasyPlexMainPlayer) liveTvViewHolder.outer().host).onAdRequested();

                ((PlayerStateHolder) ((EasyPlexMainPlayer) liveTvViewHolder.outer().context).getPlayerController()).setPlayWhenReady(false);

                // A missing Unity placement id shows a not-ready toast instead of loading, and the
                // dialog is still dismissed below.
                if (liveTvViewHolder.outer().settingsProvider.getSettings().getUnityInterstitialId() == null) {
                    AppUtils.showToast(liveTvViewHolder.outer().context,
                            liveTvViewHolder.outer().context.getString(R.string.rewards_ads_not_ready));
                } else {

                    // The listener receives the adapter rather than the row, together with the
                    // item.
                    UnityAds.load(liveTvViewHolder.outer().settingsProvider.getSettings().getUnityInterstitialId(),
                            new UnityAdsLoadListenerTertiary(
                            liveTvViewHolder.outer(),
                            associatedMediaItem));
                }

            } else  if (liveTvViewHolder.outer().context.getString(R.string.admob).equals(adNetwork)) {

                ((EasyPlexMainPlayer) liveTvViewHolder.outer().host).onAdRequested();

                ((PlayerStateHolder) ((EasyPlexMainPlayer) liveTvViewHolder.outer().context).getPlayerController()).setPlayWhenReady(false);

                AdRequest adRequest = new AdRequest.Builder().build();

                // The load is asynchronous, and its callback gets the adapter and the item.
                InterstitialAd.load(liveTvViewHolder.outer().context,
                        liveTvViewHolder.outer().settingsProvider.getSettings().getAdMobInterstitialId(),
                        adRequest,
                        new AdMobLoadCallbackSecondary(liveTvViewHolder.outer(),
                        associatedMediaItem));

            } else if (liveTvViewHolder.outer().context.getString(R.string.facebook).equals(adNetwork)) {

                ((EasyPlexMainPlayer) liveTvViewHolder.outer().host).onAdRequested();

                ((PlayerStateHolder) ((EasyPlexMainPlayer) liveTvViewHolder.outer().context).getPlayerController()).setPlayWhenReady(false);

                // A new Facebook ad object is created on each click. The listener is given that
                // same instance so it can act on it once it loads.
                final com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(
                        liveTvViewHolder.outer().context, liveTvViewHolder.outer().settingsProvider.getSettings().getFacebookInterstitialId());

                FacebookInterstitialListenerSecondary facebookInterstitialListener2 =
                        new FacebookInterstitialListenerSecondary(liveTvViewHolder.outer(), interstitialAd2, associatedMediaItem);

                // The listener is attached through the load config rather than set separately.
                interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig()
                        .withAdListener(facebookInterstitialListener2)
                        .build());

            } else if (liveTvViewHolder.outer().context.getString(R.string.appodeal).equals(adNetwork)) {

                ((EasyPlexMainPlayer) liveTvViewHolder.outer().host).onAdRequested();

                ((PlayerStateHolder) ((EasyPlexMainPlayer) liveTvViewHolder.outer().context).getPlayerController()).setPlayWhenReady(false);

                // Registers Appodeal's interstitial callbacks with the adapter and the item.
                Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacksSecondary(
                        liveTvViewHolder.outer(),
                        associatedMediaItem));
            }


                // Runs after whichever branch was taken, including the Unity not-ready case and a
                // network name that matched none.
                dialog.dismiss();

    			
    		break;
    	}

    	
    }
}
