package com.branodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import app.ads2.PlayerSettings;
import app.model.AuthToken;
import app.model.User;
import com.branodex.ui.base.BaseActivity;
import standin.StandInServer;

/**
 * Test support: starts the stand-in server (stubs/server) for a test class and points the app's
 * settings at it (call from @BeforeClass, before the app is created), signs the seeded user in the
 * way the login screen leaves it, runs the main looper until an answer has arrived, and starts the
 * app as its launcher does, following the screens it opens.
 */
public final class StandIn {
    public static final String EMAIL = "viewer@example.org";
    public static final String PASSWORD = "viewer-pass";
    /** The seeded account whose plan is paid and runs until 2099. */
    public static final String SUBSCRIBER_EMAIL = "subscriber@example.org";
    public static final String SUBSCRIBER_PASSWORD = "subscriber-pass";

    private StandIn() {
    }

    /** Starts the server on a free port of this machine and points the app's three base URLs at it. */
    public static StandInServer start() {
        try {
            StandInServer server = StandInServer.start(0);
            PlayerSettings.baseUrl = server.apiUrl();
            ApiClient.movieDbBaseUrl = server.movieDbUrl();
            ApiClient.subtitlesBaseUrl = server.subtitlesUrl();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Signs the seeded user in: the server's settings, the token and the user stored as after a
     * login, and its first profile chosen as the profile chooser leaves it.
     */
    public static void signIn(EasyPlexApp app) {
        signIn(app, EMAIL, PASSWORD);
        User user = app.configProvider.getUser();
        if (!user.getProfiles().isEmpty()) {
            app.configProvider.editor.putInt("profile_id", user.getProfiles().get(0).getId())
                    .putString("profile_name", user.getProfiles().get(0).getName()).commit();
        }
    }

    /** Signs the seeded account of that email and password in, as signIn(app) does for the free one. */
    public static void signIn(EasyPlexApp app, String email, String password) {
        app.settingsProvider.saveSettings(app.apiService.getSettings(PlayerSettings.apiToken).blockingFirst());
        app.accountManager.saveToken(app.apiService.login(email, password).blockingFirst());
        app.configProvider.setUser(app.apiService.getUser().blockingFirst());
    }

    /** Starts the manifest's launcher activity and follows the screens it opens to the first that stays. */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        return follow(main.setClassName(app, launcher.activityInfo.name));
    }

    /** Waits for the screen to open another, then follows that one. */
    public static Activity next(Activity screen) {
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return follow(shadowOf(screen).getNextStartedActivity());
    }

    /** Shows the screen the intent names, then each screen it opens, until one opens none for 1.5 s. */
    public static Activity follow(Intent intent) {
        Activity screen;
        try {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("Not in the build: " + intent.getComponent().getClassName(), e);
        }
        long quiet = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < quiet) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            if (opened != null) {
                return follow(opened);
            }
            pause();
        }
        return screen;
    }

    /** Taps the main container's bottom-navigation item and returns the screen it shows, once shown. */
    public static <T extends Fragment> T tab(BaseActivity main, int item, Class<T> screen) {
        main.binding.bottomNavigation.findViewById(item).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag(screen.getName()) != null);
        return screen.cast(main.getSupportFragmentManager().findFragmentByTag(screen.getName()));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for an answer");
            }
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
