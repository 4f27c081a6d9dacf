/*
 * Ad-click callback whose index, set at construction, picks one of three constants into a local.
 * Index 0 reads the episode-list holder index, 1 the ads-package holder view type, and any other
 * value the series-details flag.
 */
package app.ui;


import com.appnext.core.callbacks.OnAdClicked;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

public final class SerieAdClickedListener implements OnAdClicked {
    public final int target;

    public SerieAdClickedListener(int n) {
        target = n;
    }

    @Override
    public final void adClicked() {
        int defaultFlag2;
        switch (target) {
            case 0:


                defaultFlag2 = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_INDEX;

                break;
            case 1:
                defaultFlag2 = app.ads.EpisodeAdapter.EpisodeViewHolder.viewType;

                break;
            default:
                defaultFlag2 = SerieDetailsActivity.DEFAULT_FLAG;

        }
    }
}
