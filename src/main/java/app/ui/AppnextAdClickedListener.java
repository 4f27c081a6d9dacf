/*
 * Handles the Appnext ad-loaded callback by switching on the index given at construction: 0 reads
 * the channel list holder's default type, and any other value reads the episode details screen's
 * default type.
 */
package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

public final class AppnextAdClickedListener implements OnAdLoaded {
    public final int index;

    public AppnextAdClickedListener(int i) {
        this.index = i;
    }

    @Override
    public final void adLoaded(String bannerID, AppnextAdCreativeType bannerCreativeType) {
        switch (this.index) {
            case 0:
                int holderType = ChannelsAdapter.EpisodeListHolder.defaultType;
                return;
            default:
                int activityType = EpisodeDetailsActivity.defaultType;
                return;
        }
    }
}
