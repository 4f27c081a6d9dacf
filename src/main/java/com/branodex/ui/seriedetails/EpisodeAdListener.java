/*
 * Puts a Unity ad in front of episode playback: once the ad loads, it is shown at once. When the
 * show completes, the episode this listener was built with goes back to the activity's
 * playEpisode.
 */
package com.branodex.ui.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/**
 * Listener for the Unity Ad load result.
 * Shows the loaded ad and hands the episode back to the activity once the ad completes.
 */
public final class EpisodeAdListener implements IUnityAdsLoadListener {

    /**
     * Provides the context for showing the ad and the settings that hold the placement ID.
     */
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    public EpisodeAdListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The placement shown comes from settings, not from the placementId passed to this method.
        UnityAds.show(activity, activity.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            // A failed show does nothing, so playback follows only from onUnityAdsShowComplete.
            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public final void onUnityAdsShowClick(String placementId) {

            }

            // The completion state is not checked, so a skipped ad starts the episode just as a
            // fully watched one does.
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                activity.playEpisode(episode);
            }
        });
    }

    /**
     * A failed load does nothing, so neither the ad nor the episode is shown.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
