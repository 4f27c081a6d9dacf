/*
 * Appnext ad-click callback that picks a branch from the kind code given at construction. Kinds 0
 * and 1 each read a different screen's default index, and any other kind returns at once.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class AdClickedListener implements OnAdClicked {

  public final int kind;

  public AdClickedListener(int kind) {
    this.kind = kind;
  }

  @Override
  public void adClicked() {

    switch (this.kind) {
      case 0: {
        int index = EpisodeDownloadAdapter.DownloadViewHolder.DEFAULT_INDEX;
        return;
      }
      case 1: {
        int index = EasyPlexMainPlayer.DEFAULT_INDEX;
        return;
      }
      default:
        return;
    }
  }
}
