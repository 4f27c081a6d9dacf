/*
 * Shows download progress on one episode row. Each emitted DownloadProgress is matched against the
 * row's season item by episode ID and against the current account. A match shows the bar and a
 * size label; anything else resets the bar to zero and hides both views. So when one stream
 * carries progress for several episodes, the bar stays visible only while the latest item belongs
 * to this row.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads2.AppUtils;
import app.databinding.EpisodeItemBinding;

import com.applovin.exoplayer2.callbacks.q0_2;

import downloads.DownloadProgress;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import episodes.Season;

public final class EpisodeProgressSubscriber implements Observer {
    public final EpisodeAdapter.AnimeAdItemHolder holder;
    public final Season item;

    public EpisodeProgressSubscriber(EpisodeAdapter.AnimeAdItemHolder holder, Season item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object value) {
        DownloadProgress downloadProgress = (DownloadProgress) value;
        // All four checks must pass. The episode ID is compared as a string with the item's
        // numeric ID, so an item ID of 42 matches "42".
        if (downloadProgress.getEpisodeId() != null
                && downloadProgress.getDownloaded() != null
                && downloadProgress.getEpisodeId().equals(String.valueOf(item.getId()))
                && AppUtils.getAccountId(holder.episodeAdapter.context).equals(downloadProgress.getAccountId())) {
            // The percentage is downloaded over total times 100; for example, 25 of 200 gives
            // 12.5, which the bar shows as 12 after the int cast.
            double progress = downloadProgress.getDownloaded() * 100.0 / downloadProgress.getTotal();
            EpisodeItemBinding binding = holder.binding;
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressText.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress((int) progress);
            // The label text is the result of AppUtils.formatSize on a value computed from the
            // progress and its total.
            binding.progressText.setText(AppUtils.formatSize(q0_2.c(downloadProgress, downloadProgress.getTotal()), true));
        } else {
            // The bar is zeroed before it is hidden, so a reused row does not show an old value
            // when it appears again.
            holder.binding.progressBar.setProgress(0);
            EpisodeItemBinding binding = holder.binding;
            binding.progressBar.setVisibility(View.GONE);
            binding.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(@NotNull Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
