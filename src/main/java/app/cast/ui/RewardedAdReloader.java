/*
 * Stores a freshly loaded rewarded ad in the controller's shared rewardedAd field, and sets that
 * field to null on a failed load, so the field never keeps an ad from before the failure.
 */
package app.cast.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdReloader extends RewardedAdLoadCallback {
    public final CommentsController.AdsDelegate owner;

    public RewardedAdReloader(CommentsController.AdsDelegate owner) {
        this.owner = owner;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.outer.rewardedAd = null;
    }

    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.owner.outer.rewardedAd = rewardedAd;
    }
}
