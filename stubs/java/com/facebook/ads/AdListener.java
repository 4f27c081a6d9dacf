// Stand-in for Facebook Audience Network's AdListener (ad SDK, not rebuilt).
package com.facebook.ads;

/** Receives the load events of an Audience Network ad. */
public interface AdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
