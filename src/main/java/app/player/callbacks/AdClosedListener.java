/*
 * Starts playback of a stored media item once an ad is closed; the int type decides which object
 * continues the flow, so one listener class serves two call sites.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.MoviesListAdapter2;
import media.MediaItem2;

public final class AdClosedListener implements OnAdClosed {

    public final int type;
    public final Object target;
    public final MediaItem2 callback;

    public AdClosedListener(Object target, MediaItem2 callback, int type) {
        this.type = type;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onAdClosed() {
        int type = this.type;
        MediaItem2 callback = this.callback;
        Object target = this.target;
        // Type 0 treats target as an EasyPlexMainPlayer and launches the item there; any other
        // type casts target to MoviesListAdapter2, so a mismatched target throws
        // ClassCastException.
        switch (type) {
            case 0:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                player.launchPlayer(callback);
                break;
            default:
                ((MoviesListAdapter2) target).playMovie(callback);
        }
    }
}
