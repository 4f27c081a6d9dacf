/*
 * Groups callbacks for subtitle downloads, anime details, comments and local storage, each taking
 * its inputs from a selector and two untyped objects passed to the constructor. onDownloaded and
 * onMenuItemClick ignore the selector, while onAnimeAction and run branch on it, so the objects
 * must match the method the instance is registered for. Network calls go through RxJava,
 * subscribing on a background scheduler and observing on the Android main thread. run performs its
 * repository writes on the calling thread.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.util.Log;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.viewmodels.AnimeViewModel;
import com.branodex.ui.viewmodels.SerieDetailViewModel;
import io.reactivex.functions.Action;
import app.ads.callbacks.CommentsSubscriber;
import app.ads.callbacks.EpisodeAdapter;
import net.lingala.zip4j.ZipFile;
import comments.CommentAdapter;
import comments.CommentDeleteObserver;
import app.cast.ui.CommentsController;
import repository.ApiRepository;
import repository.LocalRepository;
import app.ads2.SubtitleDownloadTask;
import comments.Comment;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.EpisodeInfo;
import models.SerieMeta;
import media.WatchItem;
import app.ui.listeners.AnimeDetailsObserver;
import app.player.callbacks.ArchiveExtractConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;
import app.player.callbacks.UnzipConsumer;
import io.reactivex.schedulers.Schedulers;
import subtitles.SubtitleInfo;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.lang.ref.WeakReference;

import net.lingala.zip4j.exception.ZipException;
import java.util.Objects;

/**
 * Shared callback whose behaviour is selected by {@code c}.
 */
public final class z_2 implements
                                  CommentAdapter.CommentListener,
                                  PopupMenu.OnMenuItemClickListener,
                                  SubtitleDownloadTask.OnDownloadListener,
                                  Action
{
    /**
     * Selects the branch in onAnimeAction (9) and in run (14, 15); any other value falls through
     * to that method's default branch.
     */
    public final int c;
    public final Object d;
    public final Object e;
    /** The comments observer the last anime action added (c 9), so the next one replaces it. */
    private static WeakReference<AnimeDetailsObserver> lastPageObserver;

    public z_2(int kind, Object first, Object second)
    {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    /**
     * Reads the archive named subs.zip; if it holds an entry at the external-files path, that
     * entry is removed and nothing is extracted. Otherwise the subtitle format decides which
     * consumer walks the headers of the archive under the app's external files directory.
     */
    @Override
    public final void onDownloaded(File file) throws ZipException
    {
        EasyPlexMainPlayer.SubtitlesDownloadListener listener =
                (EasyPlexMainPlayer.SubtitlesDownloadListener) this.d;
        SubtitleInfo subtitle = (SubtitleInfo) this.e;

        // A null listener fails here before the archive is touched.
        Objects.requireNonNull(listener);

        Log.d("TAG", "file download completed");

        // zip4j throws ZipException from lookups and removals, and this method passes it on to its
        // caller without handling it.
        ZipFile zipArchive = new ZipFile("subs.zip");

        String absolute = Environment.getDataDirectory().getAbsolutePath();
        Context context = listener.owner;
        FileHeader header = zipArchive.getFileHeader(context.getExternalFilesDir(absolute) + "/subs.zip");

        if (header != null)
        {
            zipArchive.removeFile(header);
        }
        else if (subtitle.getFormat() != null && !(subtitle.getFormat().isEmpty()) && subtitle.getFormat().equals("vtt"))
        {
            // Format matching is exact and case-sensitive, and vtt, ass and srt each get their own
            // consumer, so a format of "VTT" falls through to the toast.
            zipArchive = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");

            zipArchive.getFileHeaders().forEach(new UnzipConsumer(listener,
                                            file,
                                            0));
        }
        else if (subtitle.getFormat() != null &&
                 !(subtitle.getFormat().isEmpty()) &&
                 subtitle.getFormat().equals("ass"))
        {
            zipArchive = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");

            zipArchive.getFileHeaders().forEach(new SubtitleUnzipConsumer(listener,
                                                    file,
                                                    0));
        }
        else if (subtitle.getFormat() != null &&
                 !(subtitle.getFormat().isEmpty()) &&
                 subtitle.getFormat().equals("srt"))
        {
            zipArchive = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");

            zipArchive.getFileHeaders().forEach(new ArchiveExtractConsumer(listener,
                                                     file,
                                                     0));
        }
        else
        {
            // Reached for a null, empty or unrecognised format.
            Toast.makeText(context,
                           R.string.cannot_load_subs,
                           Toast.LENGTH_SHORT)
                 .show();
        }
    }

    @Override
    public final void onAnimeAction()
    {
        // 9 loads anime details and observes the page data; any other value fetches comments for
        // an id.
        switch (this.c)
        {
            case 9:
            {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.d;
                String id = (String) this.e;

                // parseInt throws NumberFormatException for a non-numeric id. Each call replaces
                // the observer the previous call added with one bound to the activity's lifecycle.
                activity.viewModel.loadDetails(Integer.parseInt(id));
                // The weak reference lets an old observer be garbage-collected; get then returns
                // null and no removal is attempted. The field is static, so all instances share it
                // across activities.
                AnimeDetailsObserver previous = lastPageObserver != null ? lastPageObserver.get() : null;
                if (previous != null) {
                    activity.viewModel.pageLiveData.removeObserver(previous);
                }
                AnimeDetailsObserver observer = new AnimeDetailsObserver(activity, 1);
                activity.viewModel.pageLiveData.observe(activity, observer);
                lastPageObserver = new WeakReference<>(observer);
                return;
            }
            default:
            {
                EpisodeAdapter adapter = (EpisodeAdapter) this.d;
                Integer boxedId = (Integer) this.e;
                Objects.requireNonNull(adapter);
                // Unboxing throws NullPointerException when e is null.
                int id = boxedId;

                String token = adapter.tokenManager.getToken().getAccessToken();

                // The comments request runs on the io scheduler, and CommentsSubscriber receives
                // the result on the main thread.
                adapter.repository.api
                     .getComments(id, token)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new CommentsSubscriber(adapter));
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        CommentAdapter.CommentActions commentActions = (CommentAdapter.CommentActions) this.d;
        Comment comment = (Comment) this.e;

        CommentAdapter adapter = commentActions.owner;
        Objects.requireNonNull(adapter);

        // Only the delete item starts a request, and the comment id is sent as a string.
        if (item.getItemId() == R.id.delete_menu)
        {
            ApiRepository repository = adapter.repository;

            String commentId = String.valueOf(comment.getId());
            // The delete subscribes on the computation scheduler, and CommentDeleteObserver
            // handles the outcome on the main thread.
            repository.commentsApi.delete(commentId)
                 .subscribeOn(Schedulers.computation())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new CommentDeleteObserver(adapter));
        }

        // Returns true for every item, so other menu choices are consumed without any action.
        return true;
    }

    @Override
    public final void run()
    {
        // 14 removes a watch item from the local repository, 15 saves series metadata, and any
        // other value removes an episode through the delegate owner's repository.
        switch (this.c)
        {
            case 14:
            {
                AnimeViewModel model = (AnimeViewModel) this.d;
                WatchItem watchItem = (WatchItem) this.e;
                LocalRepository repository = model.repository;
                Objects.requireNonNull(repository);

                Object[] logArgs = new Object[]{watchItem.getTitle()};

                Timber.d("Removing %s to database", logArgs);
                repository.dao.remove(watchItem);
                return;
            }
            case 15:
            {
                SerieDetailViewModel model = (SerieDetailViewModel) this.d;
                SerieMeta serie = (SerieMeta) this.e;

                model.repository.saveSerie(serie);
                return;
            }
            default:
            {
                CommentsController.AdsDelegate delegate = (CommentsController.AdsDelegate) this.d;
                EpisodeInfo episode = (EpisodeInfo) this.e;

                ApiRepository repository = delegate.owner.repository;
                Objects.requireNonNull(repository);

                Object[] logArgs = new Object[]{episode.getTitle()};

                Timber.d("Removing %s to database", logArgs);

                repository.dao.remove(episode);
            }
        }
    }
}
