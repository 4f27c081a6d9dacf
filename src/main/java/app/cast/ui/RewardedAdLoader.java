/*
 * Receives the result of a rewarded-ad load and stores the ad in the controller's shared
 * rewardedAd field, or sets that field to null when loading fails, so callers can test it for null
 * before showing.
 */
package app.cast.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final CommentsController.AdsDelegate owner;

    public RewardedAdLoader(CommentsController.AdsDelegate owner) {
        this.owner = owner;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.outer.rewardedAd = null;
    }

    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.owner.outer.rewardedAd = rewardedAd;
    }
}
