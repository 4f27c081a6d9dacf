/*
 * Exercises the profiles screen against a StandIn server shared by the class. open() signs in and
 * builds UserProfiles, waiting for its first profile. The test then creates a profile through the
 * form and deletes it from its row, checking both the adapter and the server's list.
 */
package com.branodex.ui.users;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The profiles screen: the account's profiles, creating one, deleting it, choosing one. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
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
    public void aProfileIsCreatedAndDeleted() {
        UserProfiles profiles = open();
        profiles.binding.addButton.performClick();
        assertEquals(View.VISIBLE, profiles.binding.createForm.getVisibility());
        profiles.binding.profileNameInputLayout.getEditText().setText("Kid");
        profiles.binding.createButton.performClick();
        // Creation is asynchronous, and the account starts with one profile, so a count of two
        // means the new one arrived at index 1.
        StandIn.await(() -> profiles.profilesAdapter.getItemCount() == 2);
        assertEquals("Kid", profiles.profilesAdapter.profiles.get(1).getName());
        assertEquals(View.GONE, profiles.binding.createForm.getVisibility());

        row(profiles, 1).findViewById(R.id.profile_delete).performClick();
        StandIn.await(() -> profiles.profilesAdapter.getItemCount() == 1);
        // Confirms the delete reached the server, not just the on-screen list.
        assertEquals(1, app().authRepository.getProfiles().blockingFirst().getProfiles().size());
    }

    private static UserProfiles open() {
        StandIn.signIn(app());
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class).setup().get();
        StandIn.await(() -> profiles.profilesAdapter.getItemCount() > 0);
        return profiles;
    }

    private static View row(UserProfiles profiles, int position) {
        // Measuring and laying out the list in a 1000 by 2000 area makes the layout manager create
        // row views; without this, findViewByPosition returns null.
        profiles.binding.profilesList.measure(0, 0);
        profiles.binding.profilesList.layout(0, 0, 1000, 2000);
        return profiles.binding.profilesList.getLayoutManager().findViewByPosition(position);
    }

    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }
}
