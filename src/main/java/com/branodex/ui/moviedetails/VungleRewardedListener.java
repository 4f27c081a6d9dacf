/*
 * Play callback for a Vungle rewarded ad. Only the three-argument onAdEnd acts: it plays the movie
 * when play is true and otherwise opens the movie's downloads dialog. Every other callback does
 * nothing, including the one-argument onAdEnd and onError.
 */
package com.branodex.ui.moviedetails;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * Vungle rewarded ad of the movie screen. When the ad ends, play true plays the movie and false
 * opens its downloads dialog; every other event does nothing.
 */
public final class VungleRewardedListener implements PlayAdCallback {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final MediaItem2 movie;

    public VungleRewardedListener(MovieDetailsActivity activity, boolean play, MediaItem2 movie) {
        this.activity = activity;
        this.play = play;
        this.movie = movie;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Fires whether or not the ad was completed or its call to action was clicked, so skipping
        // the ad still leads on.
        if (play) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error leaves the user where they were, with no movie and no dialog.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
