/*
 * Resumes an episode action once a Vungle ad finishes, then asks Vungle to load the next rewarded
 * ad. Only the three-argument onAdEnd does anything; every other ad event is ignored.
 */
package app.ui.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;
import app.ui.listeners.EpisodeDownloadAdapter.DownloadViewHolder;

public final class AdPlayCallback implements PlayAdCallback {

    public final DownloadViewHolder parent;
    public final boolean fromCache;
    public final Episode item;
    public final int position;

    public AdPlayCallback(DownloadViewHolder holder, boolean fromCache, Episode episode, int position) {
        parent = holder;
        this.fromCache = fromCache;
        item = episode;
        this.position = position;
    }

    @Override
    public final void creativeId(String s) {

    }

    @Override
    public final void onAdStart(String s) {

    }

    @Override
    public final void onAdEnd(String s) {

    }

    @Override
    public final void onAdEnd(String s, boolean completed, boolean clicked) {
        // The completed and clicked flags are not checked, so the episode starts whether or not
        // the ad was watched to the end. fromCache picks playback through the holder over the
        // adapter's start path.
        if (fromCache) {
            parent.playEpisode(item, position);
        } else {
            EpisodeDownloadAdapter.startEpisode(parent.outer, item);
        }
        // Loading again here lets a later click show a new ad. Whether that load succeeds or fails
        // is ignored by LoadCallback.
        Vungle.loadAd(parent.outer.adsManager.getSettings().getVungleRewardPlacement(),
        new LoadCallback());
    }

    @Override
    public final void onAdClick(String s) {

    }

    @Override
    public final void onAdLeftApplication(String s) {

    }

    @Override
    public final void onAdRewarded(String s) {
    }

    @Override
    public final void onError(String s, VungleException e) {

    }

    @Override
    public final void onAdViewed(String s) {
    }

}
