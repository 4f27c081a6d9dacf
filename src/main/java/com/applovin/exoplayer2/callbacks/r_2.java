/*
 * Reacts to a finished subtitle download by inspecting a zip archive and handing each entry to a
 * consumer chosen by the subtitle's type. The callback and the subtitle item arrive through the
 * constructor as untyped first and second values and are cast in onDownloaded, so a wrong type
 * fails with ClassCastException only when the download completes. The id field is stored but never
 * read.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.player.callbacks.ArchiveExtractConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;
import app.player.callbacks.VttAndSrtUnzipConsumer;

import net.lingala.zip4j.exception.ZipException;

import subtitles.SubtitleItem;

import net.lingala.zip4j.model.FileHeader;
import java.util.Objects;

public final class r_2 implements app.ads2.SubtitleDownloadTask.OnDownloadListener {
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
        // first must be a SubtitleDownloadCallback and second a SubtitleItem; requireNonNull
        // throws NullPointerException before any zip access if first is null.
        EasyPlexMainPlayer.SubtitleDownloadCallback callback = (EasyPlexMainPlayer.SubtitleDownloadCallback) this.first;
        SubtitleItem subtitleItem = (SubtitleItem) this.second;
        Objects.requireNonNull(callback);
        Log.d("TAG", "file download completed");
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = callback.activity;
        // The header name is the external-files directory for the data path followed by /subs.zip,
        // looked up inside the archive opened on the relative name subs.zip.
        FileHeader header = zipFile.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // A non-null header means only zipFile.removeFile runs and no consumer is created.
        if (header != null) {
            zipFile.removeFile(header);
        } else if (subtitleItem.getType() != null && !subtitleItem.getType().isEmpty() && subtitleItem.getType().equals("vtt")) {
            // Every matching branch reopens the archive at the external-files path and passes each
            // header, together with the downloaded file and flag 1, to its consumer.
            new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new SubtitleUnzipConsumer(callback, file, 1));
        } else if (subtitleItem.getType() != null && !subtitleItem.getType().isEmpty() && subtitleItem.getType().equals("ass")) {
            new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new ArchiveExtractConsumer(callback, file, 1));
        } else if (subtitleItem.getType() != null && !subtitleItem.getType().isEmpty() && subtitleItem.getType().equals("srt")) {
            new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new VttAndSrtUnzipConsumer(callback, file, 1));
        } else {
            Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

}
