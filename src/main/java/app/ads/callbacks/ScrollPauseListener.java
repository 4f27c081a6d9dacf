/*
 * Pauses the activity's YouTube player when the details screen scrolls far enough, using the
 * activity's wasPaused flag as a latch so that pause is requested once per crossing.
 */
package app.ads.callbacks;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class ScrollPauseListener implements android.view.ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;

    public ScrollPauseListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = this.activity.binding.scrollContainer.getScrollY();
        // 256 px is the threshold. Returning above it only re-arms wasPaused, while reaching 256
        // or more while armed pauses once and disarms. For example, 100 then 300 pauses, and a
        // later 400 does nothing.
        if (scrollY < 256 && !this.activity.wasPaused) {
            this.activity.wasPaused = true;
        } else if (scrollY >= 256 && this.activity.wasPaused) {
            this.activity.youTubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
            this.activity.wasPaused = false;
        }
    }
}
