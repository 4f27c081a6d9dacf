/*
 * Opens the seeded anime through SerieDetailsTest.openFromHome and checks its title, episodes,
 * season switching, comments and play. Each test reopens the screen through openAnime. openAnime
 * returns only after the episode adapter has items, so the assertions read a filled list.
 */
package com.branodex.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.seriedetails.SerieDetailsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The anime details screen of the seeded anime 301, opened after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the app signed in, then taps the anime of the home's anime row. */
    private static AnimeDetailsActivity openAnime() {
        // openFromHome is given a lambda that picks the home's anime list, along with the anime's
        // title.
        AnimeDetailsActivity screen = (AnimeDetailsActivity) SerieDetailsTest.openFromHome(home -> home.binding.animeList, "Sky Lanterns");
        StandIn.await(() -> screen.episodeAdapter != null && screen.episodeAdapter.getItemCount() > 0);
        return screen;
    }

    @Test
    public void anAnimeOpensWithItsEpisodes() {
        AnimeDetailsActivity screen = openAnime();
        assertEquals("Sky Lanterns", screen.binding.titleText.getText().toString());
        assertEquals("First Flight", screen.episodeAdapter.items.get(0).getName());
        assertEquals(View.VISIBLE, screen.binding.scrollView.getVisibility());
    }

    @Test
    public void choosingSeasonTwoShowsItsNameAndEpisodes() {
        AnimeDetailsActivity screen = openAnime();
        assertEquals("Season 1", screen.binding.seasonNameText.getText().toString());
        // The spinner adapter's view for position 1 is built directly, so the second season's
        // label can be checked before it is selected.
        TextView item = (TextView) screen.binding.seasonsSpinner.getAdapter().getView(1, null, screen.binding.seasonsSpinner);
        assertEquals("Season 2", item.getText().toString());
        screen.binding.seasonsSpinner.setSelection(1);
        // The season name text changes after the selection, so the test waits on it before reading
        // the episode list.
        StandIn.await(() -> "Season 2".equals(screen.binding.seasonNameText.getText().toString()));
        assertEquals("Night Harbour", screen.episodeAdapter.items.get(0).getName());
        // After the switch the adapter carries the new season's id and number as strings.
        assertEquals("3012", screen.episodeAdapter.seasonId);
        assertEquals("2", screen.episodeAdapter.seasonNumber);
    }

    @Test
    public void theCommentButtonOpensTheComments() {
        AnimeDetailsActivity screen = openAnime();
        // On this screen, trailerButton is the control that opens the comments dialog.
        screen.binding.trailerButton.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_comments) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playingAnEpisodeReachesThePlayerWithItsLink() {
        AnimeDetailsActivity screen = openAnime();
        // The shared check from SerieDetailsTest is given this screen's adapter and episode list.
        SerieDetailsTest.assertTheFirstEpisodePlays(screen, screen.episodeAdapter, screen.binding.recyclerViewEpisodes);
    }
}
