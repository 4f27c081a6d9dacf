package com.branodex.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.callbacks.EpisodeAdapter;
import app.ads.callbacks.EpisodeMenuClickListener;
import episodes.Season;
import media.MediaItem2;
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

    /** Starts the app signed in, then opens the series as its rows do: extra "movie". */
    private static SerieDetailsActivity openSerie() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        StandIn.launch();
        MediaItem2 serie = app.apiRepository.getSerieDetails("201").blockingFirst();
        Intent intent = new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        StandIn.await(() -> screen.episodeAdapter != null && screen.episodeAdapter.getItemCount() > 0);
        return screen;
    }

    @Test
    public void aSeededSeriesOpensWithItsSeasons() {
        SerieDetailsActivity screen = openSerie();
        assertEquals("2 Temporadas", screen.binding.seasonsCount.getText().toString());
        assertEquals("Season 1", screen.binding.seasonName.getText().toString());
        assertEquals(2, screen.episodeAdapter.getItemCount());
        assertEquals("The Hive", screen.episodeAdapter.items.get(0).getName());
    }

    @Test
    public void choosingSeasonTwoListsItsEpisodes() {
        SerieDetailsActivity screen = openSerie();
        screen.binding.seasonsSelector.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView seasons = picker.findViewById(R.id.options_list);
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
        int toasts = ShadowToast.shownToastCount();
        screen.binding.addToListButton.performClick();
        assertEquals(screen.getString(R.string.added_mylist) + "Quiet Valley", ShadowToast.getTextOfLatestToast());
        StandIn.await(() -> "1".equals(app.apiService.isSerieMovieFavorite("201").blockingFirst().getStatus()));
        // The server's answer reaches the screen: it says nothing more.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /**
     * Plays a details screen's first episode from its menu, choosing the first stream: the player
     * starts with that stream's link. The anime screen's test runs it too.
     */
    public static void assertTheFirstEpisodePlays(Activity screen, EpisodeAdapter episodes, RecyclerView list) {
        EpisodeAdapter.AnimeAdItemHolder row = episodes.createViewHolder(list, 0);
        episodes.bindViewHolder(row, 0);
        Season episode = episodes.items.get(0);
        new EpisodeMenuClickListener(row, episode, 0).onMenuItemClick(new RoboMenuItem(R.id.play_menu));
        // The stream list is the app's (androidx) AlertDialog, which ShadowAlertDialog doesn't track.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals(episode.getStreams().get(0).getLink(), request.url);
    }
}
