/*
 * Drives a LevelPlay interstitial placed before a media item. As soon as an ad reports ready it is
 * shown, and when it closes the held item is passed to the player's onAdFinished. Click, open,
 * show-success and both failure callbacks are empty, so a load or show failure never reaches
 * onAdFinished.
 */
package app.player.callbacks;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {
    public final MediaItem2 mediaItem;
    public final EasyPlexMainPlayer player;

    public LevelPlayAdListener(EasyPlexMainPlayer easyPlexMainPlayer, MediaItem2 mediaItem) {
        this.player = easyPlexMainPlayer;
        this.mediaItem = mediaItem;
    }

    public void onAdClicked(AdInfo adInfo) {
    }

    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    public void onAdOpened(AdInfo adInfo) {
    }

    public void onAdReady(AdInfo adInfo) {
        // Shows the ad the moment loading finishes, without waiting for any other event.
        IronSource.showInterstitial();
    }

    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    public void onAdClosed(AdInfo adInfo) {
        int i = EasyPlexMainPlayer.REQUEST_CODE;
        this.player.onAdFinished(this.mediaItem);
    }
}
