/*
 * Interstitial ad listener that acts only when the ad is hidden: it reloads the player's
 * interstitial and resumes episode playback at index. The other five callbacks are empty.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.model.stream.HomeContent;
import player.ui.PlayerStateHolder;

public final class MaxInterstitialListener implements MaxAdListener {

    public final EasyPlexMainPlayer player;
    public final HomeContent episodes;
    public final int index;

    public MaxInterstitialListener(EasyPlexMainPlayer player, HomeContent episodes, int index) {
        this.player = player;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        EasyPlexMainPlayer player = this.player;
        MaxInterstitialAd interstitialAd = player.maxInterstitialAd;
        // Loading the next ad before starting playback keeps one requested on the shared
        // player.maxInterstitialAd.
        interstitialAd.loadAd();
        // Content type "1" routes through playAfterAd, any other value through playDirect; a null
        // content type throws NullPointerException here.
        if (((PlayerStateHolder) player.getPlayerState()).getContentType().equals("1")) {
            player.playAfterAd(episodes, index);
        } else {
            player.playDirect(episodes, index);
        }
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
