/*
 * Drives the app's main player under Robolectric, reaching it the way a user does, against a
 * server that is started once for the whole class. The helpers chain into one path: home()
 * launches the app and waits for its rows, openMovie or openSerie taps a row, then play or
 * playEpisode taps "Play" and picks a stream from the latest dialog. The tests then read the
 * player's ExoPlayer media item, its binding's panel visibility, or the intents a screen started.
 * Some tests change the shared server's backend settings and put them back in a finally block, so
 * later tests see the defaults.
 */
package com.branodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.player.activities.YoutubePlayer;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.home.HomeFragment2;
import media.MediaItem2;
import standin.StandInServer;

/**
 * The main player as a user reaches it: the app's start, a title from a home row, its screen's
 * "Play" and the stream list, then the player's own controls, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPlayerTest {
    /**
     * Shared by every test in the class. Backend settings changed on it stay changed for the tests
     * that follow unless they are restored.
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
    public void aMovieFromHomePlaysItsStreamAndResumesWhereItWasLeft() {
        EasyPlexApp app = signedIn();
        // The position is kept per device: the device has an id, as a phone has.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "player-test-device");
        // The position recorded below is saved for this title, "102", and read back for it.
        MovieDetailsActivity screen = openMovie("102");
        EasyPlexMainPlayer first = play(screen, 0);
        assertTrue(playing(first).uri.toString().endsWith("/files/sample.mp4"));
        assertEquals("102", first.controls.getMediaId());
        // ExoPlayer fetches the file from the server and reads its length.
        StandIn.await(() -> first.exoPlayer.getDuration() > 0);
        first.exoPlayer.seekTo(1200);
        // The activity is paused directly through instrumentation, with no controller. That pause
        // is what makes the app send position 1200 to the server.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(first);
        StandIn.await(() -> {
            // Until the server holds a resume record, getResume may fail. That error surfaces from
            // blockingFirst as a RuntimeException, which counts as "not yet", so the wait goes on
            // instead of failing the test.
            try {
                return app.apiRepository.getResume("102", app.settingsProvider.getSettings().apiKey).blockingFirst().getPosition() == 1200;
            } catch (RuntimeException notYet) {
                return false;
            }
        });

        // Started again, the player seeks to the sent position once the server's answer arrives.
        ActivityController<EasyPlexMainPlayer> again = Robolectric.buildActivity(EasyPlexMainPlayer.class, playerIntent(screen, 0)).create();
        List<Long> seeks = new ArrayList<>();
        again.get().exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo old, Player.PositionInfo now, int reason) {
                // Only seek discontinuities are recorded, so reaching 1200 shows that the resume
                // seek happened.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    seeks.add(now.positionMs);
                }
            }
        });
        again.start().resume().visible();
        StandIn.await(() -> seeks.contains(1200L));
    }

    @Test
    public void aServerChosenInThePlayerPlaysItsUrl() {
        signedIn();
        EasyPlexMainPlayer player = play(openMovie("102"), 0);
        // The servers button opens a list dialog, and row 1 is the second server. Its URL differs
        // only by the ?server=backup query.
        player.findViewById(R.id.action_servers).performClick();
        choose(1);
        StandIn.await(() -> playing(player).uri.toString().endsWith("/files/sample.mp4?server=backup"));
        // Switching servers keeps the same title.
        assertEquals("102", player.controls.getMediaId());
    }

    @Test
    public void aSubtitleFoundForTheMoviesImdbIdIsDownloadedUnzippedAndShown() throws Exception {
        signedIn();
        EasyPlexMainPlayer player = play(openMovie("101"), 0);
        // Keeping the stream dialog lets the wait below tell when the languages dialog has
        // replaced it.
        Dialog streams = ShadowDialog.getLatestDialog();
        player.findViewById(R.id.action_subtitles).performClick();
        // The search by the movie's IMDb id lists its subtitles' languages; the first is picked.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != streams);
        // On a slow connection the archive arrives after five seconds: the player waits for it.
        List<Runnable> slow = new ArrayList<>();
        // From here on, AsyncTask work is queued into slow instead of run, so the archive download
        // is held back.
        ShadowPausedAsyncTask.overrideExecutor(slow::add);
        choose(0);
        // Five seconds of main-looper time pass while the download is held, and no 1.srt subtitle
        // may be attached yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(playing(player).subtitleConfigurations.stream().noneMatch(shown -> shown.uri.toString().endsWith("/1.srt")));
        // Each held task runs on its own thread, which lets the download and unzip finish.
        slow.forEach(download -> new Thread(download).start());
        // The data directory's path becomes a subfolder of the external files directory. That is
        // why the URI checked below ends in /files/data/1.srt.
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        StandIn.await(srt::exists);
        assertTrue(new String(Files.readAllBytes(srt.toPath()), StandardCharsets.UTF_8).contains("Hello from the stand-in server."));
        // Idling the main looper again lets the player attach the downloaded subtitle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(playing(player).subtitleConfigurations.get(0).uri.toString().endsWith("/files/data/1.srt"));
    }

    @Test
    public void theServersOwnSubtitleIsListedInTheSubtitlesPanelAndShown() {
        // With the "Default" provider, the player lists the server's own subtitles in its panel.
        // The finally block restores "Opensubs" because the server is shared.
        server.backend.settings.addProperty("subtitle_provider", "Default");
        try {
            signedIn();
            EasyPlexMainPlayer player = play(openMovie("101"), 0);
            player.findViewById(R.id.action_subtitles).performClick();
            assertEquals(View.VISIBLE, player.binding.subtitlesLayout.getVisibility());
            RecyclerView list = player.binding.categoriesList;
            // Exactly one subtitle row is expected, labelled "English".
            StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            assertTrue(list.isShown());
            RecyclerView.ViewHolder row = row(list, 0);
            assertEquals("English", ((TextView) row.itemView).getText().toString());
            // Choosing the row both attaches the subtitle and hides the panel.
            row.itemView.performClick();
            assertTrue(playing(player).subtitleConfigurations.get(0).uri.toString().endsWith("/files/sample.srt"));
            assertEquals(View.GONE, player.binding.subtitlesLayout.getVisibility());
        } finally {
            server.backend.settings.addProperty("subtitle_provider", "Opensubs");
        }
    }

    @Test
    public void aRowOfThePlayersEpisodeListBoundToAnotherEpisodeStopsWatchingTheFirst() {
        // ad_type is set to 1 for this test only and back to 0 afterwards.
        server.backend.settings.addProperty("ad_type", 1);
        try {
            signedIn();
            EasyPlexMainPlayer player = playEpisode(openSerie("201"), 0);
            player.findViewById(R.id.action_episodes).performClick();
            RecyclerView list = player.binding.episodesRecyclerView;
            StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
            RecyclerView.ViewHolder row = row(list, 0);
            // This is the lifecycle observer count before the row is rebound.
            int observers = ((LifecycleRegistry) player.getLifecycle()).getObserverCount();
            // As the list scrolls, the row is recycled for the second episode.
            list.getAdapter().bindViewHolder(row, 1);
            // An equal count means binding the row to episode 1 left no extra observer registered
            // on the player's lifecycle.
            assertEquals(observers, ((LifecycleRegistry) player.getLifecycle()).getObserverCount());
        } finally {
            server.backend.settings.addProperty("ad_type", 0);
        }
    }

    @Test
    public void nextAndTheEndOfAnEpisodePlayTheFollowingEpisode() {
        signedIn();
        SerieDetailsActivity screen = openSerie("201");
        EasyPlexMainPlayer next = playEpisode(screen, 0);
        // Episode 0 is "The Hive" and the following one is "Swarm".
        assertEquals("The Hive", next.playbackRequest.episodeName);
        next.findViewById(R.id.action_next).performClick();
        StandIn.await(() -> "Swarm".equals(next.playbackRequest.episodeName));
        assertEquals("1", next.controls.getContentType());

        // A second player is opened from the same row, this time to reach the end of the episode.
        EasyPlexMainPlayer ended = playEpisode(screen, 0);
        // The episode (two seconds) plays to its end, then the up-next countdown starts.
        StandIn.await(() -> ended.binding.nextLayout.getVisibility() == View.VISIBLE && ended.countDownTimer != null);
        // Eleven seconds of main-looper time run the countdown out, after which the request names
        // the following episode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("Swarm", ended.playbackRequest.episodeName);
    }

    @Test
    public void withAutoplayTurnedOffInSettingsAnEndedEpisodeLeavesThePlayer() {
        signedIn();
        HomeFragment2 home = home();
        // Settings opens from the home profile button. Clicking this switch once turns off the
        // setting that this test's name describes.
        home.profileBinding.settingsButton.performClick();
        ((SettingsActivity) StandIn.next(home.requireActivity())).binding.notificationSwitch.performClick();
        EasyPlexMainPlayer ended = playEpisode(openSerie("201"), 0);
        // With that setting off, the player finishes itself at the episode's end and never shows
        // the up-next layout.
        StandIn.await(ended::isFinishing);
        assertEquals(View.GONE, ended.binding.nextLayout.getVisibility());
    }

    /**
     * At 360 by 640 dp the action row is narrower than its buttons, so "Next" begins out of view.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aMoviesPanelsShowWhatTheyLoadAndTheActionRowReachesNext() {
        signedIn();
        EasyPlexMainPlayer player = play(openMovie("101"), 0);
        // "More": the genres, then the chosen genre's movies, in the movies panel.
        player.findViewById(R.id.action_more).performClick();
        assertEquals(View.VISIBLE, player.binding.moviesLayout.getVisibility());
        // selectorButton gets the genres and serversList gets the chosen genre's movies, with
        // seasonTitle showing the genre "Action".
        StandIn.await(() -> player.binding.selectorButton.getAdapter() != null);
        StandIn.await(() -> player.binding.serversList.getAdapter() != null && player.binding.serversList.getAdapter().getItemCount() > 0);
        assertTrue(player.binding.selectorButton.isShown() && player.binding.serversList.isShown());
        assertEquals("Action", player.binding.seasonTitle.getText().toString());
        // "Episodes": a movie's streams.
        player.findViewById(R.id.action_episodes).performClick();
        assertEquals(View.VISIBLE, player.binding.episodesLayout.getVisibility());
        StandIn.await(() -> player.binding.sourcesRecyclerView.getAdapter() != null
                && player.binding.sourcesRecyclerView.getAdapter().getItemCount() == 1);
        assertTrue(player.binding.sourcesRecyclerView.isShown());
        // The episodes panel is closed so that it does not cover the action row.
        player.binding.episodesCloseButton.performClick();

        // On a narrow screen the row scrolls to "Next", which leads to the up-next movie.
        HorizontalScrollView actions = player.findViewById(R.id.player_actions);
        View next = player.findViewById(R.id.action_next);
        // Scrolling to Next's right edge and idling the looper lets layout settle. A visible
        // rectangle as wide as the button proves it is fully in view.
        actions.scrollTo(next.getRight(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(next.getGlobalVisibleRect(shown) && shown.width() == next.getWidth());
        next.performClick();
        assertEquals(View.VISIBLE, player.binding.nextLayout.getVisibility());
        // upNextTimer is set once the up-next movie has been loaded.
        StandIn.await(() -> player.upNextTimer != null);
    }

    @Test
    public void anEmbedStreamOpensItsPage() {
        signedIn();
        MovieDetailsActivity screen = openMovie("104");
        tapLabel(screen, "Play");
        // For movie 104, the second stream opens EmbedActivity rather than the player.
        choose(1);
        Activity embed = StandIn.next(screen);
        assertEquals(EmbedActivity.class, embed.getClass());
        // String.valueOf turns a not-yet-loaded null URL into "null", which fails endsWith, so the
        // wait continues.
        StandIn.await(() -> String.valueOf(shadowOf(((EmbedActivity) embed).binding.webView).getLastLoadedUrl()).endsWith("/files/about.html"));
    }

    @Test
    public void theTrailerButtonOpensTheTrailerPlayerOnTheTitlesTrailer() {
        signedIn();
        MovieDetailsActivity screen = openMovie("101");
        assertEquals(View.VISIBLE, screen.binding.trailerLayout.getVisibility());
        tapLabel(screen, "Play trailer");
        // Reading the intent does not launch the trailer player, so its class and extras can be
        // checked directly.
        Intent trailer = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), trailer.getComponent().getClassName());
        // The "link" extra carries the title's trailer id.
        assertEquals("trailer101", trailer.getStringExtra("link"));
    }

    @Test
    public void theVlcRowOfThePlayerSheetSendsTheStreamToVlc() {
        // With the player chooser on, choosing a stream opens a sheet with a vlc row. The finally
        // block sets it back to 0.
        server.backend.settings.addProperty("enable_player_chooser", 1);
        try {
            signedIn();
            MovieDetailsActivity screen = openMovie("101");
            tapLabel(screen, "Play");
            choose(0);
            ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
            Intent vlc = shadowOf(screen).getNextStartedActivity();
            // The intent is addressed to the package checked here and carries the stream URL as
            // its data.
            assertEquals("org.videolan.vlc", vlc.getPackage());
            assertTrue(vlc.getDataString().endsWith("/files/sample.mp4"));
        } finally {
            server.backend.settings.addProperty("enable_player_chooser", 0);
        }
    }

    /**
     * Signs in the Robolectric application. Each test calls this before opening a screen.
     */
    private static EasyPlexApp signedIn() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        return app;
    }

    /**
     * The current media item's local configuration holds both the playing URI and its subtitle
     * configurations.
     */
    private static MediaItem.LocalConfiguration playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem().localConfiguration;
    }

    /** Starts the app as its launcher does and waits for the home screen's rows. */
    private static HomeFragment2 home() {
        Activity main = StandIn.launch();
        // The home fragment is found by its class-name tag. The wait needs both the latest and
        // this-week rows filled, because openMovie and openSerie read one each.
        HomeFragment2 home = (HomeFragment2) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getName());
        StandIn.await(() -> home.latestAdapter.getItemCount() > 0 && home.thisWeekAdapter.getItemCount() > 0);
        return home;
    }

    /** Taps the movie in the home screen's latest row and waits for its details. */
    private static MovieDetailsActivity openMovie(String id) {
        HomeFragment2 home = home();
        MovieDetailsActivity screen = (MovieDetailsActivity) tapRow(home, home.binding.latestList, home.latestAdapter.items, id);
        // The moreButton listener is the sign that the details have loaded. The 200 ms idle then
        // runs whatever the screen posts after that.
        StandIn.await(() -> screen.binding.moreButton.hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return screen;
    }

    /** Taps the series in the home screen's "this week" row and waits for its episodes. */
    private static SerieDetailsActivity openSerie(String id) {
        HomeFragment2 home = home();
        SerieDetailsActivity screen = (SerieDetailsActivity) tapRow(home, home.binding.thisWeekList, home.thisWeekAdapter.items, id);
        // The wait ensures the episodes exist before playEpisode binds a row by index.
        StandIn.await(() -> screen.episodeAdapter != null && screen.episodeAdapter.getItemCount() > 0);
        return screen;
    }

    private static Activity tapRow(HomeFragment2 home, RecyclerView list, List<MediaItem2> items, String id) {
        // This is a linear search for the id. If the id is absent, items.get throws
        // IndexOutOfBoundsException and the test fails.
        int position = 0;
        while (!items.get(position).getId().equals(id)) {
            position++;
        }
        // A row's root view may not hold the listener itself, so clickable finds the first view in
        // its tree that does.
        clickable(row(list, position).itemView).performClick();
        return StandIn.next(home.requireActivity());
    }

    /** The movie screen's "Play", then the stream at that place in its list: the player it opens. */
    private static EasyPlexMainPlayer play(MovieDetailsActivity screen, int stream) {
        // The intent is built by tapping "Play" and choosing a stream, and StandIn.follow turns it
        // into the running player.
        return (EasyPlexMainPlayer) StandIn.follow(playerIntent(screen, stream));
    }

    /**
     * This returns the started intent rather than an activity, so the resume test can build a
     * second player from it. getNextStartedActivity consumes the intent, so each call waits for a
     * new one.
     */
    private static Intent playerIntent(MovieDetailsActivity screen, int stream) {
        tapLabel(screen, "Play");
        choose(stream);
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** An episode row's menu, its "Play", then the first stream: the player it opens. */
    private static EasyPlexMainPlayer playEpisode(SerieDetailsActivity screen, int episode) {
        // The current dialog is remembered so the wait below can spot the stream dialog. The first
        // item of the popup menu is taken as "Play", and the first stream is always chosen.
        Dialog before = ShadowDialog.getLatestDialog();
        row(screen.binding.recyclerViewEpisodes, episode).itemView.performClick();
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        menu.performItemClick(menu.getChildAt(0), 0, menu.getItemIdAtPosition(0));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != before);
        choose(0);
        return (EasyPlexMainPlayer) StandIn.next(screen);
    }

    /** Picks a row of the latest list dialog. */
    private static void choose(int row) {
        // The latest dialog must be an androidx AlertDialog, or the cast fails.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(row);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound directly, without any layout pass, so it is not attached
        // to the list.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row;
    }

    /** Taps the view that carries that label, as a user does. */
    private static void tapLabel(Activity screen, String label) {
        List<TextView> labels = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), TextView.class, labels);
        for (TextView text : labels) {
            if (text.getText().toString().equals(label)) {
                View view = text;
                // The first ancestor with a click listener receives the tap. Only the first
                // TextView whose text matches is used.
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                return;
            }
        }
        throw new AssertionError("No view labelled " + label);
    }

    /**
     * Views are searched in pre-order, so the given view is checked before its descendants.
     */
    private static View clickable(View view) {
        List<View> views = new ArrayList<>();
        collect(view, View.class, views);
        for (View each : views) {
            if (each.hasOnClickListeners()) {
                return each;
            }
        }
        throw new AssertionError("Nothing to tap");
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        // This returns the first match in pre-order and throws if there is none.
        return found.get(0);
    }

    /**
     * This walks the tree depth-first, adding each parent before its children.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
