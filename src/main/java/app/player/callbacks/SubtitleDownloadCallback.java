package app.player.callbacks;

import android.content.Context;
import android.os.Environment;

import app.ads2.SubtitleDownloadTask;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import subtitles.SubtitleItem;

/**
 * After the archive of the subtitle picked in the player downloads, extracts its file (the
 * item's path in the archive) into the app's external files directory as 1.srt, the name that
 * PlayerSetupTask plays it from.
 */
public final class SubtitleDownloadCallback implements SubtitleDownloadTask.OnDownloadListener {
    public final SubtitlePickerCallback owner;
    public final List subtitles;
    public final int index;

    public SubtitleDownloadCallback(SubtitlePickerCallback owner, List subtitles, int index) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        Context context = owner.player;
        String folder = String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipFile(file).extractFile(((SubtitleItem) subtitles.get(index)).getPath(), folder, "1.srt");
    }
}
