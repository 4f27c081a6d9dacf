/*
 * Handles values delivered to an androidx Observer for four screens, with kind choosing how first,
 * second and the incoming value are cast and used. Kind 0 loads a comments response into the anime
 * screen's adapter, and kind 1 feeds paged cast results to a list adapter. Kind 2 shows or hides
 * download progress on one episode row. Any other kind fills the series screen's footer with the
 * current episode and looks up its resume point. Each instance keeps its own one-time flag, which
 * only kind 1 uses.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.EpisodeAdapter;
import app.ads.callbacks.SerieDetailsSubscriber;
import app.databinding.EpisodeItemBindingBase;
import downloads.DownloadProgress;
import episodes.Episode;
import app.home.MultiSectionObserver;
import app.ui2.SeriesListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.EpisodeInfo;
import media.MediaItem2;
import observers.ActivityObserver;
import androidx.paging.PagedList;
import model.MediaResponse;
import io.reactivex.schedulers.Schedulers;
import app.ui.GenericClickListener;
import app.ads2.AppUtils;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.casts.CastDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import android.view.View;

/** LiveData observer shared by several screens; {@code kind} selects how a value is handled. */
public final class DetailsLiveObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Belongs to this instance only, and nothing clears it. A new observer instance for the same
     * activity would register the movies observer again.
     */
    private boolean moviesObserved;

    public DetailsLiveObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    CommentPostCallback callback = (CommentPostCallback) first;
                    RecyclerView recyclerView = (RecyclerView) second;
                    MediaResponse response = (MediaResponse) value;
                    AnimeDetailsActivity activity = callback.activity;
                    // The response's comments go into the activity's comments adapter, together
                    // with the activity's settings and auth managers.
                    activity.commentsAdapter.setComments(response.getComments(), activity, activity.settingsManager,
                            activity.authManager);
                    recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    // The RecyclerView is given the activity's comments adapter, the same one just
                    // filled from the response.
                    recyclerView.setAdapter(activity.commentsAdapter);
                    activity.commentsAdapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    CastDetailsActivity activity = (CastDetailsActivity) first;
                    SeriesListAdapter adapter = (SeriesListAdapter) second;
                    PagedList page = (PagedList) value;
                    // The first page delivered registers one observer on movies before the page is
                    // handed to the adapter.
                    if (!moviesObserved) {
                        moviesObserved = true;
                        activity.viewModel.movies.observe(activity, new ActivityObserver(activity, 12));
                    }
                    // Every page delivered, the first included, is handed to the adapter through
                    // submitList.
                    adapter.submitList(page);
                    return;
                }
            case 2:
                {
                    EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) first;
                    Episode episode = (Episode) second;
                    DownloadProgress info = (DownloadProgress) value;
                    EpisodeItemBindingBase binding = holder.binding;
                    // A null value means there is no progress to show, so the row's bar is reset
                    // to 0 and the bar and size text are hidden.
                    if (info != null) {
                        // Only show progress for a download that belongs to this episode
                        if (info.getMediaId() != null && info.getDownloaded() != null
                                && info.getMediaId().equals(String.valueOf(episode.getId()))
                                && AppUtils.getDownloadTag(holder.outer.context).equals(info.getTag())) {
                            // Percent done as a double: 512 of 2048 gives 25.0, which the cast
                            // turns into 25 for the bar. A total of zero divides as doubles and
                            // gives infinity or NaN instead of an exception, and the int cast
                            // turns these into Integer.MAX_VALUE or 0.
                            double progress = info.getDownloaded().intValue() * 100.0 / info.getTotal().intValue();
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.sizeRemaining.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) progress);
                            String remaining = AppUtils.formatFileSize(
                                    com.applovin.exoplayer2.callbacks.q0_2.c(info, info.getTotal()), true);
                            binding.sizeRemaining.setText(remaining);
                        } else {
                            // Progress for another episode, or with a tag other than this
                            // context's download tag, clears and hides the row's progress views.
                            binding.progressBar.setProgress(0);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.sizeRemaining.setVisibility(View.GONE);
                        }
                    } else {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.sizeRemaining.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    SerieDetailsActivity activity = (SerieDetailsActivity) first;
                    MediaItem2 media = (MediaItem2) second;
                    EpisodeInfo info = (EpisodeInfo) value;
                    // A null episode hides the footer. Otherwise the footer shows the episode
                    // name, and its resume lookup and play button are set up.
                    if (info != null) {
                        activity.binding.footerLayout.setVisibility(View.VISIBLE);
                        activity.binding.episodeTitle.setText(info.getName());
                        String episodeId;
                        // When the offline-resume setting is 1 and an episode id is present, the
                        // resume point is read by numeric id and observed for the activity.
                        // Otherwise it is fetched by id and API key on the io scheduler and
                        // delivered on the main thread. Integer.parseInt throws for an id that is
                        // not numeric.
                        if (activity.appConfig.getSettings().getOfflineResume() == 1 && (episodeId = info.episodeId) != null) {
                            activity.repository.getResumeById(Integer.parseInt(episodeId))
                                    .observe(activity, new MultiSectionObserver(2, activity, info));
                        } else {
                            activity.repository.getResume(String.valueOf(info.episodeId),
                                            activity.appConfig.getSettings().apiKey)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SerieDetailsSubscriber(activity, info));
                        }
                        // The play button is rebound for each non-null episode, so a click always
                        // uses the most recently delivered episode together with this media.
                        activity.binding.playButton.setOnClickListener(
                                new GenericClickListener(3, activity, media, info));
                    } else {
                        activity.binding.footerLayout.setVisibility(View.GONE);
                    }
                    return;
                }
        }
    }
}
