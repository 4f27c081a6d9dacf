// Stand-in for Google Mobile Ads' RewardItem (ad SDK, not rebuilt).
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants. */
public interface RewardItem {
}
