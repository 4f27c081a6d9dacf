package com.branodex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.branodex.EasyPlexApp;
import com.branodex.StandIn;
import com.branodex.ui.profile.EditProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The settings screen for the seeded user: a player setting, and editing the profile it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        String chosen = app().preferences.getString("player_aspect_ratio", null);
        assertEquals(settings.getString(com.branodex.R.string.player_43), chosen);
        assertEquals(String.format(settings.getString(com.branodex.R.string.current_aspect_ratio), chosen),
                settings.binding.versionText.getText().toString());
    }

    @Test
    public void anEditedProfileNameIsStoredOnTheServer() {
        SettingsActivity settings = open();
        settings.binding.actionsLayout.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        StandIn.await(() -> "Sam Viewer".equals(String.valueOf(edit.binding.nameInput.getText())));
        edit.binding.nameInput.setText("Sam Renamed");
        edit.binding.updateButton.performClick();
        StandIn.await(() -> "Sam Renamed".equals(app().apiService.getUser().blockingFirst().getName()));
        assertEquals(StandIn.EMAIL, app().apiService.getUser().blockingFirst().getEmail());
    }

    private static SettingsActivity open() {
        StandIn.signIn(app());
        app().preferences.edit().putInt("profile_id", 1).putString("profile_name", "Sam").commit();
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }
}
