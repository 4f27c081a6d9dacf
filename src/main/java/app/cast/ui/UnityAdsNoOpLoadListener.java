/*
 * Listens for a Unity ads load but ignores both the loaded and the failed result, so the load has
 * no follow-up.
 */
package app.cast.ui;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsNoOpLoadListener implements IUnityAdsLoadListener {
    public final void onUnityAdsAdLoaded(String str) {
    }

    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
