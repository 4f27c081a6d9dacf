/*
 * Grants the stored MediaItem2 through the dialog owner when a Vungle rewarded ad ends, then
 * requests the next rewarded ad. Only the three-argument onAdEnd acts; every other play event is
 * ignored.
 */
package app.ui;

import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VunglePlayAdCallback implements PlayAdCallback {
    public final Dialogs.DialogCallbacks owner;
    public final MediaItem2 item;

    public VunglePlayAdCallback(Dialogs.DialogCallbacks owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean ctaClicked) {
        // The reward is granted whatever completed and ctaClicked say, and before the next load
        // starts.
        this.owner.onRewardCompleted(this.item);
        // The placement id is read from the current settings each time, and the result of this
        // reload is not handled.
        Vungle.loadAd(this.owner.dialogs.settingsProvider.getSettings().getVungleRewardedId(),
        new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
            }

            @Override
            public void onError(String id, VungleException exception) {
            }
        });
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
