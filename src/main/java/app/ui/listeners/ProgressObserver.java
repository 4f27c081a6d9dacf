/*
 * Shows or hides the download progress block for one episode row each time a DownloadProgress
 * value arrives. A value is shown only when it belongs to this episode and to the current user.
 * Any other value, or null, resets the bar to 0 and hides all four views, so progress for another
 * episode or user does not appear on this row.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import episodes.Episode;
import downloads.DownloadProgress;
import app.ads2.AppUtils;
import app.ui.listeners.EpisodeDownloadAdapter.DownloadViewHolder;

public final class ProgressObserver implements Observer {
    public final DownloadViewHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView sizeText;
    public final LinearLayout downloadLayout;

    public ProgressObserver(DownloadViewHolder holder, Episode episode, ProgressBar bar, LinearLayout linear, TextView textView, LinearLayout layout) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = bar;
        this.progressContainer = linear;
        this.sizeText = textView;
        this.downloadLayout = layout;
    }

    @Override
    public final void onChanged(Object obj) {
        double progress;
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        DownloadViewHolder holder = this.holder;
        ProgressBar progressBar = this.progressBar;
        View progressContainer = this.progressContainer;
        TextView sizeText = this.sizeText;
        View downloadLayout = this.downloadLayout;
        if (downloadProgress == null) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            sizeText.setVisibility(View.GONE);
            downloadLayout.setVisibility(View.GONE);
        } else if (downloadProgress.getMediaId() == null || downloadProgress.getDownloaded() == null || !downloadProgress.getMediaId().equals(String.valueOf(this.episode.getId())) || !AppUtils.getUserKey(holder.outer.context).equals(downloadProgress.getUserKey())) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            sizeText.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            downloadLayout.setVisibility(View.GONE);
        } else {
            // Downloaded times 100.0 is computed as a double and then cut to an int for the bar:
            // 50 of 200 gives 25.0, so 25, and 1 of 3 gives 33.3, so 33.
            progress = downloadProgress.getDownloaded().intValue() * 100.0 / downloadProgress.getTotal().intValue();
            progressBar.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) progress);
            sizeText.setText(AppUtils.formatSize(com.applovin.exoplayer2.callbacks.q0_2.c(downloadProgress, downloadProgress.getTotal().intValue()), true));
            sizeText.setVisibility(View.VISIBLE);
            downloadLayout.setVisibility(View.VISIBLE);
        }
    }
}
