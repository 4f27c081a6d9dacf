package androidx.activity;

import player.ui.PlayerStateHolder;

/**
 * App runnable that the optimiser merged with others into one class (not an androidx class).
 * Only the case the app creates is here: 14 hides the player controls and the unlock button.
 */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlayerStateHolder state = (PlayerStateHolder) target;
        state.controlsVisible.set(Boolean.FALSE);
        state.unlockVisible.set(Boolean.FALSE);
        state.playerView.hideController();
    }
}
