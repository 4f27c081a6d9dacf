// Stand-in for AppLovin MAX's MaxAd (ad SDK, not rebuilt).
package com.applovin.mediation;

/** A MAX ad handed to the listeners. */
public interface MaxAd {
}
