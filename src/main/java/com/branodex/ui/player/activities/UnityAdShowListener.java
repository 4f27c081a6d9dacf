/*
 * Plays a picked item after a Unity ad. Once the ad loads it is shown right away with the Unity
 * placement id from settings. Only on show completion does the player start the item at position,
 * using playContentAlternate when the player controller's alternate playback flag is "1" and
 * playContent otherwise. Load and show failures do nothing, so the item is not played in those
 * cases.
 */
package com.branodex.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import controller.PlayerController;
import app.model.stream.HomeContent;

public final class UnityAdShowListener implements IUnityAdsLoadListener {

    /**
     * Item handed to the player after the ad, together with position.
     */
    public final HomeContent callback;
    public final EasyPlexMainPlayer player;
    public final int position;

    public UnityAdShowListener(EasyPlexMainPlayer player, HomeContent callback, int position) {
        this.player = player;
        this.callback = callback;
        this.position = position;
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
                // Compared as a string: any value other than "1" picks playContent, and a null
                // flag would throw NullPointerException here.
                if (((PlayerController) player.getPlayerController()).getAlternatePlayback().equals("1")) {
                    player.playContentAlternate(callback, position);
                } else {
                    player.playContent(callback, position);
                }
            }
        });
    }
}
