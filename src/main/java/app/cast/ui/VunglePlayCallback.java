/*
 * Listens to a Vungle ad playback and unlocks the stored episode when it ends. Only the
 * three-argument onAdEnd reports to the delegate through onAdCompleted. Every other event,
 * including errors and the one-argument onAdEnd, is ignored.
 */
package app.cast.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.EpisodeInfo;

public final class VunglePlayCallback implements PlayAdCallback {
    public final EpisodeInfo ad;
    public final CommentsController.AdsDelegate host;

    public final void creativeId(String str) {
    }

    public final void onAdClick(String str) {
    }

    public final void onAdEnd(String str) {
    }

    public final void onAdLeftApplication(String str) {
    }

    public final void onAdRewarded(String str) {
    }

    public final void onAdStart(String str) {
    }

    public final void onAdViewed(String str) {
    }

    public final void onError(String str, VungleException vungleException) {
    }

    public VunglePlayCallback(CommentsController.AdsDelegate host, EpisodeInfo ad) {
        this.host = host;
        this.ad = ad;
    }

    /**
     * Completion is reported whatever the two boolean flags hold.
     */
    public final void onAdEnd(String str, boolean z, boolean z2) {
        EpisodeInfo ad = this.ad;
        host.onAdCompleted(ad);
        host.outer.settingsProvider.getSettings().getVunglePlacementId();
        new VungleReloadCallback();
    }
}
