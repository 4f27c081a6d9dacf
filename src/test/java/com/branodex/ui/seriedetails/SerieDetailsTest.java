/*
 * Tests the series details screen for series 201, which is reached by starting the signed-in app
 * and tapping "Quiet Valley" on the home's this-week row. openFromHome and
 * assertTheFirstEpisodePlays are public static so that another screen's test can reuse them. After
 * opening, the tests check seasons and episodes, switching seasons through the picker dialog,
 * playing an episode through its menu into the player intent, and the single toast shown when the
 * series is added to the list.
 */
package com.branodex.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.Function;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.callbacks.EpisodeAdapter;
import app.home.HomeFragment2;
import app.ads.callbacks.EpisodeMenuClickListener;
import episodes.Season;
import playback.PlaybackRequest;
import standin.StandInServer;

/** The series details screen of the seeded series 201, opened after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the app signed in, then taps the seeded series 201 on the home's "this week" row. */
    private static SerieDetailsActivity openSerie() {
        SerieDetailsActivity screen = (SerieDetailsActivity) openFromHome(home -> home.binding.thisWeekList, "Quiet Valley");
        // Waiting for episodes ensures the episodeAdapter index reads below are filled.
        StandIn.await(() -> screen.episodeAdapter != null && screen.episodeAdapter.getItemCount() > 0);
        return screen;
    }

    /**
     * Starts the app signed in with its profile chosen, taps the card of that title on the home row
     * that the function picks, and returns the screen that opens once it has stayed open a while.
     */
    public static Activity openFromHome(Function<HomeFragment2, RecyclerView> row, String title) {
        StandIn.signIn((EasyPlexApp) RuntimeEnvironment.getApplication());
        AppCompatActivity main = (AppCompatActivity) StandIn.launch();
        RecyclerView list = row.apply((HomeFragment2) main.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getName()));
        // The wait needs at least one card, otherwise the loop below would not run.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // After scrolling to i, measuring and laying out within a fixed 1000 by 1000 box
            // creates the holder that findViewHolderForAdapterPosition returns.
            list.scrollToPosition(i);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) card.findViewById(R.id.movietitle)).getText().toString())) {
                // The loop goes on after a match, so every card with that title is tapped.
                card.findViewById(R.id.rootLayout).performClick();
            }
        }
        Activity screen = StandIn.next(main);
        // The opened screen must not have closed itself straight away.
        assertFalse(screen.isFinishing());
        return screen;
    }

    @Test
    public void aSeededSeriesOpensWithItsSeasons() {
        SerieDetailsActivity screen = openSerie();
        assertEquals("2 Temporadas", screen.binding.seasonsCount.getText().toString());
        assertEquals("Season 1", screen.binding.seasonName.getText().toString());
        // Season 1 holds two episodes; the next test shows that season 2 holds one.
        assertEquals(2, screen.episodeAdapter.getItemCount());
        assertEquals("The Hive", screen.episodeAdapter.items.get(0).getName());
    }

    @Test
    public void choosingSeasonTwoListsItsEpisodes() {
        SerieDetailsActivity screen = openSerie();
        screen.binding.seasonsSelector.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView seasons = picker.findViewById(R.id.options_list);
        // The picker's list gets the same manual layout so that the holder at position 1, "Season
        // 2", exists to be clicked.
        seasons.measure(0, 0);
        seasons.layout(0, 0, 1000, 1000);
        seasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Season 2", screen.binding.seasonName.getText().toString());
        assertEquals(1, screen.episodeAdapter.getItemCount());
        assertEquals("New Queen", screen.episodeAdapter.items.get(0).getName());
    }

    @Test
    public void playingAnEpisodeReachesThePlayerWithItsLink() {
        SerieDetailsActivity screen = openSerie();
        assertTheFirstEpisodePlays(screen, screen.episodeAdapter, screen.binding.recyclerViewEpisodes);
    }

    @Test
    public void addingTheSeriesToMyListSaysSoOnce() throws InterruptedException {
        SerieDetailsActivity screen = openSerie();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // This is the toast count before the click, so exactly one new toast can be checked.
        int toasts = ShadowToast.shownToastCount();
        screen.binding.addToListButton.performClick();
        assertEquals(screen.getString(R.string.added_mylist) + "Quiet Valley", ShadowToast.getTextOfLatestToast());
        // The server reports status "1" once the series is a favourite.
        StandIn.await(() -> "1".equals(app.apiService.isSerieMovieFavorite("201").blockingFirst().getStatus()));
        // The server's answer reaches the screen: it says nothing more.
        Thread.sleep(300);
        // After the sleep, idling the looper delivers the late answer. The count must still be
        // just one higher than before.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /**
     * Plays a details screen's first episode from its menu, choosing the first stream: the player
     * starts with that stream's link. The anime screen's test runs it too.
     */
    public static void assertTheFirstEpisodePlays(Activity screen, EpisodeAdapter episodes, RecyclerView list) {
        // Row 0 is created with view type 0 and bound by hand. The menu listener then receives a
        // RoboMenuItem with play_menu's id, as if "Play" had been chosen from the row's menu.
        EpisodeAdapter.AnimeAdItemHolder row = episodes.createViewHolder(list, 0);
        episodes.bindViewHolder(row, 0);
        Season episode = episodes.items.get(0);
        new EpisodeMenuClickListener(row, episode, 0).onMenuItemClick(new RoboMenuItem(R.id.play_menu));
        // The stream list is the app's (androidx) AlertDialog, which ShadowAlertDialog doesn't track.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog streams = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first list entry is labelled as the stream's server, then " - ", then its language.
        assertEquals(episode.getStreams().get(0).getServer() + " - " + episode.getStreams().get(0).getLanguage(),
                streams.getListView().getAdapter().getItem(0).toString());
        assertNotNull(episode.getStreams().get(0).getLanguage());
        shadowOf(streams.getListView()).performItemClick(0);
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player intent carries a PlaybackRequest under "easyplex_media_key", and its url must
        // be the first stream's link.
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals(episode.getStreams().get(0).getLink(), request.url);
    }
}
