/*
 * Handles clicks for two player controls chosen by kind: 0 hides infoLayout, and any other value
 * starts playback and then hides playerDialog.
 */
package app.player.callbacks;

import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerClickListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer player = this.player;
        // kind is fixed at construction, so one instance always performs the same action.
        switch (kind) {
            case 0: {
                player.binding.infoLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                player.startPlayback();
                player.playerDialog.hide();
                return;
            }
        }
    }
}
