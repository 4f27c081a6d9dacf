/*
 * Hides the player's subtitles panel on click; GONE also frees the space the panel took in the
 * layout.
 */
package callbacks;

import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

/** Closes the subtitles panel. */
public final class SubtitleClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public SubtitleClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The click does the same thing whatever kind was passed in.
        player.binding.subtitlesLayout.setVisibility(View.GONE);
    }
}
