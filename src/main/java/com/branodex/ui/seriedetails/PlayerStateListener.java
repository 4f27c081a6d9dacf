package com.branodex.ui.seriedetails;

import app.model.Movie3;
import app.player.PlayerAdapter;
import player.Player2;
import app.player.core.PlayerState;

/**
 * Once the player is ready, starts the series URL at position 0 and mirrors the paused state into
 * the activity.
 */
public final class PlayerStateListener extends PlayerAdapter {
    public final SerieDetailsActivity activity;
    public final Movie3 movie;

    public PlayerStateListener(SerieDetailsActivity activity, Movie3 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final void onReady(Player2 playerInstance) {
        playerInstance.loadAt(movie.getUrl(), 0);
        playerInstance.addListener(new PlayerAdapter() {
            @Override
            public final void onStateChanged(Player2 playerInstance, PlayerState state) {
                // Every state other than PAUSED clears the flag.
                activity.wasPaused = state == PlayerState.PAUSED;
            }
        });
    }
}
