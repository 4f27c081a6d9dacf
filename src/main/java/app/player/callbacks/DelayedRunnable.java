/*
 * Runs as an Rx Action that saves the player's current history entry through its history
 * repository. Whatever kind holds, run performs the same save. The history object is read when run
 * executes, not when the action is built.
 */
package app.player.callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class DelayedRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public DelayedRunnable(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EasyPlexMainPlayer player = this.player;
                player.historyRepository.saveHistory(player.history);
                return;
            }
            default: {
                EasyPlexMainPlayer player = this.player;
                player.historyRepository.saveHistory(player.history);
                return;
            }
        }
    }
}
