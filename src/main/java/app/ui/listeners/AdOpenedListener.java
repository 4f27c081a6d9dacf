/*
 * Appnext ad-opened callback that picks a branch from the kind code given at construction. Kinds 0
 * and 1 each read a different screen's default index, and any other kind returns at once.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

public final class AdOpenedListener implements OnAdOpened {

  public final int kind;

  public AdOpenedListener(int kind) {
    this.kind = kind;
  }

  @Override
  public void adOpened() {
    switch (kind) {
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
