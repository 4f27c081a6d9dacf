/*
 * Plays one YouTube video full screen. onCreate inflates the layout, hides the system UI, and
 * registers the player view as a lifecycle observer. When the player reports ready, it is stored
 * and the "link" extra is loaded as the video id starting at 0 seconds. The back key first leaves
 * the player's full-screen mode before it closes the activity.
 */
package com.branodex.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AppUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.branodex.R;

import org.jetbrains.annotations.NotNull;

public class YoutubePlayer extends AppCompatActivity {

    /**
     * Null until onReady fires; set only from the listener.
     */
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
    public YouTubePlayerView playerView;

    @Override
    public final void onBackPressed() {
        YouTubePlayerView youTubePlayerView = playerView;
        // A back press in full screen only leaves full screen; a press outside it finishes the
        // activity.
        if (youTubePlayerView.isFullScreen())
            youTubePlayerView.exitFullScreen();
        else
            super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        // Only forwards to super; no layout work is done on a configuration change.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        AppUtils.applyFullscreen(this, true, 0);
        AppUtils.hideSystemUi(this);

        String link = getIntent().getStringExtra("link");
        // Registering the view lets it follow the activity's lifecycle events.
        getLifecycle().addObserver(playerView);

        playerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                YoutubePlayer.this.youTubePlayer = youTubePlayer;

                // link is captured from onCreate and may be null when the intent has no "link"
                // extra.
                youTubePlayer.loadVideo(link, 0.0F);
            }
        });
    }
}
