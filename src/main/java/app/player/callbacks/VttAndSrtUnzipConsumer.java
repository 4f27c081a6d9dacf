/*
 * Extracts a single entry of a downloaded subtitle zip into the activity's external files
 * directory, under a fixed name chosen by kind. Kind 0 expects the holder to be a
 * SubtitleDownloadObserver and writes "1.vtt". Any other kind expects an SrtSubtitleObserver and
 * writes "1.srt". In both branches a ZipException is printed and returns early, and the completion
 * message is logged only after success.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class VttAndSrtUnzipConsumer implements Consumer {
    /**
     * kind decides both the holder cast and the output name, so it must agree with the observer
     * type passed in; a mismatch throws ClassCastException in accept.
     */
    public final int kind;
    /**
     * The field is typed as the plain Observer so one class can hold either observer type.
     */
    public final io.reactivex.Observer holder;
    public final File file;

    public VttAndSrtUnzipConsumer(io.reactivex.Observer holder, File file, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                io.reactivex.Observer holder = this.holder;
                File file = this.file;
                // The result must be a FileHeader; any other type throws ClassCastException here.
                net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) result;
                EasyPlexMainPlayer.SubtitleDownloadObserver observer = (EasyPlexMainPlayer.SubtitleDownloadObserver) holder;

                try {
                    // Every entry is written to the same "1.vtt" name, whatever its name inside
                    // the archive.
                    new net.lingala.zip4j.ZipFile(file).extractFile(header.getFileName(), String.valueOf(observer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException exception) {
                    exception.printStackTrace();
                    return;
                }

                // This runs only after the extraction succeeded.
                String tag = "TAG";
                String message = "file unzip completed";
                Log.d(tag, message);
                return;
            }

            default: {
                io.reactivex.Observer holder = this.holder;
                File file = this.file;
                net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) result;
                EasyPlexMainPlayer.SrtSubtitleObserver observer = (EasyPlexMainPlayer.SrtSubtitleObserver) holder;

                try {
                    // The directory comes from the SrtSubtitleObserver's outer activity, in the
                    // same way as in the kind 0 branch.
                    new net.lingala.zip4j.ZipFile(file).extractFile(header.getFileName(), String.valueOf(observer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException exception) {
                    exception.printStackTrace();
                    return;
                }

                String tag = "TAG";
                String message = "file unzip completed";
                Log.d(tag, message);
            }
        }
    }
}
