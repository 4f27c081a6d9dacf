/*
 * Listens for interstitial events and resumes the chosen episode when the ad closes, using the
 * player, item and position captured at construction. On close, content type "1" sends playback
 * through playEpisodeWithServerPicker and any other value through playEpisode. Load and show
 * failures do nothing here, so this listener resumes playback only through the close event.
 */
package app.player.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.model.stream.HomeContent;
import player.ui.PlayerStateHolder;

public final class PlayerInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final HomeContent item;
    public final int position;

    public PlayerInterstitialListener(EasyPlexMainPlayer player, HomeContent item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onInterstitialAdClicked() {
    }

    @Override
    public final void onInterstitialAdClosed() {
        EasyPlexMainPlayer player = this.player;
        HomeContent item = this.item;
        int position = this.position;

        if (((PlayerStateHolder) player.getStateHolder()).getContentType().equals("1")) {
            player.playEpisodeWithServerPicker(item, position);
        } else {
            player.playEpisode(item, position);
        }
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError errorCode) {
    }

    @Override
    public final void onInterstitialAdOpened() {
    }

    @Override
    public final void onInterstitialAdReady() {
        // The ready event reads the ad placement from the settings without using the result, and
        // it neither shows the ad nor starts playback.
        this.player.settingsManager.getSettings().getAdPlacement();
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError errorCode) {
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {
    }
}
