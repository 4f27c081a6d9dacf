/*
 * Appnext click callback in which mode picks the static adState that is read: 0 reads
 * EpisodeAdapter.EpisodeViewHolder.adState, and any other value reads
 * LiveTvAdapter.LiveTvViewHolder.adState.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickListener implements OnAdClicked {
    public final int mode;

    public AppnextClickListener(int mode) {
        this.mode = mode;
    }

    @Override // OnAdClicked
    public final void adClicked() {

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
