/*
 * Copies one zip entry, chosen by the FileHeader passed in, out of a fixed archive into the app's
 * external files folder under a fixed name. Kind 0 and any unlisted kind produce 1.vtt, kind 1
 * produces 1.srt; kind also decides whether target is read as SubtitleObserverI, SubtitleObserverJ
 * or SubtitleFetcher.FetchCallback. Each call opens the archive anew.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.branodex.ui.player.activities.EasyPlexMainPlayer.SubtitleObserverI;
import com.branodex.ui.player.activities.EasyPlexMainPlayer.SubtitleObserverJ;

import java.io.File;
import java.util.function.Consumer;

import app.ads.SubtitleFetcher;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import java.util.Objects;

public final class UnzipConsumer implements Consumer {

    /**
     * Any value other than 0 or 1 falls to the fetcher branch.
     */
    public final int kind;
    public final Object target;
    public final File file;

    public UnzipConsumer(Object target, File file, int kind) {
        this.kind = kind;
        this.target = target;
        this.file = file;
    }

    /**
     * Expects a FileHeader; a null target is rejected by requireNonNull before the archive is
     * opened.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                SubtitleObserverI observer = (SubtitleObserverI) target;
                File archiveFile = file;
                FileHeader zipFile = (FileHeader) obj;
                Objects.requireNonNull(observer);
                try {
                    // The output folder is getExternalFilesDir with the data directory's absolute
                    // path as subfolder; String.valueOf turns a null result into the folder text
                    // "null".
                    new ZipFile(archiveFile).extractFile(zipFile.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    // A ZipException is printed and the method returns before logging, so "file
                    // unzip completed" marks only successful extractions.
                    e.printStackTrace();
                    return;
                }
                Log.d("TAG", "file unzip completed");
                break;
            }
            case 1: {
                SubtitleObserverJ observer = (SubtitleObserverJ) target;
                File archiveFile = file;
                FileHeader zipFile = (FileHeader) obj;
                Objects.requireNonNull(observer);
                try {
                    new ZipFile(archiveFile).extractFile(zipFile.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }
                Log.d("TAG", "file unzip completed");
                break;
            }
            default: {
                SubtitleFetcher.FetchCallback fetcherCallback = (SubtitleFetcher.FetchCallback) target;
                File archiveFile = file;
                AbstractFileHeader zipFile = (FileHeader) obj;
                int callbackId = SubtitleFetcher.FetchCallback.callbackId;
                Objects.requireNonNull(fetcherCallback);
                try {
                    // Uses the fetcher's context for the folder lookup instead of a player
                    // activity.
                    new ZipFile(archiveFile).extractFile(zipFile.getFileName(), String.valueOf(fetcherCallback.fetcher.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }
                Log.d("TAG", "file unzip completed");
                break;
            }
        }
    }
}
