/*
 * Waits for the interstitial to be ready, shows it, and plays the held item through the player's
 * static playMedia when the ad closes.
 */
package app.player.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

/** Plays the up-next item in the player once its ironSource interstitial is closed. */
public final class StreamListPlayerClickListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 media;

    public StreamListPlayerClickListener(EasyPlexMainPlayer player, MediaItem2 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // A static call with no ad reference, so it shows the SDK's currently loaded interstitial
        // rather than anything tied to adInfo.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Playback is tied to closing only. The load-failure and show-failure callbacks below are
        // empty, so neither of them starts the item.
        EasyPlexMainPlayer.playMedia(player, media);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
