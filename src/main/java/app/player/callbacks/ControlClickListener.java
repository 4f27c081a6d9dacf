/*
 * One click handler serving two player controls, chosen by kind. Kind 0 hides the overlay layout.
 * Any other kind hides the countdown layout and stops the player's running countdown timer.
 */
package app.player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public ControlClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer player = this.player;
        switch (kind) {
            case 0:
                int overlayCode = EasyPlexMainPlayer.REQUEST_CODE;
                player.binding.overlayLayout.setVisibility(View.GONE);
                return;
            // Every kind other than 0 lands here, so 1 and 5 both act as the countdown control.
            default:
                int countdownCode = EasyPlexMainPlayer.REQUEST_CODE;
                player.binding.countdownLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = player.countDownTimer;
                // Cancelling and then clearing the shared countdownTimer field leaves null behind
                // once the countdown is stopped. A second click finds null and only hides the
                // layout again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    player.countDownTimer = null;
                    return;
                }
                return;
        }
    }
}
