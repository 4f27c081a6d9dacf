// Stand-in for AppLovin MAX's MaxReward (ad SDK, not rebuilt).
package com.applovin.mediation;

/** The reward of a MAX rewarded ad. */
public interface MaxReward {
}
