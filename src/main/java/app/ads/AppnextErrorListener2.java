/*
 * Appnext error callback that ignores the error text. Mode picks the static adState that is read:
 * 0 reads the episode holder's, and any other value reads the live TV holder's.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener2 implements OnAdError {
    public final int mode;

    public AppnextErrorListener2(int i) {
        this.mode = i;
    }

    @Override
    public final void adError(String str) {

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
