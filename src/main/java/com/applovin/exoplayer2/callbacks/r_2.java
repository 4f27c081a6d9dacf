package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.applovin.exoplayer2.am_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import io.sentry.f1_2;

import java.io.File;

import app.player.callbacks.ArchiveExtractConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;
import app.player.callbacks.VttAndSrtUnzipConsumer;

import net.lingala.zip4j.exception.ZipException;

import subtitles.SubtitleItem;

import net.lingala.zip4j.model.FileHeader;

/**
 * As in the sibling classes, id picks the invoke() branch; the other methods ignore it and cast
 * first and second to fixed types.
 */
public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, app.ads2.SubtitleDownloadTask.OnDownloadListener, io.sentry.util.c_2.a_2 {
    public final int id;
    public final Object first;
    public final Object second;

    public r_2(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        // The type-to-consumer mapping here differs from the list-based path in q_2, so a change
        // to one is not a change to the other.
        EasyPlexMainPlayer.SubtitleDownloadCallback callback = (EasyPlexMainPlayer.SubtitleDownloadCallback) this.first;
        SubtitleItem subtitleItem = (SubtitleItem) this.second;
        callback.getClass();
        Log.d("TAG", "file download completed");
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = callback.activity;
        FileHeader header = zipFile.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // A non-null header means only zipFile.removeFile runs and no consumer is created.
        if (header != null) {
            zipFile.removeFile(header);
        } else if (subtitleItem.getType() != null && !subtitleItem.getType().isEmpty() && subtitleItem.getType().equals("vtt")) {
            new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new SubtitleUnzipConsumer(callback, file, 1));
        } else if (subtitleItem.getType() != null && !subtitleItem.getType().isEmpty() && subtitleItem.getType().equals("ass")) {
            new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new ArchiveExtractConsumer(callback, file, 1));
        } else if (subtitleItem.getType() != null && !subtitleItem.getType().isEmpty() && subtitleItem.getType().equals("srt")) {
            new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new VttAndSrtUnzipConsumer(callback, file, 1));
        } else {
            Toast.makeText(context, R.string.cannot_load_subs, 0).show();
        }
    }

    @Override
    public final void accept(Object obj) {
        // The same call as s_2.accept, with first and second cast the same way.
        f1_2.d((f1_2) this.first, (File) this.second, (io.sentry.hints.f_2) obj);
    }

    @Override
    public final Object execute() {
        return ((Uploader) this.first).c.c0((TransportContext) this.second);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                a_2.k((b_2.a_2) this.first, (am_2) this.second, (b_2) obj);
                return;
            case 2:
                ((AnalyticsListener) obj).O0();
                return;
            case 3:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // k gets the event time before the argument-less n is called.
                analyticsListener.k(eventTime);
                analyticsListener.n();
                return;
            case 4:
                ((AnalyticsListener) obj).c0((AnalyticsListener.EventTime) this.first, (Tracks) this.second);
                return;
            // Any id other than 0, 2, 3 and 4 ends here.
            default:
                ((AnalyticsListener) obj).n0();
                return;
        }
    }
}
