package com.branodex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.branodex.R;
import com.branodex.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The login screen's forgotten-password link, asked for an e-mail that no account has. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {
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
    public void anUnknownEmailShowsTheErrorDialogAndTheFormAgain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgetPassword.performClick();
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        forget.binding.emailInputLayout.getEditText().setText("nobody@example.org");
        forget.binding.btnLogin.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertNotNull(error.findViewById(R.id.bt_getcode));
        assertEquals(View.VISIBLE, forget.binding.formContainer.getVisibility());
        assertEquals(View.GONE, forget.binding.loader.getVisibility());
    }
}
