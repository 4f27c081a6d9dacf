package com.branodex.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.seriedetails.SerieDetailsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem2;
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

    /** Starts the app, then opens the anime as its rows do: extra "movie". */
    private static AnimeDetailsActivity openAnime() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.launch();
        MediaItem2 anime = app.apiRepository.getAnimeDetails("301").blockingFirst();
        Intent intent = new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime);
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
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
    public void aSignedOutCommentTapShowsTheLoginPrompt() {
        AnimeDetailsActivity screen = openAnime();
        screen.binding.trailerButton.performClick();
        StandIn.await(() -> screen.findViewById(R.id.tv_undo) != null);
        assertNotNull(screen.findViewById(R.id.tv_undo));
    }

    @Test
    public void playingAnEpisodeReachesThePlayerWithItsLink() {
        AnimeDetailsActivity screen = openAnime();
        SerieDetailsTest.assertTheFirstEpisodePlays(screen, screen.episodeAdapter, screen.binding.recyclerViewEpisodes);
    }
}
