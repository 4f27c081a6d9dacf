/*
 * Downloads through the app's own screens after StandIn.signIn and StandIn.launch, and checks each
 * file against the copy in the StandInServer's backend. Most tests start from a home row, open a
 * details screen from the started intent, and end in the SharingSession add-download dialog. Its
 * positive button hands the download to the Dialogs engine, whose downloads list startAndAwait
 * polls. openManager reaches the manager through settings, and row binds a fresh view holder to
 * read a download's current status. Two tests change the server's settings object in place and set
 * it back right after the tap that reads it.
 */
package com.branodex.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import app.home.HomeFragment2;
import app.ui.MediaListAdapter;
import app.ui.MediaListAdapter2;
import app.ui.adapters.DownloadListAdapter;
import app.ui.listeners.EpisodeDownloadAdapter;
import app.ui.listeners.SerieEpisodesFragment;
import downloads.DownloadsFragment;
import downloadui.DownloadParams;
import engine.Dialogs;
import factories.ResolverFactory;
import model.DownloadItem;
import re.SharingSession;
import standin.StandInServer;

/**
 * Downloads from the details screens' download buttons, as a signed-in user taps them after the
 * app's start: the stand-in's file lands in the download folder and the download manager lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Shared by every test of the class. Its backend exposes the files folder the downloads are
     * compared against and the settings two tests change.
     */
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
    public void aMoviesSourceRowDownloadsItsFileWhichTheManagerListsAndDeletes() throws Exception {
        BaseActivity main = launchSignedIn();
        MovieDetailsActivity details = openMovie(main, "101");
        tapTheFirstSource(details);

        DownloadItem item = startAndAwait(details);
        // The item records the file name, and the movie's id as mediaId.
        assertEquals("TheLongHarbour.mp4", item.fileName);
        assertEquals("101", item.mediaId);
        File file = item.getFile();
        // Byte-for-byte equality with sample.mp4 in the server's files folder, together with
        // progress 100, shows the whole file was written.
        assertArrayEquals(Files.readAllBytes(server.backend.files.resolve("sample.mp4")), Files.readAllBytes(file.toPath()));
        assertEquals(100, item.getProgress());

        DownloadsFragment manager = openManager(main, true);
        assertEquals(1, manager.itemsAdapter.getItemCount());
        // A holder is created and bound by hand instead of reading the list's children, so the row
        // exists whether or not the list has been laid out.
        DownloadsFragment.DownloadRow listed = manager.itemsAdapter.createViewHolder(manager.binding.mediaList, 0);
        manager.itemsAdapter.bindViewHolder(listed, 0);
        // A row title joins the media title and the file name with " - ".
        assertEquals("The Long Harbour - TheLongHarbour.mp4", listed.title.getText().toString());
        listed.delete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ticks the first CheckBox in the confirm dialog before confirming. The final check
        // expects the file on disk gone, not only the row.
        find(confirm.getWindow().getDecorView(), CheckBox.class).performClick();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal is asynchronous, so the test polls until the list is empty.
        StandIn.await(() -> manager.itemsAdapter.getItemCount() == 0);
        assertFalse(file.exists());
    }

    @Test
    public void aSeriesEpisodesDownloadFromItsMenuDownloadsItsFile() throws Exception {
        BaseActivity main = launchSignedIn();
        HomeFragment2 home = home(main);
        StandIn.await(() -> home.thisWeekAdapter.getItemCount() > 0);
        MediaListAdapter2 thisWeek = home.thisWeekAdapter;
        MediaListAdapter2.MediaViewHolder card = (MediaListAdapter2.MediaViewHolder) thisWeek.createViewHolder(home.binding.thisWeekList, 0);
        // The holder is bound at the position of series 201 in the adapter's items, found by
        // position's linear scan.
        thisWeek.bindViewHolder(card, position(thisWeek.items, "201"));
        card.binding.rootLayout.performClick();
        // Replays the intent the card tap started into a real SerieDetailsActivity.
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.await(() -> details.binding.downloadButton.hasOnClickListeners());
        details.binding.downloadButton.performClick();
        // Idles the main looper so the fragment the download button adds is present before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        SerieEpisodesFragment episodes = (SerieEpisodesFragment) details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SerieEpisodesFragment).findFirst().get();
        // The adapter may not exist yet, hence the null check before waiting for its two episodes.
        StandIn.await(() -> episodes.episodesAdapter != null && episodes.episodesAdapter.getItemCount() == 2);
        EpisodeDownloadAdapter.DownloadViewHolder row = episodes.episodesAdapter.createViewHolder(episodes.binding.recyclerView, 0);
        episodes.episodesAdapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // Scans from index 0 to the entry whose id is play_menu; the menu must contain it.
        int play = 0;
        while (((MenuItem) menu.getAdapter().getItem(play)).getItemId() != R.id.play_menu) {
            play++;
        }
        menu.performItemClick(menu.getChildAt(play), play, menu.getItemIdAtPosition(play));
        // Choosing play opens a dialog whose episodeDownload view leads to the add-download dialog
        // that startAndAwait confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.episodeDownload).performClick();

        DownloadItem item = startAndAwait(details);
        // The episode id and the series id 201 tie the file to the tapped episode row.
        assertEquals("20111", item.episodeId);
        assertEquals("201", item.mediaId);
        assertArrayEquals(Files.readAllBytes(server.backend.files.resolve("sample.mp4")), Files.readAllBytes(item.getFile().toPath()));
        assertTrue(openManager(main, true).itemsAdapter.items.contains(item));
        // The main container's Downloads tab lists the completed file too.
        DownloadsFragment tab = StandIn.tab(main, R.id.navigation_downloads, DownloadsFragment.class);
        // The tab's list fills on its own, so it is polled.
        StandIn.await(() -> tab.itemsAdapter.items.contains(item));
    }

    @Test
    public void aDownloadWaitingForTheEnginesThreadsIsPausedAndResumedFromTheManager() throws Exception {
        BaseActivity main = launchSignedIn();
        // The engine comes from Dialogs.getInstance, the same call startAndAwait uses. Here
        // downloads are added to it directly, without any dialog.
        Dialogs engine = Dialogs.getInstance(main);
        // Port 0 takes any free port. Nothing reads from or answers on the socket, so requests to
        // it wait, and try-with-resources closes it at the end.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Two downloads from a server that never answers hold the engine's two threads.
            DownloadItem stalled = engine.addDownload(params("http://127.0.0.1:" + silent.getLocalPort() + "/a.mp4"));
            DownloadItem stalledToo = engine.addDownload(params("http://127.0.0.1:" + silent.getLocalPort() + "/b.mp4"));
            // The API URL with /api/ swapped for /files/sample.mp4 is the same file the other
            // tests download.
            DownloadItem waiting = engine.addDownload(params(server.apiUrl().replace("/api/", "/files/sample.mp4")));
            DownloadsFragment manager = openManager(main, false);
            // While both threads are held, the third download has not started and shows 0%.
            assertEquals("Downloading 0%", row(manager, waiting).status.getText().toString());
            // It is paused while still waiting, before any thread frees up.
            row(manager, waiting).pauseResume.performClick();
            // Pausing the stalled ones frees the threads; the paused one stays paused.
            row(manager, stalled).pauseResume.performClick();
            row(manager, stalledToo).pauseResume.performClick();
            // Half a second gives the freed threads time to start a queued download; the paused
            // one must not be among them.
            Thread.sleep(500);
            assertEquals(DownloadItem.STATUS_PAUSED, waiting.statusCode);
            DownloadsFragment.DownloadRow paused = row(manager, waiting);
            assertEquals("Paused 0%", paused.status.getText().toString());
            // No file has been created for the paused download.
            assertFalse(waiting.getFile().exists());

            // While paused, the button reads Resume. Tapping it lets the download run to success.
            assertEquals("Resume", paused.pauseResume.getText().toString());
            paused.pauseResume.performClick();
            StandIn.await(() -> waiting.isFinished());
            assertEquals(DownloadItem.STATUS_SUCCESS, waiting.statusCode);
            assertArrayEquals(Files.readAllBytes(server.backend.files.resolve("sample.mp4")), Files.readAllBytes(waiting.getFile().toPath()));
        }
    }

    @Test
    public void withTheDownloadOptionsChooserItsAppRowOffersTheSourcesLink() {
        // The chooser option is on only for this one tap and is set back to 0 right after, before
        // anything else reads the settings.
        server.backend.settings.addProperty("download_options", 1);
        MovieDetailsActivity details = openMovie(launchSignedIn(), "101");
        tapTheFirstSource(details);
        server.backend.settings.addProperty("download_options", 0);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.withApp).performClick();
        // Choosing the app row closes the chooser. The idle then lets the add-download dialog
        // attach before it is looked up.
        assertFalse(chooser.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        SharingSession add = (SharingSession) details.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        // The form's URL is the source's link, which is the server's /files/sample.mp4.
        assertEquals(server.apiUrl().replace("/api/", "/files/sample.mp4"), add.downloadForm.params.url);
    }

    @Test
    public void underThePremiumOnlyPolicyAFreeUsersDownloadIsRefused() {
        // The policy is set before the details open and set back to Free after the tap, so nothing
        // later sees it.
        server.backend.settings.addProperty("download_policy", "PremuimOnly");
        MovieDetailsActivity details = openMovie(launchSignedIn(), "101");
        details.binding.downloadButton.performClick();
        server.backend.settings.addProperty("download_policy", "Free");
        // texts joins every TextView of the dialog, so the message is found wherever it sits.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This title is for premium members."));
    }

    private static BaseActivity launchSignedIn() {
        // Signing in before launch makes launch return the main container, which the cast below
        // relies on.
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        return (BaseActivity) StandIn.launch();
    }

    /** Opens the movie from the home screen's latest row and waits for its details. */
    private static MovieDetailsActivity openMovie(BaseActivity main, String id) {
        HomeFragment2 home = home(main);
        StandIn.await(() -> home.latestAdapter.getItemCount() > 0);
        MediaListAdapter latest = home.latestAdapter;
        // The holder uses item 0's view type, and the card is then bound at the movie's own
        // position.
        MediaListAdapter.MediaViewHolder card = (MediaListAdapter.MediaViewHolder) latest.createViewHolder(home.binding.latestList, latest.getItemViewType(0));
        latest.bindViewHolder(card, position(latest.items, id));
        card.binding.rootLayout.performClick();
        // Replays the intent the card tap started into a real MovieDetailsActivity.
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.await(() -> details.binding.downloadButton.hasOnClickListeners());
        // The bound details are shown 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return details;
    }

    private static HomeFragment2 home(BaseActivity main) {
        // The home fragment is looked up with its class name as tag.
        return (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getName());
    }

    /**
     * Linear scan for the index of id. The id must be in the list; the scan does not stop at the
     * end.
     */
    private static int position(java.util.List<media.MediaItem2> items, String id) {
        int position = 0;
        while (!items.get(position).getId().equals(id)) {
            position++;
        }
        return position;
    }

    /** Taps the download button, then the first row of the movie's sources. */
    private static void tapTheFirstSource(MovieDetailsActivity details) {
        details.binding.downloadButton.performClick();
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers);
        DownloadListAdapter rows = (DownloadListAdapter) sources.getAdapter();
        DownloadListAdapter.DownloadViewHolder row = (DownloadListAdapter.DownloadViewHolder) rows.createViewHolder(sources, 0);
        rows.bindViewHolder(row, 0);
        // The first source row is expected to be the one titled Local.
        assertEquals("Local", row.binding.titleText.getText().toString());
        row.binding.itemLayout.performClick();
    }

    /** Starts the download the add-download dialog offers and waits until the engine has it all. */
    private static DownloadItem startAndAwait(FragmentActivity screen) {
        // Idles so the add-download dialog the tap posted is attached before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        SharingSession add = (SharingSession) screen.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialogs engine = Dialogs.getInstance(screen);
        // Polls until the engine lists a download and its first entry is finished. Only entry 0 is
        // read, so the new download must be the first in the list.
        StandIn.await(() -> !engine.downloads.getValue().isEmpty() && engine.downloads.getValue().get(0).isFinished());
        DownloadItem item = engine.downloads.getValue().get(0);
        // item.error is the assertion's message, so a failed download reports its error text.
        assertEquals(item.error, DownloadItem.STATUS_SUCCESS, item.statusCode);
        return item;
    }

    /**
     * The download manager, as the home screen's settings button and the settings' download row
     * open it, on its queued or its completed tab.
     */
    private static DownloadsFragment openManager(BaseActivity main, boolean completed) {
        // Each call builds fresh screens: settings from home's settings button, then the manager
        // from the settings' download row.
        home(main).profileBinding.settingsButton.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.binding.settingsLayout.performClick();
        com.branodex.ui.downloadmanager.ui.settings.SettingsActivity manager = Robolectric.buildActivity(
                com.branodex.ui.downloadmanager.ui.settings.SettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((TabLayout) manager.findViewById(R.id.download_tabs)).getTabAt(completed ? 1 : 0).select();
        shadowOf(Looper.getMainLooper()).idle();
        return manager.downloadsFragment;
    }

    /** The manager's row of that download, as it shows it now. */
    private static DownloadsFragment.DownloadRow row(DownloadsFragment manager, DownloadItem item) {
        // Idles first so the adapter holds the item's latest state. indexOf gives -1 when the item
        // is not listed.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadsFragment.DownloadRow row = manager.itemsAdapter.createViewHolder(manager.binding.mediaList, 0);
        manager.itemsAdapter.bindViewHolder(row, manager.itemsAdapter.items.indexOf(item));
        return row;
    }

    private static DownloadParams params(String url) {
        // Only the url and the resolver's download folder are set; every other field keeps its
        // default.
        DownloadParams params = new DownloadParams();
        params.url = url;
        params.dirPath = Uri.parse(ResolverFactory.getResolver(RuntimeEnvironment.getApplication()).getDownloadDir());
        return params;
    }

    /**
     * Concatenates the text of every TextView in the tree, hidden ones included, each followed by
     * a newline.
     */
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

    /**
     * Depth-first search that returns the first view of the given type, the root included, or
     * null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
