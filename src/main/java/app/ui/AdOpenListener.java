/*
 * Ad-opened callback that, like the click listeners, only reads a static adsCount field picked by
 * kind and then discards it, leaving every field unchanged.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdOpened;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Kind 0 reads ChannelsAdapter.EpisodeListHolder.adsCount. Every other value reads
 * EpisodeDetailsActivity.adsCount.
 */
public final class AdOpenListener implements OnAdOpened {
    public final int kind;
    public AdOpenListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Any kind other than 0, including negative values, takes the default branch.
        switch (kind) {
            case 0:
                int ignored1 = ChannelsAdapter.EpisodeListHolder.adsCount;
                return;
            default:
                int ignored2 = EpisodeDetailsActivity.adsCount;
        }
    }
}
