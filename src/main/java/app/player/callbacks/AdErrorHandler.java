/*
 * Receives ad error callbacks and branches on the type code given at construction; neither branch
 * changes any state or reads the error message passed in.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.callbacks.EpisodeAdapter;

public final class AdErrorHandler implements OnAdError {
    public final int type;

    public AdErrorHandler(int type) {
        this.type = type;
    }

    @Override
    public final void adError(String error) {
        switch (type) {
            case 0:
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                break;
            default:
                int id = EpisodeAdapter.AnimeAdItemHolder.id;
        }
    }
}
