package com.branodex.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.branodex.EasyPlexApp;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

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

    @Test
    public void underThePremiumOnlyPolicyAFreeUsersDownloadIsRefused() {
        server.backend.settings.addProperty("download_policy", "PremuimOnly");
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        app.preferences.edit().putInt("profile_id", 1).putString("profile_name", "Sam").commit();
        // The main container's licence check runs before any details screen opens.
        Robolectric.buildActivity(BaseActivity.class).setup();
        StandIn.await(() -> app.preferences.contains("licence_status"));
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("movie", app.apiRepository.getMovie("101").blockingFirst());
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        StandIn.await(() -> details.binding.downloadButton.hasOnClickListeners());
        // The bound details are shown 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        details.binding.downloadButton.performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(texts(shown.getWindow().getDecorView()).contains("This title is for premium members."));
        server.backend.settings.addProperty("download_policy", "Free");
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
