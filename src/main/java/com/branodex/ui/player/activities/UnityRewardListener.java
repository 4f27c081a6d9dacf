/*
 * Plays a media item after a Unity ad. When the ad finishes loading it is shown with the placement
 * id from settings, and the show-complete callback hands callback to player.playMedia. Failed
 * loads and failed shows call nothing, so playback does not start then.
 */
package com.branodex.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardListener implements IUnityAdsLoadListener {

    public final EasyPlexMainPlayer player;
    /**
     * Item passed to playMedia once the ad has been shown.
     */
    public final media.MediaItem2 callback;

    public UnityRewardListener(EasyPlexMainPlayer player, media.MediaItem2 callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s_1) {

    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        UnityAds.show(player, player.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

            @Override
            public void onUnityAdsShowStart(String placementId) {}

            @Override
            public void onUnityAdsShowClick(String placementId) {}

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs whatever the completion state is, since state is not read.
                player.playMedia(callback);
            }
        });
    }
}
