/*
 * Reacts to a shown AdMob rewarded ad. After dismissal it clears the controller's rewardedAd and
 * requests a new one for the configured unit id, with RewardedAdLoader storing the result. If
 * showing fails, it only clears the field, so no replacement is loaded in that case.
 */
package app.cast.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {
    public final CommentsController.AdsDelegate owner;

    public RewardedAdFullScreenCallback(CommentsController.AdsDelegate owner) {
        this.owner = owner;
    }

    public final void onAdDismissedFullScreenContent() {
        // The field is cleared before the reload, so a dismissed ad is not offered again while the
        // new one loads.
        this.owner.outer.rewardedAd = null;
        AdRequest build = new AdRequest.Builder().build();
        String adUnitId = this.owner.outer.settingsProvider.getSettings().getAdMobRewardedUnitId();
        RewardedAdLoader fullScreenContentCallback = new RewardedAdLoader(this.owner);
        RewardedAd.load(this.owner.outer.context, adUnitId, build, fullScreenContentCallback);
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.outer.rewardedAd = null;
    }

    public final void onAdShowedFullScreenContent() {
    }

}
