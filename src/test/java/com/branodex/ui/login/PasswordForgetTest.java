/*
 * Walks both steps of the password reset from the login screen. First it requests a code for an
 * e-mail with no account, then it submits the token form with a code the server never issued.
 * After the first failure, the error dialog's title must match reset_code_failed, and the form
 * must be back with its loader hidden. The second failure must show password_update_failed. The
 * title helper reads the error_title view of whichever dialog it is given.
 */
package com.branodex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.branodex.R;
import com.branodex.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The login screen's forgotten-password link, asked for an e-mail that no account has, then given
 * a reset code that the server never sent.
 */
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
    public void eachFailedStepSaysWhatFailedAndShowsTheFormAgain() {
        LoginActivity login = (LoginActivity) StandIn.launch();
        login.binding.forgetPassword.performClick();
        PasswordForget forget = (PasswordForget) StandIn.next(login);
        forget.binding.emailInputLayout.getEditText().setText("nobody@example.org");
        forget.binding.btnLogin.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(forget.getString(R.string.reset_code_failed), title(error));
        assertEquals(View.VISIBLE, forget.binding.formContainer.getVisibility());
        assertEquals(View.GONE, forget.binding.loader.getVisibility());

        error.dismiss();
        // The token form's fields: the code, the e-mail, the new password and its repeat.
        forget.binding.passwordInput.getEditText().setText("never-sent");
        forget.binding.confirmInput.getEditText().setText(StandIn.EMAIL);
        forget.binding.nameInput.getEditText().setText("new-pass");
        forget.binding.phoneInput.getEditText().setText("new-pass");
        forget.binding.submitButton.performClick();
        // getLatestDialog keeps returning the dismissed dialog until another one is shown, so a
        // different instance means the update's answer has arrived.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != error);
        assertEquals(forget.getString(R.string.password_update_failed), title(ShadowDialog.getLatestDialog()));
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.error_title)).getText().toString();
    }
}
