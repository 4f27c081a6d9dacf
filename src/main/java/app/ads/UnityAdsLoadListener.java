/*
 * Receives Unity Ads load results and ignores both success and failure.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    public UnityAdsLoadListener() {
    }

    @Override
    public void onUnityAdsAdLoaded(final String s) {
    }

    @Override
    public void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s2) {
    }
}
