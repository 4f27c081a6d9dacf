/*
 * Unity Ads load listener whose loaded and failed callbacks both do nothing, so load results,
 * errors included, are ignored by whoever registers it.
 */
package app.ui.listeners;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

//region Empty callback: UnityAds load
public final class EmptyUnityAdsLoadListener implements IUnityAdsLoadListener {

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
//endregion
