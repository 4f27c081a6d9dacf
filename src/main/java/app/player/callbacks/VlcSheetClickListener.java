/*
 * Waits for an AppLovin MAX interstitial to be hidden, then hands the stored player and item to
 * the player activity's static playMedia; the five other callbacks do nothing.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

/** Plays the up-next item in the player once its AppLovin interstitial is closed. */
public final class VlcSheetClickListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 media;

    public VlcSheetClickListener(EasyPlexMainPlayer player, MediaItem2 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // onAdDisplayFailed is empty, so an ad that cannot be shown never reaches this line, and
        // this listener then starts no playback.
        EasyPlexMainPlayer.playMedia(player, media);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
