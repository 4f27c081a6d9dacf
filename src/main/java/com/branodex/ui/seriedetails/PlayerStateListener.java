package com.branodex.ui.seriedetails;

import media.MediaItem2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

/**
 * Once the player is ready, starts the series URL at position 0 and mirrors the paused state into
 * the activity.
 */
public final class PlayerStateListener extends AbstractYouTubePlayerListener {
    public final SerieDetailsActivity activity;
    public final MediaItem2 movie;

    public PlayerStateListener(SerieDetailsActivity activity, MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final void onReady(YouTubePlayer playerInstance) {
        playerInstance.loadAt(movie.getUrl(), 0);
        playerInstance.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public final void onStateChanged(YouTubePlayer playerInstance, PlayerState state) {
                // Every state other than PAUSED clears the flag.
                activity.wasPaused = state == PlayerState.PAUSED;
            }
        });
    }
}
