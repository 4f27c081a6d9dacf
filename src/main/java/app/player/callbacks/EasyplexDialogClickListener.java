/*
 * Registered as the listener of one interstitial. It shows that interstitial when loading finishes
 * and plays the held item through the player's static playMedia once the user dismisses it.
 */
package app.player.callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/** Shows the up-next item's Facebook interstitial once loaded and plays the item when it is dismissed. */
public final class EasyplexDialogClickListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    /**
     * The interstitial this listener belongs to. onAdLoaded shows this field and ignores its own
     * argument, so the field must be the same ad the listener was attached to.
     */
    public final InterstitialAd ad;
    public final MediaItem2 media;

    public EasyplexDialogClickListener(EasyPlexMainPlayer player, InterstitialAd ad, MediaItem2 media) {
        this.player = player;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        ad.show();
    }

    /**
     * Playback starts only on dismissal. A load error leaves onError empty, so nothing is played
     * from this listener in that case.
     */
    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        EasyPlexMainPlayer.playMedia(player, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError error) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad impression) {
    }
}
