package com.branodex.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.branodex.EasyPlexApp;
import com.branodex.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import downloadui.DownloadParams;
import engine.Dialogs;
import factories.ResolverFactory;
import media.MediaItem2;
import model.DownloadItem;
import re.SharingSession;
import standin.StandInServer;

/** The add-download dialog hands a seeded movie's file to the download engine, which fetches it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void downloadsASeededMoviesFileThenDeletesItWithTheFile() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        MediaItem2 movie = app.apiRepository.getMovie("101").blockingFirst();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        DownloadParams params = new DownloadParams();
        params.url = movie.getDownloads().get(0).getLink();
        params.fileName = movie.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
        params.title = movie.getTitle();
        params.mediaId = movie.getId();
        params.dirPath = Uri.parse(ResolverFactory.getResolver(host).getDownloadDir());
        SharingSession.newInstance(params).show(host.getSupportFragmentManager(), "add_download_dialog");
        shadowOf(Looper.getMainLooper()).idle();
        SharingSession dialog = (SharingSession) host.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Dialogs engine = Dialogs.getInstance(host);
        StandIn.await(() -> engine.downloads.getValue() != null && !engine.downloads.getValue().isEmpty()
                && engine.downloads.getValue().get(0).isFinished());
        DownloadItem item = engine.downloads.getValue().get(0);
        assertEquals(item.error, DownloadItem.STATUS_SUCCESS, item.statusCode);
        assertEquals("TheLongHarbour.mp4", item.fileName);
        File file = item.getFile();
        assertArrayEquals(Files.readAllBytes(server.backend.files.resolve("sample.mp4")), Files.readAllBytes(file.toPath()));
        assertEquals(100, item.getProgress());

        engine.deleteDownloads(new String[]{item.id}, true);
        StandIn.await(() -> engine.downloads.getValue().isEmpty());
        assertFalse(file.exists());
    }
}
