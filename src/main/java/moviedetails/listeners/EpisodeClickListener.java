/*
 * Answers a choice made in a list dialog, where the chosen index picks either a stream of a movie
 * or a subtitle. Kind 0 applies that stream's header and user agent to the static player settings.
 * It then routes the stream to the embed screen, the quality picker, a cast session, the player
 * chooser dialog or the in-app player. Any other kind downloads the chosen subtitle archive, hands
 * the file on, schedules player setup and closes the dialog.
 */
package moviedetails.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EmbedActivity;

import app.ads2.PlayerSettings;
import app.ads2.SubtitleDownloadTask;
import app.player.callbacks.PlayerSetupTask;
import app.player.callbacks.SubtitleDownloadCallback;
import app.player.callbacks.SubtitlePickerCallback;
import streams.StreamSource;
import subtitles.SubtitleItem;
import media.MediaItem2;

import java.util.List;
import java.util.Objects;

public final class EpisodeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The kind decides how target and extra are cast: kind 0 expects the details activity and a
     * MediaItem2, and any other kind expects a SubtitlePickerCallback and a subtitle list.
     */
    public EpisodeClickListener(int i, Object obj, Object extra) {
        this.kind = i;
        this.target = obj;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                MediaItem2 mediaItem2 = (MediaItem2) extra;
                int marker = MovieDetailsActivity.INIT_MARKER;
                Objects.requireNonNull(movieDetailsActivity);
                // Header and user agent are static player settings. A null or empty value clears
                // whatever an earlier stream set, and its cookie is cleared too.
                PlayerSettings.header = null;
                PlayerSettings.userAgent = null;
                PlayerSettings.streamCookie = null;
                // which indexes the movie's stream list, so it must be in range for every get
                // below.
                if (!(mediaItem2.getStreams().get(which).getHeader() == null || mediaItem2.getStreams().get(which).getHeader().isEmpty())) {
                    PlayerSettings.header = mediaItem2.getStreams().get(which).getHeader();
                }
                if (!(mediaItem2.getStreams().get(which).getUserAgent() == null || mediaItem2.getStreams().get(which).getUserAgent().isEmpty())) {
                    PlayerSettings.userAgent = mediaItem2.getStreams().get(which).getUserAgent();
                }
                // Branch order sets priority: an embedded stream opens the embed screen even if it
                // also has supported hosts, and casting is only tried for streams that are
                // neither.
                if (mediaItem2.getStreams().get(which).getEmbed() == 1) {
                    String link = mediaItem2.getStreams().get(which).getLink();
                    Intent intent = new Intent(movieDetailsActivity, EmbedActivity.class);
                    intent.putExtra("link", link);
                    movieDetailsActivity.startActivity(intent);
                    return;
                } else if (mediaItem2.getStreams().get(which).getSupportedHosts() == 1) {
                    movieDetailsActivity.showQualityPicker(mediaItem2, which, mediaItem2.getStreams().get(which));
                    return;
                } else {
                    Session session = movieDetailsActivity.castSession;
                    // With no connected cast session the stream plays locally, through the chooser
                    // dialog when the settings ask for it and through the in-app player otherwise.
                    if (session == null || !session.isConnected()) {
                        if (movieDetailsActivity.appSettings.getSettings().getPlayerChooser() == 1) {
                            String link = mediaItem2.getStreams().get(which).getLink();
                            movieDetailsActivity.showStreamDialog(which, mediaItem2, mediaItem2.getStreams().get(which), link);
                            return;
                        }
                        String link = mediaItem2.getStreams().get(which).getLink();
                        movieDetailsActivity.openEasyPlexPlayer(which, mediaItem2, mediaItem2.getStreams().get(which), link);
                        return;
                    }
                    // A connected session casts the stream's link instead of playing it on the
                    // device.
                    movieDetailsActivity.castMovie(mediaItem2, mediaItem2.getStreams().get(which).getLink());
                    return;
                }
            default:
                SubtitlePickerCallback subtitlePickerCallback = (SubtitlePickerCallback) target;
                List list = (List) extra;
                Objects.requireNonNull(subtitlePickerCallback);
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = subtitlePickerCallback.player;
                // Every subtitle download targets the same subs.zip path under the app's external
                // files directory.
                String str = context.getExternalFilesDir(absolutePath) + "/subs.zip";
                SubtitleDownloadCallback downloadCallback = new SubtitleDownloadCallback(subtitlePickerCallback, list, which);
                // The completion callback passes the file to the download callback before
                // scheduling player setup, so setup waits for that step.
                new SubtitleDownloadTask(str, file -> {
                    downloadCallback.onDownloaded(file);
                    // Player setup runs 5000 ms after the subtitle is extracted, on the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new PlayerSetupTask(subtitlePickerCallback, list, which), 5000L);
                }).execute(((SubtitleItem) list.get(which)).getDownloadLink());
                // The toast and the dismissal run in this call, independent of the completion
                // callback above.
                Toast.makeText(context, "The " + ((SubtitleItem) list.get(which)).getName() + context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                dialogInterface.dismiss();
                return;
        }
    }
}
