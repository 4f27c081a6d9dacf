/*
 * Scroll listener that tracks, in the activity's nearTop flag, whether the anime details scroll
 * view is above 256 pixels. Scrolling down past 256 clears the flag and requests the YouTube
 * player with a PausePlayerAction(0).
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.branodex.ui.animes.AnimeDetailsActivity;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

  public final AnimeDetailsActivity activity;

  public ToolbarScrollListener(AnimeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChanged() {
    int scrollY = this.activity.binding.scrollView.getScrollY();
    if (scrollY < 256 && !this.activity.nearTop) {
      activity.nearTop = true;
    } else if (scrollY >= 256
            && this.activity.nearTop) {
              activity.youtubePlayer.getYouTubePlayerWhenReady(new PausePlayerAction(0));
      this.activity.nearTop = false;
    }
  }
}
