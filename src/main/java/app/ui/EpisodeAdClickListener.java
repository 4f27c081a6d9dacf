/*
 * Ad-click callback with the same kind-to-field mapping as the ad-opened listener. The adsCount
 * value it reads is dropped, so a click changes nothing here.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClicked;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Kind 0 reads ChannelsAdapter.EpisodeListHolder.adsCount. Every other value reads
 * EpisodeDetailsActivity.adsCount.
 */
public final class EpisodeAdClickListener implements OnAdClicked {
    public final int kind;
    public EpisodeAdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        // Only 0 selects the channels holder field; every other int falls to the default branch.
        switch (kind) {
            case 0:
                int ignored1 = ChannelsAdapter.EpisodeListHolder.adsCount;
                return;
            default:
                int ignored2 = EpisodeDetailsActivity.adsCount;
        }
    }
}
