/*
 * Drives the login flows end to end under Robolectric, against a StandInServer shared by every
 * test of the class. Each test begins with StandIn.launch and follows each newly started screen
 * with StandIn.next. Afterwards it checks what the account manager and config provider hold.
 * Sign-in by form, by Google result and by phone code are each tried with a refused case before an
 * accepted one. Two tests launch with a token already saved. Google results are fed back with
 * receiveResult for the intent that googleSignIn captures.
 */
package com.branodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.users.PhoneAuthActivity;
import com.branodex.ui.users.UserProfiles;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.model.AuthToken;
import standin.StandInServer;

/**
 * The start: from the launcher to the login screen, and through it (by e-mail, Google or phone)
 * into the main container.
 */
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
        // Launching alone leaves this API token in the settings, with nobody signed in.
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
        // The profiles arrive asynchronously, so the test waits for exactly one before touching
        // the list.
        StandIn.await(() -> profiles.profilesAdapter.getItemCount() == 1);
        // The list has no real window size in the test, so it is measured and laid out by hand.
        // Without this step, findViewByPosition(0) has no view to return and the click cannot be
        // made.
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
        // The dialog appears only after the server answers, so the test polls until one exists.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The error dialog is recognised by its bt_getcode view rather than by its text.
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertNull(app().accountManager.getAuthToken().getAccessToken());
        // No screen was started, so the user stays on the login form.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theGoogleRowSignsInWithTheAccountTheSignInScreenGives() {
        LoginActivity login = (LoginActivity) StandIn.launch();
        // The stand-in's sign-in screen answers cancelled: the form stays.
        shadowOf(login).receiveResult(googleSignIn(login), Activity.RESULT_CANCELED, null);
        // Runs whatever the cancelled result posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(app().accountManager.getAuthToken().getAccessToken());

        // An account the server refuses shows the error dialog with the form back in place.
        GoogleSignIn.setNextSignInAccount(new GoogleSignInAccount("g@example.org", "G User", ""));
        // Only the account's third argument differs from the accepted account below: it is empty
        // here and google-token there.
        shadowOf(login).receiveResult(googleSignIn(login), Activity.RESULT_OK, new Intent());
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        // After the refusal the loader is hidden and the form shown again, so another attempt can
        // start from the same screen.
        assertEquals(View.VISIBLE, login.binding.formContainer.getVisibility());
        assertEquals(View.GONE, login.binding.loader.getVisibility());

        GoogleSignIn.setNextSignInAccount(new GoogleSignInAccount("g@example.org", "G User", "google-token"));
        shadowOf(login).receiveResult(googleSignIn(login), Activity.RESULT_OK, new Intent());
        // The same account with a non-empty token passes, and the next started screen is the main
        // container.
        assertTrue(StandIn.next(login) instanceof BaseActivity);
        assertNotNull(app().accountManager.getAuthToken().getAccessToken());
    }

    @Test
    public void thePhoneRowSignsInWithTheCodeTheSmsBrings() {
        LoginActivity login = (LoginActivity) StandIn.launch();
        login.findViewById(R.id.btn_phone).performClick();
        PhoneAuthActivity phone = (PhoneAuthActivity) StandIn.next(login);
        phone.binding.countryCode.setText("+1");
        phone.binding.phone.setText("55501002");
        phone.binding.btnSend.performClick();
        // An eight-digit number is refused with this toast.
        assertEquals("Please complete the 9 digits numbers", ShadowToast.getTextOfLatestToast());
        // No SMS can be sent by default: the number is refused and a code signs nobody in.
        phone.binding.phone.setText("555010020");
        phone.binding.btnSend.performClick();
        // With nine digits, the number is joined to the country code, so +1 and 555010020 appear
        // as +1555010020 in the toast.
        assertEquals("No verification code can be sent to +1555010020.", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.sms_code)).setText("123456");
        phone.binding.btnVerify.performClick();
        // The verify result arrives through the main looper, so it is idled before the toast is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("The verification code is invalid.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(phone).getNextStartedActivity());

        // With a next SMS code set, sending succeeds, and 123456 becomes the code the next verify
        // must match.
        PhoneAuthProvider.setNextSmsCode("123456");
        phone.binding.btnSend.performClick();
        // The code can be asked for again once its minute has passed.
        phone.binding.smsResend.performClick();
        // Tapped at once, the resend only shows the wait text, and the code already sent still
        // verifies.
        assertEquals(phone.getString(R.string.countdown_wait), ShadowToast.getTextOfLatestToast());
        phone.binding.btnVerify.performClick();
        assertTrue(StandIn.next(phone) instanceof BaseActivity);
    }

    @Test
    public void aSignedInUserGoesStraightToTheMainContainer() {
        // StandIn.signIn stores a session in the app before launch, so the login screen is
        // skipped.
        StandIn.signIn(app());
        assertTrue(StandIn.launch() instanceof BaseActivity);
    }

    @Test
    public void aTokenTheServerRefusesSignsTheUserOut() {
        // A token the server does not accept is saved as if from an earlier sign-in.
        AuthToken revoked = new AuthToken();
        revoked.setAccessToken("revoked-token");
        app().accountManager.saveToken(revoked);
        Activity screen = StandIn.launch();
        assertTrue(screen instanceof LoginActivity);
        // Launching clears the token from the account manager and lands on the login screen.
        assertNull(app().accountManager.getAuthToken().getAccessToken());
    }

    /** Taps the Google row and returns the sign-in screen's intent that it opened for a result. */
    private static Intent googleSignIn(LoginActivity login) {
        login.binding.btnGoogle.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Results are later delivered with receiveResult for this intent, so its request code must
        // be LoginActivity.RC_GOOGLE_SIGN_IN.
        assertEquals(LoginActivity.RC_GOOGLE_SIGN_IN, signIn.requestCode);
        // The same launch is also in Robolectric's plain started list. Popping it here consumes
        // it, so the assertNull checks on getNextStartedActivity that follow see only screens
        // started later.
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, shadowOf(login).getNextStartedActivity().getAction());
        return signIn.intent;
    }

    /**
     * In these tests the Robolectric application is the app's own Application class, cast so its
     * providers and account manager can be reached.
     */
    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }
}
