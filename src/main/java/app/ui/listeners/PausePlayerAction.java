package app.ui.listeners;

import playeractions.PlayerAction;
import player.Player2;

/**
 * Every mode pauses the player. Both branches do the same thing.
 */
public final class PausePlayerAction implements PlayerAction {

    public final int mode;

    public PausePlayerAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPlayerAction(Player2 p) {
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
