package app.player.callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

/** The player as the quality dialog of a movie's stream holds it. */
public final class ServerOptionsHost {
    public final EasyPlexMainPlayer player;

    public ServerOptionsHost(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
