/*
 * Walks the app by touch on a 360 by 740 dp configuration with native graphics, against a server
 * started once for the class. The single test goes from the launcher through a refused and an
 * accepted login, the profile chooser, each bottom tab, the clear-history dialog and a title's
 * page, checking each screen. checkShown settles the looper, then walks the window's view tree,
 * collecting a fault for each shown control or text that has no size, lies off screen outside any
 * scrolling container, or is cut. touch scrolls a control into view and sends a down and an up at
 * the middle of its visible rectangle through the window's root.
 */
package com.branodex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.users.UserProfiles;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.home.HomeFragment2;
import standin.StandInServer;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the launcher: a refused sign-in, the
 * sign-in, the profile chooser, each tab, a dialog and a title's page. On each screen every control
 * and text that shows has a size and lies on the screen or within reach of its scrolling, and each
 * touch reaches its control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneTest {
    /**
     * Shared by the class; set in startServer and stopped after the last test.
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
    public void aUserSignsInGoesThroughTheTabsAndOpensATitleByTouch() {
        // With no sign-in stored, the cast expects the launcher's screens to end on login.
        LoginActivity login = (LoginActivity) StandIn.launch();
        checkShown(login);
        login.binding.tilEmail.getEditText().setText(StandIn.EMAIL);
        // A wrong password gets a refusal that the login screen answers with a dialog, which the
        // await below waits for.
        login.binding.tilPassword.getEditText().setText("not-the-password");
        touch(login, login.binding.btnLogin);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        checkShown(refused.getWindow(), "Login error");
        // The touch goes through the dialog's own window, since its views are not in the
        // activity's tree.
        touch(refused.getWindow(), refused.findViewById(R.id.bt_getcode));
        assertFalse(refused.isShowing());
        login.binding.tilPassword.getEditText().setText(StandIn.PASSWORD);
        touch(login, login.binding.btnLogin);

        // Waits for login to start another activity and follows it to the first screen that stays
        // open for 1.5 s.
        UserProfiles profiles = (UserProfiles) StandIn.next(login);
        // The wait expects exactly one row, the seeded user's profiles.
        StandIn.await(() -> profiles.binding.profilesList.getChildCount() == 1);
        checkShown(profiles);
        touch(profiles, profiles.binding.profilesList.getChildAt(0));

        BaseActivity main = (BaseActivity) StandIn.next(profiles);
        // The home fragment is found by its class name, the tag it is shown under; its list and
        // featured content must be loaded before the check.
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getName());
        StandIn.await(() -> home.binding.topTenList.getChildCount() > 0 && home.featuredLoaded);
        checkShown(main);
        // Tabs and the fragment tags they show are paired by index, and Home comes last so the
        // walk ends where the next steps need it.
        int[] tabs = {R.id.navigation_search, R.id.navigation_browse, R.id.navigation_downloads, R.id.navigation_home};
        String[] screens = {"app.ui.main.SearchFragment", "app.browse.BrowseTabsFragment", "downloads.DownloadsFragment",
                HomeFragment2.class.getName()};
        for (int i = 0; i < tabs.length; i++) {
            touch(main, main.findViewById(tabs[i]));
            // A fresh local on each pass gives the await lambda an effectively final tag to
            // capture.
            String screen = screens[i];
            StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag(screen) != null);
            checkShown(main);
        }

        // Fetched anew after the walk so the steps use whichever fragment the tag names now.
        HomeFragment2 again = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getName());
        touch(main, again.profileBinding.clearHistoryButton);
        // Read at once, since touch has already settled the looper for a second.
        Dialog clear = ShadowDialog.getLatestDialog();
        checkShown(clear.getWindow(), "Clear history");
        touch(clear.getWindow(), clear.findViewById(R.id.bt_close));
        assertFalse(clear.isShowing());

        StandIn.await(() -> again.binding.topTenList.getChildCount() > 0);
        touch(main, again.binding.topTenList.getChildAt(0));
        // Touching a top-ten row has to start the title's page.
        MovieDetailsActivity movie = (MovieDetailsActivity) StandIn.next(main);
        checkShown(movie);
    }

    private static void checkShown(Activity screen) {
        checkShown(screen.getWindow(), screen.getClass().getSimpleName());
    }

    /**
     * Every shown control (a view with a click listener) and text of the window has a size, room
     * for its lines, and can be brought on screen.
     */
    private static void checkShown(Window window, String name) {
        // Settling first lets content that appears after a delay be measured too.
        settle();
        List<String> faults = new ArrayList<>();
        // Starts unscrolled at the decor view, so the window's whole tree is checked.
        check(window.getDecorView(), false, faults);
        assertTrue(name + ": " + faults, faults.isEmpty());
    }

    private static void check(View view, boolean scrolled, List<String> faults) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // A control is any view with a click listener; a text is a TextView with at least one
        // character, so empty labels are ignored.
        boolean control = view.hasOnClickListeners();
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text) {
            String name = describe(view);
            Rect place = new Rect();
            // One fault at most per view, tried in order: zero size, then off screen (only outside
            // scrolling containers, where a view may lie beyond the viewport yet be reachable),
            // then cut text.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else if (!scrolled && !view.getGlobalVisibleRect(place)) {
                faults.add(name + " is off the screen");
            } else if (text && cut((TextView) view)) {
                faults.add(name + " has no room for its lines");
            }
        }
        if (view instanceof ViewGroup) {
            // Once any ancestor scrolls, every descendant counts as scrolled.
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof RecyclerView
                    || view instanceof AbsListView || view instanceof ViewPager2;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(group.getChildAt(i), scrolls, faults);
            }
        }
    }

    private static boolean cut(TextView text) {
        // Only texts with a layout and maxLines left at Integer.MAX_VALUE are judged; two 40 px
        // lines in a 60 px view with 10 px padding top and bottom leave 40 px, so 80 > 40 counts
        // as cut.
        return text.getLayout() != null && text.getMaxLines() == Integer.MAX_VALUE
                && text.getLayout().getHeight() > text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom();
    }

    /** Scrolls the control into view and touches its middle, as a finger does; fails if it has no size or stays off the screen. */
    private static void touch(Activity screen, View control) {
        touch(screen.getWindow(), control);
    }

    private static void touch(Window window, View control) {
        // Asks the ancestors to scroll the control's whole bounds into view immediately, without
        // animation.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        settle();
        Rect place = new Rect();
        // The visible part must be non-empty, so a control clipped to nothing fails here instead
        // of being touched at a wrong point.
        assertTrue(describe(control) + " can't be seen to be touched",
                control.getGlobalVisibleRect(place) && place.width() > 0 && place.height() > 0);
        long now = SystemClock.uptimeMillis();
        View root = window.getDecorView();
        // A down and an up at the same point 50 ms apart form a tap; sending them through the root
        // lets parents intercept as with a finger.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, place.exactCenterX(), place.exactCenterY(), 0));
        settle();
    }

    /** Lets a second pass, as a user looking at the screen does, so that what the screen shows after a delay is shown. */
    private static void settle() {
        // Advances the main looper's clock by one second, running every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String describe(View view) {
        // Views without an id (getId() is -1) are named by their class instead.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        return view instanceof TextView ? id + " \"" + ((TextView) view).getText() + "\"" : id;
    }
}
