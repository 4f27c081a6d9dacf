/*
 * Chooses, by the kind passed in, which screen's static ad status is read when an Appnext ad
 * reports an error.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

public final class AppnextErrorListener implements OnAdError {
    public final int kind;

    public AppnextErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(final String s) {
        switch (kind) {
            case 0:
                // Kind 0 reads the episode holder's static adState.
                int status = EpisodeAdapter.EpisodeViewHolder.adState;
                return;
            default:
                // Any kind other than 0 reads the series details screen's static adStatus.
                int code = SerieDetailsActivity.adStatus;
                return;
        }
    }
}
