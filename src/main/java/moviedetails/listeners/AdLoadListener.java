/*
 * Shows a Unity ad on the movie details screen as soon as one finishes loading, using the primary
 * and secondary placements from the activity's app settings. A failed load does nothing, so the
 * screen simply carries on without an ad.
 */
package moviedetails.listeners;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ads2.AppUtils;

public final class AdLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public AdLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        AppUtils.showUnityAd(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getAdPlacementPrimary(), movieDetailsActivity.appSettings.getSettings().getAdPlacementSecondary(), movieDetailsActivity.appSettings);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String error) {
    }
}
