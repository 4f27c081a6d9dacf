package app.player.callbacks;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ads2.SubtitleDownloadTask;
import subtitles.SubtitleFile;

/**
 * Receives the subtitles that the subtitle search finds for the playing item and lists their
 * languages. The chosen one's archive is downloaded to subs.zip and unzipped by
 * SubtitleZipCallback; 5 s after that the player restarts with the extracted 1.srt or 1.vtt.
 */
public class SourceLoadCallback implements io.reactivex.Observer<List<SubtitleFile>> {
    public final EasyPlexMainPlayer player;

    public SourceLoadCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(List<SubtitleFile> subtitles) {
        String[] languages = new String[subtitles.size()];
        for (int i = 0; i < subtitles.size(); i++) {
            languages[i] = subtitles.get(i).getLanguage();
        }
        new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_subs)
                .setCancelable(true)
                .setItems(languages, (dialog, which) -> {
                    download(subtitles, which);
                    dialog.dismiss();
                })
                .show();
    }

    /** Downloads and unzips the chosen subtitle, then restarts the player with it. */
    public final void download(List<SubtitleFile> subtitles, int index) {
        String archive = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
        Runnable restart = "vtt".equals(subtitles.get(index).getType())
                ? new VttSubtitleRunnable(this, subtitles, index)
                : new SrtSubtitleRunnable(this, subtitles, index);
        new SubtitleDownloadTask(archive, file -> {
            new SubtitleZipCallback(this, subtitles, index).onDownloaded(file);
            new Handler(Looper.getMainLooper()).postDelayed(restart, 5000L);
        }).execute(subtitles.get(index).getZipLink());
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
