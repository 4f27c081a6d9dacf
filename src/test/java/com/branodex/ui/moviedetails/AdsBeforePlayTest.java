/*
 * Checks that pressing play on a movie waits for a rewarded ad, waits for a web pre-roll, or waits
 * for nothing, depending on the server settings and the user. pressPlay writes the ad settings
 * into the server backend, signs in, launches the app, opens the movie's details from the
 * repository's item and taps play. assertPlayerOpens waits for the player intent and checks that
 * it carries a PlaybackRequest with a URL. The server is shared by the class, so settings written
 * by one test remain until the next pressPlay writes them again.
 */
package com.branodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.PlayerSettings;
import media.MediaItem2;
import playback.PlaybackRequest;
import standin.StandInServer;

/**
 * Ads before play on a movie's details screen: the app is started from its launcher, the movie's
 * screen is opened as its home row opens it, and play is pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsBeforePlayTest {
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
    public void aFreeUsersPlayWaitsForTheRewardOfEachNetworkWithTheSeedsSettings() {
        // One pass per rewarded network name, eight in all; each pass builds a fresh details
        // screen with that name set as the default network.
        for (String network : new String[] {"Admob", "AppLovin", "Vungle", "Ironsource", "AppNext", "UnityAds",
                "Appodeal", "Facebook"}) {
            MovieDetailsActivity screen = pressPlay(StandIn.EMAIL, StandIn.PASSWORD, "101", network, 0);
            // The stand-in networks answer on the main looper: nothing plays before the reward.
            assertNull(network, shadowOf(screen).peekNextStartedActivity());
            assertPlayerOpens(screen);
        }
    }

    @Test
    public void theWebPreRollPlaysTheMovieWhenItsCountdownEnds() {
        MovieDetailsActivity screen = pressPlay(StandIn.EMAIL, StandIn.PASSWORD, "101", "Vungle", 1);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
        // After 5 seconds of main-looper time the pre-roll page is loaded but the player has not
        // started; 6 more seconds, 11 in all, reach the end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(PlayerSettings.baseUrl + "webview", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertPlayerOpens(screen);
    }

    @Test
    public void aPremiumUserPlaysAPremiumMovieWithNoAd() {
        // The subscriber opens 103, the movie that MovieDetailsTest shows as premium-gated for a
        // free user.
        MovieDetailsActivity screen = pressPlay(StandIn.SUBSCRIBER_EMAIL, StandIn.SUBSCRIBER_PASSWORD, "103", "Vungle", 0);
        // Ads answer on the main looper; the player opened within the click, so none was shown.
        assertNotNull(shadowOf(screen).peekNextStartedActivity());
        assertPlayerOpens(screen);
    }

    private static MovieDetailsActivity pressPlay(String email, String password, String movieId, String network, int webViewAds) {
        // Each call sets the same four keys, so a value left by an earlier test or loop pass is
        // replaced before the app reads the settings.
        server.backend.settings.addProperty("default_rewarded_network", network);
        server.backend.settings.addProperty("watch_ads_to_unlock", 1);
        server.backend.settings.addProperty("webview_ads", webViewAds);
        // Without the quality selector, play opens the player once the ad lets it.
        server.backend.settings.addProperty("enable_quality_selector", 0);
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app, email, password);
        Activity main = StandIn.launch();
        // The movie is fetched from the repository and put straight into the intent, rather than
        // tapped on the home screen.
        MediaItem2 movie = app.apiRepository.getMovie(movieId).blockingFirst();
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(main, MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        StandIn.await(() -> screen.binding.moreButton.hasOnClickListeners());
        screen.binding.moreButton.performClick();
        return screen;
    }

    private static void assertPlayerOpens(MovieDetailsActivity screen) {
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // peekNextStartedActivity leaves the intent queued, while getNextStartedActivity takes it,
        // so a later check on this screen starts from an empty queue.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The request travels under the key easyplex_media_key; only its URL is required here.
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertNotNull(request.url);
    }
}
