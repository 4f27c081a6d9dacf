// Stand-in for Unity Ads' IUnityAdsShowListener (ad SDK, not rebuilt).
package com.unity3d.ads;

/** Receives the events of {@link UnityAds#show}. */
public interface IUnityAdsShowListener {

    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
