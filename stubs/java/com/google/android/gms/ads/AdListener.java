// Stand-in for Google Mobile Ads' AdListener (ad SDK, not rebuilt).
package com.google.android.gms.ads;

/** Receives the events of an ad view or ad loader. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
