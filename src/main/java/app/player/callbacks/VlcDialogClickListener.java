/*
 * Waits for an Appodeal interstitial to close, then hands the stored player and item to the player
 * activity's static playMedia; the six other callbacks are empty.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

/** Plays the up-next item in the player once its Appodeal interstitial is closed. */
public final class VlcDialogClickListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 media;

    public VlcDialogClickListener(EasyPlexMainPlayer player, MediaItem2 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialClosed() {
        // A failed load or show reaches only the empty callbacks below, so in those cases this
        // listener never calls playMedia.
        EasyPlexMainPlayer.playMedia(player, media);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
