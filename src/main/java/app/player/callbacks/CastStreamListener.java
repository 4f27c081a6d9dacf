/*
 * Holds the player and the up-next item until the ad SDK reports that the interstitial has
 * finished. It then hands both to the player's static playMedia. Its other callbacks are empty.
 */
package app.player.callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * Plays the up-next item in the player when its Vungle interstitial ends. Every other ad event,
 * errors included, does nothing.
 */
public final class CastStreamListener implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 media;

    public CastStreamListener(EasyPlexMainPlayer player, MediaItem2 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    /**
     * The item plays here whether or not the ad completed and whether or not its call-to-action
     * was clicked, because both flags are ignored.
     */
    @Override
    public final void onAdEnd(String str, boolean completed, boolean isCTAClicked) {
        EasyPlexMainPlayer.playMedia(player, media);
    }

    /**
     * This one-argument overload does nothing, so playback starts only when the three-argument
     * onAdEnd is called.
     */
    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdViewed(String str) {
    }
}
