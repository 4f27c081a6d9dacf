package com.branodex.ui.moviedetails;

import models.MediaItem2;

import youtube.BasePlayerListener;

import youtubeplayer.PlaybackState;
import youtubeplayer.TrailerPlayer;

/**
 * Plays the movie's trailer and reports its pause state back to the screen.
 */
public final class TrailerPlayerListener extends BasePlayerListener {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;

    public TrailerPlayerListener(MovieDetailsActivity activity, MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final void onPlayerReady(TrailerPlayer youTubePlayer) {

        // The trailer starts from 0 seconds once the player is ready.
        youTubePlayer.startVideo(this.movie.getTrailerId(), 0.0F);

        youTubePlayer.registerListener(new BasePlayerListener() {
            @Override
            public final void onPlayerStateChange(TrailerPlayer youTubePlayer, PlaybackState playerState) {
                // trailerPaused is true only while the state is PAUSED. Any other state clears it.
                TrailerPlayerListener.this.activity.trailerPaused = playerState == PlaybackState.PAUSED;
            }});
    }
}
