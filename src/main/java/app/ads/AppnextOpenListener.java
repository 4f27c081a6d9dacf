/*
 * Appnext open callback. With mode 0 it reads the episode holder's static adState, and with any
 * other mode it reads the live TV holder's.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextOpenListener implements OnAdOpened {
    public final int mode;

    public AppnextOpenListener(int i) {
        this.mode = i;
    }

    @Override
    public final void adOpened() {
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
