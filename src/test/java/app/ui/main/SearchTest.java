/*
 * Robolectric tests of the search tab, run against a local server that StandIn starts once for the
 * class and stops after it. The first test signs the seeded user in, launches the app and opens
 * the search tab. It then types a query with one match and one with none, checking the list, title
 * count, empty state and text contrast, and finally returns to Home to check its contrast. The
 * second test leaves the tab while a query is outstanding and checks that no error RxJava could
 * not deliver carries a NullPointerException.
 */
package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentHomeBinding;
import app.home.HomeFragment2;
import io.reactivex.plugins.RxJavaPlugins;
import standin.StandInServer;

/** The search tab of the main container, for the seeded user signed in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Shared by both tests; set in startServer and stopped once after the last test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Points the app's base URLs at this server, so it has to run before any test creates the
        // app.
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aSearchShowsTheMatchingTitleAndOneWithNoMatchTheEmptyStateAndHomeStillReads() {
        // Stores settings, token, user and first profile before launch, so following the
        // launcher's screens ends on the main container that the cast expects.
        StandIn.signIn((EasyPlexApp) RuntimeEnvironment.getApplication());
        BaseActivity main = (BaseActivity) StandIn.launch();
        SearchFragment search = StandIn.tab(main, R.id.navigation_search, SearchFragment.class);
        // The suggestions come first; the results then take their list (one adapter serves both).
        StandIn.await(() -> search.searchAdapter.getItemCount() > 0);

        search.binding.searchInput.setText("harbour");
        StandIn.await(() -> search.binding.resultsList.isShown());
        // The title is the results string, a dash and the count, here "<results> - 1" for the
        // single match.
        assertEquals(search.getString(R.string.search_results) + " - 1", search.binding.resultsTitle.getText().toString());
        assertEquals(1, search.searchAdapter.getItemCount());
        assertEquals("The Long Harbour", search.searchAdapter.items.get(0).getTitle());
        assertEquals(View.GONE, search.binding.noResultsLayout.getVisibility());

        // The await below pumps the main looper until the empty state shows for this query.
        search.binding.searchInput.setText("no such title");
        StandIn.await(() -> search.binding.noResultsLayout.getVisibility() == View.VISIBLE);
        assertFalse("the earlier results are hidden", search.binding.resultsList.isShown());
        // The screen's light texts stand on its dark background.
        int background = ((ColorDrawable) search.binding.getRoot().getBackground()).getColor();
        TextView noResults = (TextView) search.binding.noResultsLayout.getChildAt(0);
        for (int text : new int[]{noResults.getCurrentTextColor(), search.binding.searchInput.getCurrentTextColor()}) {
            // Luminance runs from 0 to 1 and the difference here is signed, so the text must be
            // over half the scale lighter; white text (1.0) on a background of 0.3 passes with
            // 0.7.
            assertTrue(Color.luminance(text) - Color.luminance(background) > 0.5f);
        }

        // Back on Home after the search, its texts and the Subscribe button still read.
        FragmentHomeBinding home = StandIn.tab(main, R.id.navigation_home, HomeFragment2.class).binding;
        // The window's decor background has to be a ColorDrawable, or the cast throws.
        int window = ((ColorDrawable) main.getWindow().getDecorView().getBackground()).getColor();
        // Here the difference is absolute, so dark text on a light window passes as well as the
        // reverse.
        assertTrue(Math.abs(Color.luminance(home.topTenTitle.getCurrentTextColor()) - Color.luminance(window)) > 0.5f);
        // The button's fill is its tint for the current drawable state, falling back to 0 when the
        // tint list has no color for that state.
        int button = home.subscribeButton.getBackgroundTintList().getColorForState(home.subscribeButton.getDrawableState(), 0);
        assertTrue(Math.abs(Color.luminance(home.subscribeButton.getCurrentTextColor()) - Color.luminance(button)) > 0.5f);
    }

    @Test
    public void leavingTheSearchTabBeforeItsResultsArriveLeavesTheAppRunning() throws InterruptedException {
        StandIn.signIn((EasyPlexApp) RuntimeEnvironment.getApplication());
        BaseActivity main = (BaseActivity) StandIn.launch();
        SearchFragment search = StandIn.tab(main, R.id.navigation_search, SearchFragment.class);
        // What RxJava can't deliver would end the app on a device.
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava can't deliver go into the list instead of to the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            search.binding.searchInput.setText("harbour");
            // Leaving right after typing gives the search no time to answer while its view exists.
            StandIn.tab(main, R.id.navigation_home, HomeFragment2.class);
            // The search's answer would come after its view is gone; it must reach no view.
            long end = System.currentTimeMillis() + 2000;
            // Pumps the main looper for two wall-clock seconds in 50 ms steps, so a late answer is
            // delivered while the handler is installed.
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            // Restores RxJava's default hooks even if the loop throws, so later tests see no
            // leftover handler.
            RxJavaPlugins.reset();
        }
        // Only a NullPointerException somewhere in an error's stack trace, causes included, fails
        // the test; the whole list is printed in the message.
        assertFalse(crashes.toString(), crashes.stream().anyMatch(e -> Log.getStackTraceString(e).contains("NullPointerException")));
    }
}
