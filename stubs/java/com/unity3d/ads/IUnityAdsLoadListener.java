// Stand-in for Unity Ads' IUnityAdsLoadListener (ad SDK, not rebuilt).
package com.unity3d.ads;

/** Receives the result of {@link UnityAds#load}. */
public interface IUnityAdsLoadListener {

    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
