/*
 * Hides one player panel on click: speedLayout when kind is 0, and serverLayout for any other
 * kind. Hiding uses View.GONE, so the panel also gives up its layout space.
 */
package app.player.callbacks;

import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerHideClickListener implements View.OnClickListener {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerHideClickListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer player = this.player;
        switch (kind) {
            case 0: {
                player.binding.speedLayout.setVisibility(View.GONE);
                return;
            }

            default: {
                player.binding.serverLayout.setVisibility(View.GONE);
            }
        }
    }
}
