package callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.player.callbacks.SourceLoadCallback;

/** The subtitle search results for a movie. */
public final class MovieSubtitlesCallback extends SourceLoadCallback {
    public MovieSubtitlesCallback(EasyPlexMainPlayer player) {
        super(player);
    }
}
