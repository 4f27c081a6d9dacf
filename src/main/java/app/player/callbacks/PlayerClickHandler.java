/*
 * One click listener class serves three actions, chosen by the code given at construction. 0
 * passes the click on to the next button and 1 opens the genre spinner. Any other value hides the
 * up-next panel and stops its countdown.
 */
package app.player.callbacks;

import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickHandler implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerClickHandler(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                player.binding.nextButton.performClick();
                break;
            case 1:
                player.binding.genreSpinner.performClick();
                break;
            default:
                player.binding.upNextLayout.setVisibility(View.GONE);
                if (player.upNextTimer != null) {
                    player.upNextTimer.cancel();
                    // Nulling the field after cancel lets other code see that no countdown is
                    // running.
                    player.upNextTimer = null;
                }
                break;
        }
    }
}
