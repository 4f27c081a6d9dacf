/*
 * Plays the movie's trailer once the YouTube player is ready, and keeps the activity's
 * trailerPaused flag equal to whether that player is paused. onReady loads the trailer id from the
 * start and adds an inner listener whose onStateChange writes the flag.
 */
package com.branodex.ui.moviedetails;

import media.MediaItem2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class TrailerPlayerListener extends AbstractYouTubePlayerListener {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;

    public TrailerPlayerListener(MovieDetailsActivity activity, MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {

        // 0.0F is the start position in seconds, so the trailer always plays from the beginning.
        youTubePlayer.loadVideo(this.movie.getTrailerId(), 0.0F);

        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
                // Every state other than PAUSED, including buffering and ended, sets the flag back
                // to false.
                TrailerPlayerListener.this.activity.trailerPaused = playerState == PlayerState.PAUSED;
            }});
    }
}
