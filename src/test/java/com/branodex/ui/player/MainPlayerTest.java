package com.branodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.branodex.EasyPlexApp;
import com.branodex.StandIn;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.player.callbacks.ServerOptionsClickListener;
import app.player.callbacks.ServerOptionsHost;
import callbacks.MovieSubtitlesCallback;
import downloads.DownloadProgress;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import standin.StandInServer;
import streams.StreamSource;

/** The main player against the stand-in server: a movie's stream, resume, subtitles and quality. */
@RunWith(RobolectricTestRunner.class)
public class MainPlayerTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The request the movie screen sends for the movie's first stream, in its slot order. */
    private static Intent playMovie(EasyPlexApp app, MediaItem2 movie) {
        StreamSource stream = movie.getVideos().get(0);
        Intent intent = new Intent(app, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, stream.getServer(), "0",
                movie.getTitle(), stream.getLink(), movie.getBackdropPath(), null, null, null, null, null, null, null,
                null, null, movie.getPremium(), stream.getHls(), movie.getImdbExternalId(), movie.getPosterPath(), 0, 0,
                null, null, 0f, null, null, 0));
        intent.putExtra("movie", movie);
        return intent;
    }

    private static MediaItem2 movie(EasyPlexApp app, String id) {
        return app.apiRepository.getMovie(id).blockingFirst();
    }

    private static MediaItem.LocalConfiguration playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem().localConfiguration;
    }

    @Test
    public void aMoviesRequestPlaysTheServersStream() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        MediaItem2 movie = movie(app, "101");
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie(app, movie)).setup().get();

        assertEquals(movie.getVideos().get(0).getLink(), playing(player).uri.toString());
        assertTrue(player.exoPlayer.getPlayWhenReady());
        assertEquals("101", player.mainControls.getMediaId());
        assertEquals("0", player.mainControls.getContentType());
        // ExoPlayer fetches the file from the server and reads its length.
        StandIn.await(() -> player.exoPlayer.getDuration() > 0);
    }

    @Test
    public void thePositionIsSentAndResumedFrom() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        // The position is kept per device: the device has an id, as a phone has.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "player-test-device");
        MediaItem2 movie = movie(app, "102");
        ActivityController<EasyPlexMainPlayer> first = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie(app, movie)).setup();
        StandIn.await(() -> first.get().exoPlayer.getDuration() > 0);
        first.get().exoPlayer.seekTo(1200);
        first.pause();

        StandIn.await(() -> {
            try {
                return app.apiRepository.getResume("102", app.settingsProvider.getSettings().apiKey).blockingFirst().getPosition() == 1200;
            } catch (RuntimeException notYet) {
                return false;
            }
        });

        // The second start seeks to the sent position once the server's answer arrives.
        ActivityController<EasyPlexMainPlayer> again = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie(app, movie)).create();
        List<Long> seeks = new ArrayList<>();
        again.get().exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo old, Player.PositionInfo now, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    seeks.add(now.positionMs);
                }
            }
        });
        again.start().resume().visible();
        StandIn.await(() -> seeks.contains(1200L));
    }

    @Test
    public void aSubtitleZipFromTheServerIsUnzippedAndAttached() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        MediaItem2 movie = movie(app, "101");
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie(app, movie)).setup().get();

        // The subtitle search for the playing movie lists its languages; the first is picked.
        app.apiRepository.openSubsService.getMovieSubtitles(movie.getImdbExternalId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MovieSubtitlesCallback(player));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(0);

        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        StandIn.await(srt::exists);
        assertTrue(new String(Files.readAllBytes(srt.toPath()), StandardCharsets.UTF_8).contains("Hello from the stand-in server."));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MediaItem.SubtitleConfiguration subtitle = playing(player).subtitleConfigurations.get(0);
        assertTrue(subtitle.uri.toString().endsWith("/files/data/1.srt"));
        assertEquals(movie.getVideos().get(0).getLink(), playing(player).uri.toString());
    }

    @Test
    public void changingTheQualitySwitchesTheUrl() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        MediaItem2 movie = movie(app, "101");
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie(app, movie)).setup().get();

        List<QualityOption> qualities = new ArrayList<>();
        for (String url : new String[] {server.host + "/files/sample.mp4?q=480", server.host + "/files/sample.mp4?q=1080"}) {
            QualityOption quality = new QualityOption();
            quality.url = url;
            qualities.add(quality);
        }
        new ServerOptionsClickListener(new ServerOptionsHost(player), movie, 0, new ArrayList<>(qualities)).onClick(null, 1);

        assertEquals(server.host + "/files/sample.mp4?q=1080", playing(player).uri.toString());
        assertEquals("101", player.mainControls.getMediaId());
    }
}
