// Stand-in for AppLovin MAX's MaxAdViewAdListener (ad SDK, not rebuilt).
package com.applovin.mediation;

/** Receives the events of a MAX banner. */
public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
