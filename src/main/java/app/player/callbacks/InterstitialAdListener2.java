/*
 * Listens to a MAX interstitial shown before a media item plays. Only the hidden event acts: it
 * hands the item back to the player through onAdFinished, then asks the player's shared
 * interstitial to load the next ad. Load, display, click and both failure events do nothing.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

public final class InterstitialAdListener2 implements MaxAdListener {
    public final MediaItem2 mediaItem;
    public final EasyPlexMainPlayer player;

    public InterstitialAdListener2(EasyPlexMainPlayer easyPlexMainPlayer, MediaItem2 mediaItem) {
        this.player = easyPlexMainPlayer;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        int i = EasyPlexMainPlayer.REQUEST_CODE;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The item captured at construction is passed on first; the reload that follows prepares
        // the player's interstitial for its next showing.
        easyPlexMainPlayer.onAdFinished(this.mediaItem);
        MaxInterstitialAd interstitialAd = easyPlexMainPlayer.maxInterstitialAd;
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
