package com.branodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.users.UserProfiles;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.AuthToken;
import standin.StandInServer;

/** The start: from the launcher to the login screen, and through it into the main container. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void aNewUserIsLedFromTheLauncherToTheLoginScreen() {
        assertTrue(StandIn.launch() instanceof LoginActivity);
        assertEquals("local-app-token", app().settingsProvider.getSettings().apiToken);
    }

    @Test
    public void theSeededUserLogsInAndLandsInTheMainContainer() {
        LoginActivity login = (LoginActivity) StandIn.launch();
        login.binding.tilEmail.getEditText().setText(StandIn.EMAIL);
        login.binding.tilPassword.getEditText().setText(StandIn.PASSWORD);
        login.binding.btnLogin.performClick();
        // The user has a profile and none is chosen yet: the chooser comes first.
        UserProfiles profiles = (UserProfiles) StandIn.next(login);
        assertNotNull(app().accountManager.getAuthToken().getAccessToken());
        assertEquals("Sam Viewer", app().configProvider.getUser().getName());
        StandIn.await(() -> profiles.profilesAdapter.getItemCount() == 1);
        profiles.binding.profilesList.measure(0, 0);
        profiles.binding.profilesList.layout(0, 0, 1000, 2000);
        profiles.binding.profilesList.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(StandIn.next(profiles) instanceof BaseActivity);
        assertEquals("Sam", app().configProvider.getSelectedProfile().getName());
    }

    @Test
    public void aWrongPasswordShowsTheLoginErrorDialog() {
        LoginActivity login = (LoginActivity) StandIn.launch();
        login.binding.tilEmail.getEditText().setText(StandIn.EMAIL);
        login.binding.tilPassword.getEditText().setText("not-the-password");
        login.binding.btnLogin.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertNull(app().accountManager.getAuthToken().getAccessToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aSignedInUserGoesStraightToTheMainContainer() {
        StandIn.signIn(app());
        assertTrue(StandIn.launch() instanceof BaseActivity);
    }

    @Test
    public void aTokenTheServerRefusesSignsTheUserOut() {
        AuthToken revoked = new AuthToken();
        revoked.setAccessToken("revoked-token");
        app().accountManager.saveToken(revoked);
        Activity screen = StandIn.launch();
        assertTrue(screen instanceof LoginActivity);
        assertNull(app().accountManager.getAuthToken().getAccessToken());
    }

    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }
}
