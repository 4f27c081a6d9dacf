/*
 * Appnext ad-close callback that continues with the episode once the ad is dismissed. With reopen
 * set, it shows the episode at the stored index in the same holder; otherwise it opens the episode
 * through the holder's outer adapter.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

public final class AdClosedListener implements OnAdClosed {
  public final EpisodeDownloadAdapter.DownloadViewHolder holder;
  public final boolean reopen;
  public final Episode episode;
  public final int index;

  public AdClosedListener(EpisodeDownloadAdapter.DownloadViewHolder holder, boolean reopen, Episode episode, int index) {
    this.holder = holder;
    this.reopen = reopen;
    this.episode = episode;
    this.index = index;
  }

  @Override
  public void onAdClosed() {
    if (reopen) {
      holder.showEpisode(episode, index);
    } else {
      EpisodeDownloadAdapter.openEpisode(holder.outer, episode);
    }
  }
}
