/*
 * Reacts to IMA ad events by updating the ad flags in the player controller's state. A loaded ad
 * marks an ad as playing and records whether it can be skipped. When all ads are done, both flags
 * are cleared, but only if ads are enabled on the host; other event types are ignored.
 */
package app.player.callbacks;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import contract.PlayerControls;
import player.ui.PlayerStateHolder;

public final class PlayerAdEventHandler implements AdEvent.AdEventListener {

    public final MainPlayerHost playerHost;

    public PlayerAdEventHandler(MainPlayerHost host) {
        this.playerHost = host;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        MainPlayerHost host = this.playerHost;

        switch (adEvent.getType()) {
            case LOADED: {
                PlayerControls playerControls = host.binding.playerView.getPlayerController();
                boolean skippable = adEvent.getAd().isSkippable();
                // Assumes the player controller is a PlayerStateHolder; another implementation
                // makes this cast throw.
                PlayerStateHolder state = (PlayerStateHolder) playerControls;
                state.isAdPlaying.set(Boolean.TRUE);
                state.isAdSkippable.set(skippable);
                break;
            }

            case ALL_ADS_COMPLETED:
                // With adsEnabled false, the flags set on LOADED keep their values.
                if (host.adsEnabled) {
                    PlayerStateHolder state = (PlayerStateHolder) host.binding.playerView.getPlayerController();
                    state.isAdPlaying.set(Boolean.FALSE);
                    state.isAdSkippable.set(Boolean.FALSE);
                }
                break;

            default:
                break;
        }
    }
}
