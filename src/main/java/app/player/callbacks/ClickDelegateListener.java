/*
 * Forwards a click to another control of the player's binding, chosen by kind: 0 triggers
 * selectorButton and any other value triggers seasonSpinner. performClick runs that view's own
 * click listener, so the real behaviour lives on the target view.
 */
package app.player.callbacks;

import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class ClickDelegateListener implements View.OnClickListener {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public ClickDelegateListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer player = this.player;
        switch (kind) {
            case 0: {
                player.binding.selectorButton.performClick();
                return;
            }
            default: {
                player.binding.seasonSpinner.performClick();
                return;
            }
        }
    }
}
