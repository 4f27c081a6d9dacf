/*
 * Runs when a subtitle archive download finishes and unpacks the selected track from it. The
 * track's type picks the output name: srt, vtt and ssa go to 1.srt, 1.vtt and 1.ssa in the app's
 * external files/data folder. The SRT and VTT runnables build their file URIs for that folder. Any
 * other type extracts nothing.
 */
package app.player.callbacks;

import android.content.Context;
import android.os.Environment;

import app.ads2.SubtitleDownloadTask;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import subtitles.SubtitleFile;

public final class SubtitleZipCallback implements SubtitleDownloadTask.OnDownloadListener {
    public final SourceLoadCallback owner;
    public final List subtitleTracks;
    public final int trackIndex;

    public SubtitleZipCallback(SourceLoadCallback sourceLoadCallback, List subtitleTracks, int trackIndex) {
        this.owner = sourceLoadCallback;
        this.subtitleTracks = subtitleTracks;
        this.trackIndex = trackIndex;
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        Log.d("EasyPlexMainPlayer", "file download completed");

        ZipFile zipFile = new ZipFile("subs.zip");
        // getExternalFilesDir with the data directory path resolves to the app's external
        // files/data folder, which is used both in the header lookup and as the extraction target.
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = this.owner.player;
        FileHeader fileHeader = zipFile.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // Extraction happens only when no header with that path is found in subs.zip. When such a
        // header exists, it is removed and the downloaded file is left unpacked.
        if (fileHeader != null) {
            zipFile.removeFile(fileHeader);
        } else if ("srt".equals(((SubtitleFile) this.subtitleTracks.get(this.trackIndex)).getType())) {
            // The entry named by the track's getFileName is written under the fixed name, so every
            // SRT track ends up as the same 1.srt.
            new ZipFile(file).extractFile(((SubtitleFile) this.subtitleTracks.get(this.trackIndex)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        } else if ("vtt".equals(((SubtitleFile) this.subtitleTracks.get(this.trackIndex)).getType())) {
            new ZipFile(file).extractFile(((SubtitleFile) this.subtitleTracks.get(this.trackIndex)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        } else if ("ssa".equals(((SubtitleFile) this.subtitleTracks.get(this.trackIndex)).getType())) {
            new ZipFile(file).extractFile(((SubtitleFile) this.subtitleTracks.get(this.trackIndex)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ssa");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        }
    }
}
