/*
 * RxJava Action that passes the holder's outer item to the outer listener's update when run. Kind
 * 0 and every other kind call separate methods with the same body, so the kind does not change the
 * result.
 */
package app.ui.main;

import io.reactivex.functions.Action;

public final class ReloadTask
        implements Action {

    public final int kind;

    public final ActionHelper.EpisodeActionsHolder owner;

    public ReloadTask(ActionHelper.EpisodeActionsHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {

        switch (kind) {
            case 0: {
                reload(owner);
                break;
            }

            default: {
                reloadDefault(owner);
                break;
            }
        }
    }

    private static void reload(ActionHelper.EpisodeActionsHolder owner) {
        owner.outer.listener.update(owner.outer.item);
    }

    private static void reloadDefault(ActionHelper.EpisodeActionsHolder owner) {
        owner.outer.listener.update(owner.outer.item);
    }
}
