/*
 * Closes player overlays on click, with kind choosing the target. Kinds 0, 1 and 3 hide
 * subtitleLayout, audioLayout and qualityLayout, and kind 2 forwards the click to optionsButton.
 * Any other value hides nextEpisodeLayout and stops the next-episode countdown.
 */
package app.player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerControlsClickListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer player = this.player;
        switch (kind) {
            case 0: {
                player.binding.subtitleLayout.setVisibility(View.GONE);
                return;
            }
            case 1: {
                player.binding.audioLayout.setVisibility(View.GONE);
                return;
            }
            case 2: {
                player.binding.optionsButton.performClick();
                return;
            }
            case 3: {
                player.binding.qualityLayout.setVisibility(View.GONE);
                return;
            }

            default: {
                player.binding.nextEpisodeLayout.setVisibility(View.GONE);

                CountDownTimer countDownTimer = player.countDownTimer;

                // The timer is cancelled and the field set to null, so later checks of
                // player.countDownTimer see no pending countdown. When no timer exists, only the
                // layout is hidden.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    player.countDownTimer = null;
                }

                return;
            }
        }
    }
}
