/*
 * Clears the player's activeDialog reference when a dialog is dismissed, so the activity no longer
 * holds a dialog that has already closed.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public DialogDismissListener(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.player.activeDialog = null;
    }
}
