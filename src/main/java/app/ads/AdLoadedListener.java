/*
 * Appnext load callback keyed by the ad type given at construction; adLoaded reads a view-type
 * constant picked by that type and then returns.
 */
package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public  final class AdLoadedListener implements OnAdLoaded {
    public final int adType;

    public AdLoadedListener(int adType) {
        this.adType = adType;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Only touches the holder classes; the loaded ad is not shown here
        switch (this.adType) {
            // Type 0 maps to the MoviesListAdapter holder; every other value falls to the default
            // branch.
            case 0:
                int viewType = MoviesListAdapter.MovieViewHolder.VIEW_TYPE;
                return;
            default:
                int otherViewType = MovieListAdapter.MovieViewHolder.VIEW_TYPE;
                return;
        }
    }
}
