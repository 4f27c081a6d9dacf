/*
 * Drives the settings screen end to end under Robolectric against a StandIn server started once
 * for the class. Each test signs in, reaches settings through the home screen's settings button,
 * and acts on its views. It then checks the app's preferences, the server's user record or the
 * next activity started. open() fixes the order every test needs: sign in, launch, tap, then take
 * the started SettingsActivity.
 */
package com.branodex.ui.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.profile.EditProfileActivity;
import com.branodex.ui.users.UserProfiles;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;

import app.home.HomeFragment2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The settings screen for the seeded user, opened from the home screen: player settings, editing
 * the profile it opens, and the logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Shared by all tests of the class; aPickedAvatarIsStoredOnTheServer also reads the uploaded
     * file from its backend's files directory.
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
    public void aChosenAspectRatioIsStoredAndShown() {
        SettingsActivity settings = open();
        settings.binding.privacyLayout.performClick();
        // Item 1 of the dialog's list is the choice whose text equals R.string.player_43, as the
        // next assertion checks.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        String chosen = app().preferences.getString("player_aspect_ratio", null);
        assertEquals(settings.getString(com.branodex.R.string.player_43), chosen);
        // The label must be the current_aspect_ratio format filled with the stored value, so a
        // label and a stored value that disagree fail here.
        assertEquals(String.format(settings.getString(com.branodex.R.string.current_aspect_ratio), chosen),
                settings.binding.versionText.getText().toString());
    }

    @Test
    public void unsetSwitchesShowOnAndATapTurnsOneOff() {
        SettingsActivity settings = open();
        // With no stored value, three switches read as on and the sound switch as off.
        assertTrue(settings.binding.syncSwitch.isChecked());
        assertTrue(settings.binding.vibrationSwitch.isChecked());
        assertTrue(settings.binding.notificationSwitch.isChecked());
        assertFalse(settings.binding.soundSwitch.isChecked());
        settings.binding.syncSwitch.performClick();
        // The default of true lets this pass only when a false was actually written by the tap.
        assertFalse(app().preferences.getBoolean("wifi_check", true));
    }

    @Test
    public void anEditedProfileNameIsStoredOnTheServer() {
        SettingsActivity settings = open();
        settings.binding.actionsLayout.performClick();
        EditProfileActivity edit = (EditProfileActivity) StandIn.next(settings);
        // Waits until the form shows the seeded name, so the edit starts from a loaded profile.
        StandIn.await(() -> "Sam Viewer".equals(String.valueOf(edit.binding.nameInput.getText())));
        edit.binding.nameInput.setText("Sam Renamed");
        edit.binding.updateButton.performClick();
        // The update reaches the server asynchronously, so a fresh user fetch is polled. The email
        // check then shows the other fields were left as they were.
        StandIn.await(() -> "Sam Renamed".equals(app().apiService.getUser().blockingFirst().getName()));
        assertEquals(StandIn.EMAIL, app().apiService.getUser().blockingFirst().getEmail());
    }

    @Test
    public void aPickedAvatarIsStoredOnTheServer() throws Exception {
        SettingsActivity settings = open();
        settings.binding.actionsLayout.performClick();
        EditProfileActivity edit = (EditProfileActivity) StandIn.next(settings);
        edit.binding.uploadAvatarLayout.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // The system picker answers with a content URI.
        Uri image = Uri.parse("content://media/external/images/media/7");
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Makes the content resolver answer the picked URI with these bytes.
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(picture));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        StandIn.await(() -> edit.getString(R.string.avatar_updated).equals(ShadowToast.getTextOfLatestToast()));
        String avatar = app().apiService.getUser().blockingFirst().getAvatar();
        // The stored avatar's last segment after '/' names the file in the server's files
        // directory, and that file must hold exactly the bytes sent.
        assertArrayEquals(picture, Files.readAllBytes(server.backend.files.resolve(avatar.substring(avatar.lastIndexOf('/') + 1))));
    }

    @Test
    public void aLogoutLeadsTheNextLoginThroughTheProfileChooser() {
        SettingsActivity settings = open();
        // After logout, the same credentials must lead to UserProfiles rather than straight to
        // home.
        settings.binding.actionButton.performClick();
        LoginActivity login = (LoginActivity) StandIn.next(settings);
        login.binding.tilEmail.getEditText().setText(StandIn.EMAIL);
        login.binding.tilPassword.getEditText().setText(StandIn.PASSWORD);
        login.binding.btnLogin.performClick();
        assertTrue(StandIn.next(login) instanceof UserProfiles);
    }

    /** Signs the seeded user in with a profile chosen, starts the app and taps the home's settings. */
    private static SettingsActivity open() {
        StandIn.signIn(app());
        BaseActivity main = (BaseActivity) StandIn.launch();
        ((HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getName()))
                .profileBinding.settingsButton.performClick();
        return (SettingsActivity) StandIn.next(main);
    }

    /**
     * Casts the Robolectric application to the app class so tests reach its preferences,
     * apiService and repositories.
     */
    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }
}
