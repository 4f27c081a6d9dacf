/*
 * Starts a rewarded ad for an episode on click, and picks the ad network by comparing the
 * configured rewarded-network name to string resources. Each branch shows or loads an ad through
 * that network's SDK and attaches a network-specific listener that receives host, reopen, streams
 * and index, so the work after the ad lives in those listeners. The holder's outer object supplies
 * the context, the settings and the ad objects kept for AppLovin, Appnext and AdMob. The dialog is
 * dismissed after the branch runs, whether or not an ad was shown.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import playback.StreamEpisode;

public final class RewardedAdClickListener  implements View.OnClickListener {
    public final EpisodeAdapter.DownloadViewHolder host;
    public final StreamEpisode streams;
    public final int index;
    public final boolean reopen;
    public final Dialog dialog;

    public RewardedAdClickListener( EpisodeAdapter.DownloadViewHolder host, StreamEpisode streams, int index, boolean reopen, Dialog dialog) {
        this.host = host;
        this.streams = streams;
        this.index = index;
        this.reopen = reopen;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        StreamEpisode streams =this.streams ;
        int index = this.index;
        boolean reopen = this.reopen;
        EpisodeAdapter.DownloadViewHolder host = this.host;
        // A null or unknown name matches no branch, because each check calls equals on the
        // resource string; then no ad runs and only the final dismiss happens.
        String provider = host.outer.settings.getSettings().getRewardedNetwork();
        if (host.outer.context.getString(R.string.applovin).equals(provider)) {
            // host.outer.context must be an AnimeDetailsActivity here and in the AdMob and
            // Appodeal branches, or the cast throws ClassCastException.
            host.outer.maxRewardedAd = MaxRewardedAd.getInstance(host.outer.settings.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) host.outer.context);
            // If the ad isn't ready, nothing is shown on this click, but the listener is still
            // attached after this check.
            if(host.outer.maxRewardedAd.isReady()){
                MaxRewardedAd readyAd = host.outer.maxRewardedAd;
                readyAd.showAd();
            }
            host.outer.maxRewardedAd.setListener(new MaxRewardedListener(host, reopen,streams, index));   
        } else if (host.outer.context.getString(R.string.vungle).equals(provider)) {
            String placement = host.outer.settings.getSettings().getVungleRewardPlacement();
            AdConfig adConfig=new AdConfig();
            Vungle.playAd(placement, adConfig, new VungleRewardedListener( host, reopen,streams, index));
        } else if (host.outer.context.getString(R.string.appnext).equals(provider)) {
            RewardedVideo rewardedVideo = host.outer.appnextRewardedVideo;
            // Every Appnext callback is set before loadAd and showAd run; only the close callback
            // receives host, reopen, streams and index.
            host.outer.appnextRewardedVideo.setOnAdLoadedCallback(new AppnextOpenedListener(0));
            host.outer.appnextRewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedListener(0));
            host.outer.appnextRewardedVideo.setOnAdClickedCallback(new AppnextAdClickedListener(0));
            host.outer.appnextRewardedVideo.setOnAdClosedCallback(new AppnextAdClosedListener( host, reopen,streams, index));
            host.outer.appnextRewardedVideo.setOnAdErrorCallback(new AppnextAdErrorListener(0));
            host.outer.appnextRewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.f0_2(15));
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
        } else if (host.outer.context.getString(R.string.ironsource).equals(provider)) {
            IronSource.showRewardedVideo(host.outer.settings.getSettings().getIronsourceRewardPlacement());
            IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener( host, reopen,streams, index));

        } else if (host.outer.context.getString(R.string.unityads).equals(provider)) {
            String placement = host.outer.settings.getSettings().getUnityRewardPlacement();
            // Unity only loads here and nothing in this method shows the ad, so any display has to
            // come from UnityAdLoadListener.
            UnityAds.load(placement, new UnityAdLoadListener( host, reopen,streams, index));

        } else if (host.outer.context.getString(R.string.admob).equals(provider)) {
            // Without a kept AdMob ad the user gets a toast and no retry is made; the dialog still
            // closes.
            if (host.outer.rewardedAd == null) {
                Toast.makeText(host.outer.context,"The rewarded ad wasn't ready yet",Toast.LENGTH_SHORT).show();
            }
            else {
                host.outer.rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback( host));
                host.outer.rewardedAd.show((AnimeDetailsActivity) host.outer.context, new AdMobRewardedListener( host, reopen,streams, index));
            }

        } else if (host.outer.context.getString(R.string.appodeal).equals(provider)) {
            Appodeal.show((AnimeDetailsActivity) host.outer.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener( host, reopen,streams, index));

        } else if (host.outer.context.getString(R.string.facebook).equals(provider)) {
            // Facebook uses a new interstitial, not a rewarded ad, built on each click from the
            // configured interstitial id; FacebookAdListener also gets that ad object.
            final InterstitialAd interstitialAd = new InterstitialAd(host.outer.context, host.outer.settings.getSettings().getFacebookInterstitialId());
            FacebookAdListener adListener = new FacebookAdListener( host, interstitialAd, reopen,streams, index);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());
        }
        // Runs after every branch, the no-match case included.
        dialog.dismiss();
    }
}
