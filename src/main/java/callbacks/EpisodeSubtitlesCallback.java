package callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.player.callbacks.SourceLoadCallback;

/** The subtitle search results for an episode. */
public final class EpisodeSubtitlesCallback extends SourceLoadCallback {
    public EpisodeSubtitlesCallback(EasyPlexMainPlayer player) {
        super(player);
    }
}
