/*
 * Registers one device for the signed-in user through the API, opens the device management screen,
 * and taps that device's row to unlink it. Success is checked two ways: the fragment's devices
 * list empties, and the server's user info reports no devices.
 */
package com.branodex.ui.devices;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.branodex.EasyPlexApp;
import com.branodex.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Device management: the account's devices are listed and one is unlinked. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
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
    public void aLinkedDeviceIsUnlinked() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        // The third argument is the device type, which the row later shows in countView.
        app.apiService.createDevice("SN-1", "Pixel", "Phone").blockingFirst();
        UserDevicesManagement screen = Robolectric.buildActivity(UserDevicesManagement.class).setup().get();
        DevicesFragment devices = screen.devicesFragment;
        StandIn.await(() -> devices.devices.size() == 1);
        View list = devices.getView();
        // A RecyclerView has no view holders until it is laid out; measure and a 1000 by 2000
        // layout give it room to bind position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        DevicesFragment.DeviceClickHandler row = (DevicesFragment.DeviceClickHandler)
                ((androidx.recyclerview.widget.RecyclerView) list).findViewHolderForAdapterPosition(0);
        assertEquals("Phone", row.binding.countView.getText().toString());
        row.binding.container.performClick();
        StandIn.await(() -> devices.devices.isEmpty());
        assertEquals(0, app.authRepository.getUserInfo().blockingFirst().getDevices().size());
    }
}
