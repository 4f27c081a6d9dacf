/*
 * RxJava observer that shows download progress on one episode row. Each DownloadProgress is
 * matched against the episode by id and against the app's download tag by tag. A match shows the
 * progress bar and byte text, and anything else resets and hides them. Subscription, error and
 * completion events are ignored.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import io.reactivex.disposables.Disposable;
import downloads.DownloadProgress;
import episodes.Episode;
import io.reactivex.Observer;

public final class DownloadProgressObserver implements Observer {

  public final EpisodeDownloadAdapter.DownloadViewHolder holder;
  public final Episode episode;

  public DownloadProgressObserver(EpisodeDownloadAdapter.DownloadViewHolder holder, Episode episode) {
    this.holder = holder;
    this.episode = episode;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public void onError(@NotNull Throwable e) {}

  @Override
  public void onComplete() {}

  @Override
  public void onSubscribe(@NotNull Disposable d) {}

  @Override
  @SuppressLint({"TimberArgCount", "SetTextI18n"})
  public void onNext(@NotNull Object value) {

    DownloadProgress progress = (DownloadProgress) value;

    // A null id or null progress takes the reset branch, and so does a different tag.
    if (progress.getId() != null
        && progress.getProgress() != null
        && progress
        .getId()
        .equals(String.valueOf(episode.getId()))
        && AppUtils.getDownloadTag(holder.outer.context)
        .equals(progress.getTag())) {
      // Progress as a percentage of the total: 512 of 2048 bytes gives 25.0, which the cast turns
      // into 25 for the bar.
      double progressAmount = progress.getProgress() * 100.0 / progress
              .getTotal();
      holder.binding.progressBar.setVisibility(View.VISIBLE);
      holder.binding.progressText.setVisibility(View.VISIBLE);
      holder.binding.progressBar.setProgress((int) progressAmount);

      holder.binding.progressText.setText(
          AppUtils.formatBytes(com.applovin.exoplayer2.callbacks.q0_2.c(progress, progress.getTotal()), true));

    } else {
      // Any event that does not match, such as another episode's progress, sets this row back to 0
      // and hides it.
      holder.binding.progressBar.setProgress(0);
      holder.binding.progressBar.setVisibility(View.GONE);
      holder.binding.progressText.setVisibility(View.GONE);
    }
  }
}
