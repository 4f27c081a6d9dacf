/*
 * Receives the full-screen events of an interstitial shown by InterstitialAdLoader, and reads the
 * player, item and position from that loader. On dismissal it clears the player's interstitialAd
 * reference and resumes the episode: playEpisodeWithServerPicker when the content type is "1",
 * playEpisode otherwise. The shown event only logs.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import player.ui.PlayerStateHolder;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialAdLoader loader;

    public FullScreenAdCallback(InterstitialAdLoader onInterstitialAdLoadedVal) {
        super();
        this.loader = onInterstitialAdLoadedVal;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdLoader onInterstitialAdLoadedVal = this.loader;
        // The reference is cleared before playback resumes, so the player no longer holds the
        // dismissed ad.
        onInterstitialAdLoadedVal.player.interstitialAd = null;

        timber.log.Timber.d("The ad was dismissed.");

        if (((PlayerStateHolder) onInterstitialAdLoadedVal.player.getStateHolder()).getContentType().equals("1")) {
            onInterstitialAdLoadedVal.player.playEpisodeWithServerPicker(onInterstitialAdLoadedVal.item, onInterstitialAdLoadedVal.position);
        } else {
            onInterstitialAdLoadedVal.player.playEpisode(onInterstitialAdLoadedVal.item, onInterstitialAdLoadedVal.position);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.");
    }
}
