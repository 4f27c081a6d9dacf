package app.ads2;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import settings.SettingsProvider;

/**
 * The UnityAdsLoadListener is a class that implements the IUnityAdsLoadListener interface,
 * which is responsible for handling the loading events of Unity Ads. When an ad is loaded,
 * this class reads two counts from the settings and passes them to AppUtils.showAd.
 * If ad loading fails, the class does not perform any specific action.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final Activity activity;
    public final SettingsProvider host;

    public UnityAdsLoadListener(AppCompatActivity activity, SettingsProvider host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        // Both counts are read from the settings on every load, so changes made after construction
        // are picked up.
        int success_count = host.getSettings().getSuccessCount();
        int failure_count = host.getSettings().getFailureCount();

        // The activity and the host passed at construction are reused for every load.
        AppUtils.showAd(activity, success_count, failure_count, host);

    }

    /**
     * A failed load never reaches showAd, and the message is not logged.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
