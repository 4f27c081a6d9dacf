/*
 * Plays a picked item after a Vungle ad. When the placement loads, playAd starts it with the
 * Vungle placement id from settings and a default AdConfig. The one-argument onAdEnd chooses
 * between playContentAlternate and playContent by the alternate playback flag. The other callbacks
 * are left empty, so load or play errors never start playback.
 */
package com.branodex.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import controller.PlayerController;
import app.model.stream.HomeContent;

public final class VungleAdListener implements LoadAdCallback {

    public final HomeContent callback;
    public final EasyPlexMainPlayer player;
    public final int position;

    public VungleAdListener(EasyPlexMainPlayer player, HomeContent callback, int position) {
        this.player = player;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void onAdLoad(String placementReferenceId) {
        Vungle.playAd(player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {

            // This three-argument form does nothing; the playback switch sits only in the
            // one-argument onAdEnd below.
            @Override
            public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

            }

            @Override
            public void onError(String placementReferenceId, VungleException e) {

            }

            @Override
            public void onAdStart(String placementReferenceId) {

            }

            @Override
            public void onAdEnd(String placementReferenceId) {
                // Same choice as in UnityAdShowListener: only the string "1" selects alternate
                // playback, and a null flag would throw NullPointerException.
                if (((PlayerController) player.getPlayerController()).getAlternatePlayback().equals("1")) {
                    player.playContentAlternate(callback, position);
                } else {
                    player.playContent(callback, position);
                }
            }

            @Override
            public void onAdViewed(String placementReferenceId) {

            }

            @Override
            public void onAdClick(String placementId) {

            }

            @Override
            public void onAdLeftApplication(String placementId) {

            }

            // Reward events are not acted on; playback depends only on onAdEnd.
            @Override
            public void onAdRewarded(String placementId) {

            }

            @Override
            public void creativeId(String creativeId) {

            }
        });
    }
}
