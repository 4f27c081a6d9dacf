/*
 * Exercises registration starting from the login screen's link: the intent that link starts is
 * used to build RegisterActivity, whose three fields are then filled before register is tapped.
 * Each test then checks either the next started intent or that none was started. The server is
 * started once and shared by all three tests.
 */
package com.branodex.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.branodex.EasyPlexApp;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Registering from the login screen's link, then signing in with the new account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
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
    public void aNewAccountRegistersAndThenLogsIn() {
        RegisterActivity register = openRegister();
        // The name sent here is the one checked later on the signed-in user.
        fill(register, "New Viewer", "new.viewer@example.org", "new-pass");
        register.binding.registerButton.performClick();
        assertEquals(RegistrationSucess.class.getName(), nextScreen(register).getComponent().getClassName());

        // A fresh LoginActivity signs in with the new credentials. Success starts BaseActivity and
        // stores the registered name in the app's config provider.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tilEmail.getEditText().setText("new.viewer@example.org");
        login.binding.tilPassword.getEditText().setText("new-pass");
        login.binding.btnLogin.performClick();
        assertEquals(BaseActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertEquals("New Viewer", app().configProvider.getUser().getName());
    }

    @Test
    public void aTakenEmailBringsTheFormBack() {
        RegisterActivity register = openRegister();
        // StandIn.EMAIL belongs to an existing account, so the server refuses this registration.
        fill(register, "Someone", StandIn.EMAIL, "other-pass");
        register.binding.registerButton.performClick();
        // After the refusal the form is shown again, no screen is started, and the loader is not
        // visible.
        StandIn.await(() -> register.binding.formContainer.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(register).getNextStartedActivity());
        assertTrue(register.binding.loader.getVisibility() != View.VISIBLE);
    }

    @Test
    public void anInvalidFormSendsNothing() {
        RegisterActivity register = openRegister();
        fill(register, "Someone", "not-an-email", "pass");
        register.binding.registerButton.performClick();
        // Idling the main looper runs anything the click posted before the test checks that
        // nothing was started.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, register.binding.formContainer.getVisibility());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    private static RegisterActivity openRegister() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.goToRegister.performClick();
        // RegisterActivity is built from the intent the link started rather than being launched by
        // the login activity itself.
        return Robolectric.buildActivity(RegisterActivity.class, nextScreen(login)).setup().get();
    }

    private static void fill(RegisterActivity register, String name, String email, String password) {
        register.binding.tilName.getEditText().setText(name);
        register.binding.tilEmail.getEditText().setText(email);
        register.binding.tilPassword.getEditText().setText(password);
    }

    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    private static Intent nextScreen(Activity activity) {
        // The test waits for an intent and then consumes it, so a later call on the same activity
        // needs a new one.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
