// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (ad SDK, not rebuilt).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Receives the reward of a rewarded ad. */
public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem reward);
}
