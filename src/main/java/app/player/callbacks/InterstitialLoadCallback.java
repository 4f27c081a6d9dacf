/*
 * Handles the result of an interstitial load for a pending media item: failure clears the player's
 * ad slot, success stores the ad, shows it and attaches an AdFullScreenCallback that launches the
 * item on dismissal.
 */
package app.player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public InterstitialLoadCallback(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure nothing in this class launches the item.
        player.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
