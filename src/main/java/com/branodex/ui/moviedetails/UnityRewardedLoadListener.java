/*
 * Load callback for a Unity rewarded ad on the movie screen. Once the placement loads, it shows
 * the ad at once. When the show completes, it plays the movie if play is true and otherwise opens
 * the movie's downloads dialog. Load and show failures, starts and clicks do nothing.
 */
package com.branodex.ui.moviedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/**
 * Unity rewarded ad of the movie screen: shown once loaded; when the show completes, play true
 * plays the movie and false opens its downloads dialog. Failures do nothing.
 */
public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final MediaItem2 movie;

    public UnityRewardedLoadListener(MovieDetailsActivity activity, boolean play, MediaItem2 movie) {
        this.activity = activity;
        this.play = play;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String shownId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for every completion state, a skipped ad included, so the action does not
                // depend on the reward being earned.
                if (play) {
                    activity.playMovie(movie);
                } else {
                    activity.showDownloadsDialog(movie);
                }
            }

            @Override
            public void onUnityAdsShowFailure(String shownId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String shownId) {
            }

            @Override
            public void onUnityAdsShowClick(String shownId) {
            }
        });
    }

    /**
     * After a failed load the user stays on the movie screen with no playback and no dialog.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
