/*
 * Appnext load callback that ignores both of its arguments. Mode 0 reads
 * EpisodeAdapter.EpisodeViewHolder.adState, and any other mode reads
 * LiveTvAdapter.LiveTvViewHolder.adState.
 */
package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadListener implements OnAdLoaded {
    public final int mode;

    public AppnextLoadListener( int i) {
        this.mode = i;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {

        switch (this.mode) {
            case 0:
                int episodeState = EpisodeAdapter.EpisodeViewHolder.adState;
                break;

            default:
                int channelState = LiveTvAdapter.LiveTvViewHolder.adState;
                break;
        }

    }
}
