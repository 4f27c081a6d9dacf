// Stand-in for AppLovin MAX's MaxError (ad SDK, not rebuilt).
package com.applovin.mediation;

/** A MAX error; the stand-in SDK never reports one. */
public interface MaxError {
}
