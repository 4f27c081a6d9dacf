/*
 * Pauses the YouTube player handed to it. Both the mode-0 branch and the default call pause, so
 * the mode given to the constructor has no effect.
 */
package app.ui.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class PausePlayerAction implements YouTubePlayerCallback {

    public final int mode;

    public PausePlayerAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onYouTubePlayer(YouTubePlayer p) {
        switch (mode) {
            case 0:
                p.pause();
                break;
            default:
                p.pause();
                break;
        }
    }
}
