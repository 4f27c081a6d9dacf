package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.viewmodels.AnimeViewModel;

import adapters.SubtitleListAdapter;

import app.player.callbacks.ArchiveExtractConsumer;
import app.player.callbacks.AssUnzipConsumer;
import app.player.callbacks.SrtUnzipConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;
import app.player.callbacks.UnzipConsumer;
import app.player.callbacks.VttAndSrtUnzipConsumer;

import data.DatabaseRepository;
import repository.MediaRepository;

import app.ui.listeners.EpisodeDownloadAdapter;
import app.ui.listeners.EpisodesUpdateCallback;

import extractors.VideoExtractor;

import fe.g_2;

import history.HistoryAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import media.WatchItem;

import net.lingala.zip4j.exception.ZipException;

import quality.QualityOption;

import subtitles.SubtitleItem;

import net.lingala.zip4j.model.FileHeader;

/**
 * One class serves many callback interfaces. Methods shared by several uses branch on id, and
 * first and second are cast to whatever that branch expects, so a mismatched id and argument pair
 * throws ClassCastException only when the callback fires.
 */
public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.android.volley.Response.Listener, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, DialogMaker.NegativeClickListener, ce.b_2.b_3, io.reactivex.functions.Consumer, io.reactivex.functions.Action, app.ads2.SubtitleDownloadTask.OnDownloadListener {
    /**
     * Read by a(), invoke() and run() to pick a branch; the other methods ignore it.
     */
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
        int i = this.id;
        Object second = this.second;
        Object first = this.first;
        // Only id 9 takes the player path; every other id, known or not, casts first to
        // SubtitleViewHolder.
        switch (i) {
            case 9: {
                EasyPlexMainPlayer.SubtitlesDownloadCallback callback = (EasyPlexMainPlayer.SubtitlesDownloadCallback) first;
                // Only the first item's type picks the consumer, so an empty list throws
                // IndexOutOfBoundsException once header is null.
                List list = (List) second;
                callback.getClass();
                Log.d("TAG", "file download completed");
                net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = callback.activity;
                // The archive path is getExternalFilesDir of the data directory's absolute path
                // plus "/subs.zip", rebuilt in every branch below, so a path change must be made
                // in each.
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
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, R.string.cannot_load_subs, 0).show();
                }
                return;
            }
            default: {
                SubtitleListAdapter.SubtitleViewHolder holder = (SubtitleListAdapter.SubtitleViewHolder) first;
                String str = (String) second;
                int viewType = SubtitleListAdapter.SubtitleViewHolder.VIEW_TYPE;
                holder.getClass();
                Log.d("TAG", "file download completed");
                net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
                SubtitleListAdapter adapter = holder.adapter;
                FileHeader header = zipFile.getFileHeader(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                        + "/subs.zip");
                if (header != null) {
                    zipFile.removeFile(header);
                } else if (str != null && !str.isEmpty() && str.equals("vtt")) {
                    new net.lingala.zip4j.ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new UnzipConsumer(holder, file, 2));
                } else if (str != null && !str.isEmpty() && str.equals("ass")) {
                    new net.lingala.zip4j.ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new SubtitleUnzipConsumer(holder, file, 2));
                } else if (str != null && !str.isEmpty() && str.equals("srt")) {
                    new net.lingala.zip4j.ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new ArchiveExtractConsumer(holder, file, 2));
                } else {
                    Toast.makeText(adapter.context, R.string.cannot_load_subs, 0).show();
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        fe.f_2 manager = (fe.f_2) this.first;
        UUID uuid = (UUID) this.second;
        Throwable throwable = (Throwable) obj;
        fe.f_2 instance = fe.f_2.l;
        manager.getClass();
        // Every error is logged, but listeners are told only when manager.c() is true.
        android.util.Log.e("f", "Getting info " + uuid + " error: " + android.util.Log.getStackTraceString(throwable));
        if (!manager.c()) {
            return;
        }
        // Null entries are skipped rather than ending the loop.
        for (g_2 listener : manager.g) {
            if (listener != null) {
                listener.b();
            }
        }
    }

    @Override
    public final void b() {
        EpisodeDownloadAdapter.DownloadViewHolder holder = (EpisodeDownloadAdapter.DownloadViewHolder) this.first;
        Integer episodeId = (Integer) this.second;
        EpisodeDownloadAdapter episodeDownloadAdapter = holder.adapter;
        MediaRepository repository = episodeDownloadAdapter.mediaRepository;
        // Unboxing here throws NullPointerException if the stored id is null.
        int intValue = episodeId;
        // The token is read when b() runs, not when this object was built.
        String token = episodeDownloadAdapter.authManager.getSettings().token;
        repository.apiService.getEpisode(intValue, token).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodesUpdateCallback(holder));
    }

    @Override
    public final void onResponse(Object obj) {
        ArrayList list = (ArrayList) this.first;
        VideoExtractor.Callback callback = (VideoExtractor.Callback) this.second;
        String str = (String) obj;
        // Each element under "qualities" then "auto" must hold a "url"; a missing key throws
        // instead of reaching onError.
        for (JsonElement element : ((JsonObject) new Gson().fromJson(str, JsonObject.class)).get("qualities").getAsJsonObject().get("auto").getAsJsonArray()) {
            String url = element.getAsJsonObject().get("url").getAsString();
            QualityOption qualityOption = new QualityOption();
            // Every entry gets the same label whatever its source.
            qualityOption.quality = "Normal";
            qualityOption.url = url;
            // Appends to the caller's list without clearing it, so items already there also count
            // in the isEmpty check below.
            list.add(qualityOption);
        }
        // Example: an "auto" array of 0 items and an empty list on entry gives onError; one item
        // gives onSuccess with a list of size 1.
        if (!list.isEmpty()) {
            callback.onSuccess(list, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        // Runs as the SynchronizationGuard critical section; the result goes back to the guard
        // unchanged.
        return uploader.c.P((TransportContext) this.second);
    }

    @Override
    public final void invoke(Object obj) {
        // Ids 0 and 3 are special; every other id is treated as a video size event.
        switch (this.id) {
            case 0:
                // Id 0 targets the b_2 listener type, not AnalyticsListener.
                a_2.E((b_2.a_2) this.first, (String) this.second, (b_2) obj);
                return;
            case 3:
                ((AnalyticsListener) obj).d0();
                return;
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                AnalyticsListener listener = (AnalyticsListener) obj;
                // A0 gets the event time and size before the argument-less b1 is called.
                listener.A0(eventTime, videoSize);
                int width = videoSize.c;
                listener.b1();
                return;
            }
        }
    }

    @Override
    public final void onNegativeClick(DialogMaker dialogMaker) {
        PayPalSnappingRecyclerView.r((PEnums.TransitionName) this.first, (String) this.second, dialogMaker);
    }

    @Override
    public final void run() {
        // Id 8 deletes a history entry; any other id saves the item through AnimeViewModel.
        switch (this.id) {
            case 8: {
                HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) this.first;
                WatchItem item = (WatchItem) this.second;
                DatabaseRepository repository = holder.adapter.repository;
                repository.getClass();
                Object[] args = {item.getTitle()};
                // The title is read before the delete, so a null item fails here and nothing is
                // deleted.
                timber.log.Timber.d("Removing %s to database", args);
                repository.dao.delete(item);
                return;
            }
            default:
                ((AnimeViewModel) this.first).repository.dao.save((WatchItem) this.second);
                return;
        }
    }
}
