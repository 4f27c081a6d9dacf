/*
 * Calls the login view model, the API service and the repositories directly, without screens,
 * against a StandInServer shared by the class. LiveData answers are awaited through answer. Rx
 * calls are made synchronous with blockingFirst, so each step sees the token or settings the step
 * before it saved.
 */
package com.branodex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import com.branodex.EasyPlexApp;
import com.branodex.StandIn;
import com.branodex.ui.viewmodels.LoginViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.PlayerSettings;
import app.api.Resource;
import app.model.AuthToken;
import app.model.stream.HomeContent;
import media.MediaItem2;
import standin.StandInServer;

/** The app's API layer as the Application builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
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
    public void registersLogsInAndLoadsHomeAndAMovie() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        LoginViewModel model = app.viewModelFactory.create(LoginViewModel.class);
        // The password is passed twice, as the password and as its confirmation.
        Resource<?> registered = answer(model.register("Kim Lee", "kim@example.org", "kim-pass", "kim-pass"));
        assertEquals(Resource.Status.SUCCESS, registered.status);

        Resource<?> login = answer(model.login("kim@example.org", "kim-pass", "serial-1", "Robolectric", "Test phone"));
        assertEquals(Resource.Status.SUCCESS, login.status);
        // The token from the login answer is saved first, so the user fetch that follows runs with
        // it.
        app.accountManager.saveToken((AuthToken) login.data);
        assertEquals("Kim Lee", app.authRepository.fetchUser().blockingFirst().getName());

        // Settings are fetched with the PlayerSettings token and saved, and the saved apiToken
        // then keys the home request.
        app.settingsProvider.saveSettings(app.apiService.getSettings(PlayerSettings.apiToken).blockingFirst());
        String code = app.settingsProvider.getSettings().apiToken;
        HomeContent home = app.apiService.getMobileMedia(code).blockingFirst();
        MediaItem2 latest = home.getLatest().get(0);
        // The first latest item is fetched again by id through the repository. Its title must
        // match, and it must carry at least one video.
        MediaItem2 movie = app.apiRepository.getMovie(latest.getId()).blockingFirst();
        assertEquals(latest.getTitle(), movie.getTitle());
        assertFalse(movie.getVideos().isEmpty());
    }

    @Test
    public void aWrongPasswordIsAnErrorWithoutAToken() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        LoginViewModel model = app.viewModelFactory.create(LoginViewModel.class);
        Resource<?> login = answer(model.login(StandIn.EMAIL, "not-the-password", "serial-1", "Robolectric", "Test phone"));
        assertEquals(Resource.Status.ERROR, login.status);
        assertNull(login.data);
    }

    /**
     * Polls until the LiveData holds any value, then returns that value cast to a Resource. The
     * caller then asserts its status.
     */
    private static Resource<?> answer(LiveData<?> result) {
        StandIn.await(() -> result.getValue() != null);
        return (Resource<?>) result.getValue();
    }
}
