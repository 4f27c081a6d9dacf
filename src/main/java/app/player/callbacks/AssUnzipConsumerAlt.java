/*
 * Unpacks a single entry from a subtitle zip into the outer activity's external files directory
 * under the fixed name "1.ass". The SubtitleArchiveObserver supplies that activity, and the
 * archive file is fixed at construction. Each accepted value must be a zip4j FileHeader. A
 * ZipException is printed and returns before the completion message, so only a successful
 * extraction is logged.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class AssUnzipConsumerAlt implements Consumer {
    public final EasyPlexMainPlayer.SubtitleArchiveObserver holder;
    public final File file;

    public AssUnzipConsumerAlt(EasyPlexMainPlayer.SubtitleArchiveObserver holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final void accept(Object result) {
        io.reactivex.Observer holder = this.holder;
        File file = this.file;
        net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) result;
        EasyPlexMainPlayer.SubtitleArchiveObserver observer = (EasyPlexMainPlayer.SubtitleArchiveObserver) holder;

        try {
            // The output name ignores the entry's own name, so each extraction through this
            // consumer targets the same "1.ass" path.
            new net.lingala.zip4j.ZipFile(file).extractFile(header.getFileName(), String.valueOf(observer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException exception) {
            exception.printStackTrace();
            return;
        }

        // Logged only when the call did not throw ZipException.
        String tag = "TAG";
        String message = "file unzip completed";
        Log.d(tag, message);
    }
}
