/*
 * Receives download progress events for one episode row and updates that row's progress bar and
 * remaining-size label. The event must match this episode's id and the current user. Any other
 * event resets and hides both views, so a stream that mixes several downloads also clears the row.
 * Subscription, error and completion are ignored.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import io.reactivex.disposables.Disposable;
import episodes.Season;
import io.reactivex.Observer;
import downloads.DownloadProgress;

public final class EpisodeProgressObserver implements Observer {
    public final Season episode;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeProgressObserver(EpisodeAdapter.EpisodeViewHolder holder, Season episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object t) {

        // Events are cast without a check, so anything that is not a DownloadProgress throws
        // ClassCastException.
        DownloadProgress progress = (DownloadProgress) t;

        // The episode id is compared as a string, so a numeric id 42 matches "42". The user id
        // from the manager's context must be non-null, since equals is called on it.
        if (progress.getId() != null && progress.getDownloaded() != null && progress.getId().equals(String.valueOf(episode.getId()))
                && AppUtils.getUserId(holder.manager.context).equals(progress.getUserId())) {
            // Worked example: 25 downloaded of 200 total gives 25*100/200 = 12.5, and the int cast
            // shows 12. A total of 0 gives infinity or NaN from the double division instead of
            // throwing.
            double percent = ((double) progress.getDownloaded() * 100) / ((double) progress.getTotal());
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) percent);
            // The total is narrowed with intValue before it is passed along, and the result is
            // formatted by AppUtils.formatSize with true.
            String progressText = AppUtils.formatSize(com.applovin.exoplayer2.callbacks.q0_2.c(progress, progress.getTotal().intValue()), true);
            holder.binding.sizeRemaining.setText(progressText);
            holder.binding.sizeRemaining.setVisibility(View.VISIBLE);


        } else {
            // Resetting to 0 before hiding means a row that shows again does not flash an old
            // value.
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.sizeRemaining.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
