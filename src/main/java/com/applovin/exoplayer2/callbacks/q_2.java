/*
 * Dispatches three unrelated callbacks through one holder that keeps an int id and two untyped
 * objects, all set once in the constructor. onDownloaded acts only when id is 9: it inspects a zip
 * archive of subtitles and feeds its entries to a consumer picked by the first subtitle's type.
 * onAnimeAction ignores id, fetches an episode's comments on a computation thread and delivers
 * them on the Android main thread to an EpisodesUpdateCallback. run also ignores id and saves a
 * watch item through a view model's repository dao. Each method casts first and second to the
 * types it expects, so an instance only works for the callback matching how it was built.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.viewmodels.AnimeViewModel;

import app.player.callbacks.AssUnzipConsumer;
import app.player.callbacks.SrtUnzipConsumer;
import app.player.callbacks.VttAndSrtUnzipConsumer;

import repository.ApiRepository;

import app.ui.listeners.EpisodeDownloadAdapter;
import app.ui.listeners.EpisodesUpdateCallback;

import java.io.File;
import java.util.List;

import media.WatchItem;

import net.lingala.zip4j.exception.ZipException;

import subtitles.SubtitleItem;

import net.lingala.zip4j.model.FileHeader;
import java.util.Objects;

public final class q_2 implements comments.CommentAdapter.CommentListener, io.reactivex.functions.Action, app.ads2.SubtitleDownloadTask.OnDownloadListener {
    public final int id;
    public final Object first;
    public final Object second;

    public q_2(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        // For any id other than 9 the switch matches nothing and the method returns without
        // touching the downloaded file.
        int i = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 9: {
                // Example: new q_2(9, callback, subtitles) makes first the download callback and
                // second a list of SubtitleItem; only index 0 is examined, so an empty list throws
                // IndexOutOfBoundsException once the header lookup returns null.
                EasyPlexMainPlayer.SubtitlesDownloadCallback callback = (EasyPlexMainPlayer.SubtitlesDownloadCallback) first;
                List list = (List) second;
                Objects.requireNonNull(callback);
                Log.d("TAG", "file download completed");
                // The ZipFile is opened on the relative name subs.zip, which java.io resolves
                // against the working directory, while the header searched for is named by the
                // full external-files path.
                net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = callback.activity;
                FileHeader header = zipFile.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                // A non-null header means only zipFile.removeFile runs and no subtitle consumer is created.
                if (header != null) {
                    zipFile.removeFile(header);
                } else if (((SubtitleItem) list.get(0)).getType() != null && !((SubtitleItem) list.get(0)).getType().isEmpty()
                        && ((SubtitleItem) list.get(0)).getType().equals("vtt")) {
                    new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new VttAndSrtUnzipConsumer(callback, file, 0));
                } else if (((SubtitleItem) list.get(0)).getType() != null && !((SubtitleItem) list.get(0)).getType().isEmpty()
                        && ((SubtitleItem) list.get(0)).getType().equals("ass")) {
                    new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new AssUnzipConsumer(callback, file));
                } else if (((SubtitleItem) list.get(0)).getType() != null && !((SubtitleItem) list.get(0)).getType().isEmpty()
                        && ((SubtitleItem) list.get(0)).getType().equals("srt")) {
                    new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new SrtUnzipConsumer(callback, file));
                } else {
                    Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimeAction() {
        // first must be a DownloadViewHolder and second an Integer; unboxing a null Integer throws
        // NullPointerException before any request is made.
        EpisodeDownloadAdapter.DownloadViewHolder holder = (EpisodeDownloadAdapter.DownloadViewHolder) this.first;
        Integer episodeId = (Integer) this.second;
        EpisodeDownloadAdapter episodeDownloadAdapter = holder.adapter;
        ApiRepository repository = episodeDownloadAdapter.mediaRepository;
        int intValue = episodeId;
        // The token is read from settings at call time, so a token changed later does not affect a
        // request already sent.
        String token = episodeDownloadAdapter.settingsProvider.getSettings().token;
        // subscribeOn runs the request on RxJava's computation scheduler and observeOn moves
        // results to the main thread, so EpisodesUpdateCallback receives them there.
        repository.apiService.getEpisodeComments(intValue, token).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodesUpdateCallback(holder));
    }

    @Override
    public final void run() {
        // The switch has only a default branch, so every id takes the same path: first is cast to
        // AnimeViewModel and second to WatchItem.
        switch (this.id) {
            default:
                ((AnimeViewModel) this.first).repository.dao.save((WatchItem) this.second);
                return;
        }
    }
}
