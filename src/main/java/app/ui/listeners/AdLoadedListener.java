/*
 * Handles an ad-loaded callback by branching on the kind given at construction. Kind 0 reads the
 * download holder's static FLAG, kind 1 reads the main player's static FLAG, and any other kind
 * does nothing.
 */
package app.ui.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class AdLoadedListener implements OnAdLoaded {
    /**
     * Fixed at construction; only the values 0 and 1 select a branch.
     */
    public final int kind;
    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {
        switch (kind) {
            case 0: {
                int i = EpisodeDownloadAdapter.DownloadViewHolder.FLAG;
                break;
            }
            case 1: {
                int i = EasyPlexMainPlayer.FLAG;
                break;
            }
            default:
                break;
        }
    }
}
