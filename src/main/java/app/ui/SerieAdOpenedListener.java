/*
 * Ad-open callback that matches the click callback. Index 0 reads the episode-list holder index, 1
 * the ads-package holder view type, and every other value the series-details flag, into a local.
 */
package app.ui;


import com.appnext.core.callbacks.OnAdOpened;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

public final class SerieAdOpenedListener implements OnAdOpened {

    public final int target;

    public SerieAdOpenedListener(int n) {
        target = n;
    }

    @Override
    public final void adOpened() {
        int defaultFlag;
        switch (target) {
            case 0:
                defaultFlag = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_INDEX;

                break;
            case 1:
                defaultFlag = app.ads.EpisodeAdapter.EpisodeViewHolder.viewType;

                break;
            default:
                defaultFlag = SerieDetailsActivity.DEFAULT_FLAG;

        }
    }
}
