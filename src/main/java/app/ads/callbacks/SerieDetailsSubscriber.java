/*
 * Mirrors episode download progress on the series details screen. Each DownloadProgress is checked
 * against the helper's episode ID and the current account. A match shows the progress container,
 * bar and size label. Any other emission zeroes the bar and hides all three views, so progress for
 * another episode or account clears the display. Errors and completion are ignored.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads2.AppUtils;

import com.applovin.exoplayer2.callbacks.q0_2;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import downloads.DownloadProgress;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import media.EpisodeInfo;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("Convert2Lambda")
public final class SerieDetailsSubscriber implements Observer {
    public final EpisodeInfo helper;
    public final SerieDetailsActivity activity;

    public SerieDetailsSubscriber(SerieDetailsActivity activity, EpisodeInfo helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object value) {
        DownloadProgress downloadProgress = (DownloadProgress) value;
        if (downloadProgress.getEpisodeId() != null
                && downloadProgress.getDownloaded() != null
                && (downloadProgress.getEpisodeId().equals(helper.episodeId))
                && AppUtils.getAccountId (activity).equals(
                downloadProgress.getAccountId())
        ) {
            // For example, 50 of 400 downloaded gives 12.5 percent, which the bar shows as 12
            // after the int cast.
            double progress = downloadProgress.getDownloaded() * 100.0 / downloadProgress.getTotal();
            // The container is shown as well as the bar and label, because the bar and label sit
            // inside it.
            activity.binding.progressContainer.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressText.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress((int) progress);

            // The label is built by AppUtils.formatSize from a value computed from the progress
            // and its total.
            activity.binding.progressText.setText(AppUtils.formatSize(q0_2.c
                    (downloadProgress, downloadProgress.getTotal()), true));

        } else {
            activity.binding.progressBar.setProgress(0);
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.progressText.setVisibility(View.GONE);
            activity.binding.progressContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onError(@NotNull Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
