// Stand-in for Google Mobile Ads' FullScreenContentCallback (ad SDK, not rebuilt).
package com.google.android.gms.ads;

/** Receives the show events of a full-screen ad. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
