/*
 * Implements the ad-error callback with a kind fixed at construction; on any error it reads one of
 * two static flag fields chosen by kind and returns, so the message string is ignored and nothing
 * else happens.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdError;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class AdErrorHandler implements OnAdError {
    public final int kind;

    public AdErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        // The static fields are read, but their values are not used.
        switch (this.kind) {
            case 0:
                int i = EpisodeDownloadAdapter.DownloadViewHolder.flag;
                return;
            case 1:
                int i2 = EasyPlexMainPlayer.flag;
                return;
            default:
                return;
        }
    }
}
