/*
 * Updates one episode row's resume bar from a stream of DownloadProgress values. A value is shown
 * only when it has a media ID and a progress, its media ID equals the season's ID as a string, and
 * its device ID equals this device's. Otherwise the bar is reset to 0 and hidden together with the
 * remaining-time text. Subscription, completion and errors are ignored.
 */
package app.ads;

import android.annotation.SuppressLint;

import app.ads2.AppUtils;
import episodes.Season;
import downloads.DownloadProgress;

import org.jetbrains.annotations.NotNull;

public final class DownloadProgressObserver implements io.reactivex.Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Season season;

    public DownloadProgressObserver(EpisodeAdapter.EpisodeViewHolder bannerHolder, Season season) {
        this.holder = bannerHolder;
        this.season = season;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        // Example: season ID 12 matches media ID "12". The null checks come first, so equals never
        // runs on a null media ID or progress.
        boolean matches = downloadProgress.getMediaId() != null && downloadProgress.getProgress() != null && downloadProgress.getMediaId().equals(String.valueOf(this.season.getSeasonId())) && AppUtils.getDeviceId(this.holder.outer.context).equals(downloadProgress.getDeviceId());
        if (matches) {
            // Example: progress 2 with duration 3 gives 66.67, and the bar shows 66 because of
            // truncation. The text shows the time left, duration less progress, as the movie
            // screen's resume row does.
            double percent = downloadProgress.getProgress().intValue() * 100.0 / downloadProgress.getDuration().intValue();
            // 0 and 8 are View.VISIBLE and View.GONE.
            this.holder.binding.resumeProgressBar.setVisibility(0);
            this.holder.binding.resumeProgressBar.setProgress((int) percent);
            this.holder.binding.remainingText.setVisibility(0);
            this.holder.binding.remainingText.setText(AppUtils.formatDuration(downloadProgress.getDuration().intValue() - downloadProgress.getProgress().intValue(), true));
            return;
        }
        this.holder.binding.resumeProgressBar.setProgress(0);
        this.holder.binding.resumeProgressBar.setVisibility(8);
        this.holder.binding.remainingText.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
    }
}
