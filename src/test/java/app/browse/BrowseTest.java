/*
 * Drives the main container under Robolectric against one StandInServer that is started for the
 * whole class. Each test signs in and launches the app, reaches a screen through browsePage or the
 * home fragment, and then polls with StandIn.await until the lists that fill asynchronously hold
 * the expected counts. It then compares the listed ids, which ids() collects in adapter order.
 * Together the tests cover genre paging and filtering, series sorting, the network list and its
 * sheet, one network's titles, and a cast member's filmography opened from the home screen.
 */
package app.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.casts.CastDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.categories.CategoryAdapter;
import app.home.HomeFragment2;
import app.ui.CasterListAdapter;
import app.ui.ItemNavigator;
import app.ui2.SeriesListAdapter;
import genres.Genre;
import media.MediaItem2;
import standin.StandInServer;

/** Browsing from the main container: the browse tab's genres and networks, and a network and a cast member of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * One server instance serves every test of the class; it is started before the first test and
     * stopped after the last.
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
    public void aGenreGridPages() {
        // Each test signs in and launches its own container, so no activity is shared between
        // tests.
        BaseActivity main = signedInMain();
        // The genres page sits at tab position 0, and the cast fails if the tab order changes.
        GenresFragment genres = (GenresFragment) browsePage(main, 0);
        // The tab opens on every genre's titles, the seed's 4 movies.
        StandIn.await(() -> genres.categoryAdapter.getItemCount() == 4
                && genres.binding.categorySpinner.getAdapter() != null);
        // Before any genre is picked, the sort label shows the all-genres string.
        assertEquals(genres.getString(R.string.all_genres), genres.binding.sortTitle.getText().toString());
        genres.binding.endPanel.performClick();
        // The search goes by name, so the test does not depend on the spinner's order; if no genre
        // is named Drama, the lookup runs past the end and the test fails.
        int drama = 0;
        while (!"Drama".equals(((Genre) genres.binding.categorySpinner.getItemAtPosition(drama)).getName())) {
            drama++;
        }
        genres.binding.categorySpinner.setSelection(drama);
        // Scrolling to the end of the grid asks for the next page: the seed's pages hold 4 titles,
        // and the genre's fifth comes with the second.
        StandIn.await(() -> {
            // The list is read inside the polled lambda, so each poll sees the current page list
            // and asks for more once the first page has landed.
            PagedList<MediaItem2> grid = genres.categoryAdapter.getCurrentList();
            // loadAround is skipped while the list is null or empty, because size() - 1 would then
            // be -1.
            if (grid != null && !grid.isEmpty()) {
                grid.loadAround(grid.size() - 1);
            }
            return "Drama".equals(genres.binding.categoryTitle.getText().toString())
                    && genres.categoryAdapter.getItemCount() == 5;
        });
        // The live channel 402's category shares the genre's id, so the server counts it in.
        assertEquals(List.of("101", "103", "104", "201", "402"), ids(genres.categoryAdapter.getCurrentList()));
    }

    @Test
    public void theSeriesPageSortsTheSeriesByRating() {
        // The series page sits at tab position 1.
        GenresTabFragment series = (GenresTabFragment) browsePage(signedInMain(), 1);
        // The page opens on all series, then on the first genre's series (Action's) once the
        // genres arrive; the sort is chosen after both.
        StandIn.await(() -> "Action".equals(series.binding.categoryTitle.getText().toString())
                && List.of("202").equals(ids(series.categoryAdapter.getCurrentList())));
        // Sort position 2 is the rating sort, which the label check below confirms.
        series.binding.sortSpinner.setSelection(2);
        StandIn.await(() -> series.getString(R.string.by_rating).equals(series.binding.sortTitle.getText().toString())
                && series.categoryAdapter.getItemCount() == 2);
        // After the sort, the list holds both series in the order 201 then 202, not only the
        // Action series 202 that it held before.
        assertEquals(List.of("201", "202"), ids(series.categoryAdapter.getCurrentList()));
    }

    @Test
    public void theBrowseTabListsTheNetworksAndAChosenNetworksTitles() {
        BaseActivity main = signedInMain();
        NetworksListFragment networks = (NetworksListFragment) browsePage(main, 2);
        // The wait ends once the first row is laid out, so that its view holder exists to be
        // tapped.
        StandIn.await(() -> networks.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // The seed holds two networks.
        assertEquals(2, networks.binding.recyclerView.getAdapter().getItemCount());
        // A tap on a network opens its titles in a sheet.
        ((app.browse.CategoryAdapter.CategoryViewHolder) networks.binding.recyclerView.findViewHolderForAdapterPosition(0))
                .binding.image.performClick();
        // The sheet is the latest dialog Robolectric recorded, so no other dialog may open between
        // the tap and this read.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("North Channel", ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = sheet.findViewById(R.id.rv_movies_genres);
        // The sheet's list fills asynchronously, and its count reaches 4 for the first network.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        sheet.dismiss();
        // Position 3 is the page of one network's titles, chosen through its own spinner.
        NetworksFragment titles = (NetworksFragment) browsePage(main, 3);
        StandIn.await(() -> titles.binding.categorySpinner.getAdapter() != null);
        // Spinner position 1 is the network whose title the next check expects, Harbour TV.
        titles.binding.categorySpinner.setSelection(1);
        StandIn.await(() -> "Harbour TV".equals(titles.binding.categoryTitle.getText().toString())
                && titles.categoryAdapter.getItemCount() == 3);
        assertEquals(List.of("102", "104", "202"), ids(titles.categoryAdapter.getCurrentList()));
    }

    @Test
    public void aNetworkOfTheHomeScreenListsItsTitles() {
        BaseActivity main = signedInMain();
        HomeFragment2 home = home(main);
        CategoryAdapter networks = home.categoryAdapter;
        StandIn.await(() -> networks.getItemCount() == 2);
        // The tile is created and bound by hand instead of waiting for layout, so the tap reaches
        // a holder the RecyclerView never placed.
        CategoryAdapter.CategoryViewHolder tile = (CategoryAdapter.CategoryViewHolder)
                networks.createViewHolder(home.binding.networksList, 0);
        // Binding position 0 attaches the click listener for the first network, which the sheet
        // title below confirms as North Channel.
        networks.bindViewHolder(tile, 0);
        // The ripple layout hands its click listener to its child, which the tap reaches.
        tile.binding.image.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rv_movies_genres);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("North Channel", ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        // The home sheet's adapter is read as an ItemNavigator to get its paged list in order.
        assertEquals(List.of("101", "103", "201", "301"), ids(((ItemNavigator) list.getAdapter()).getCurrentList()));
    }

    @Test
    public void aCastMemberOfTheHomeScreenShowsTheFilmography() {
        BaseActivity main = signedInMain();
        HomeFragment2 home = home(main);
        CasterListAdapter casters = home.castersAdapter;
        StandIn.await(() -> casters.getItemCount() == 2);
        int position = 0;
        // The caster's position is found by name, since the test does not fix the adapter's order.
        while (!"Ada Stone".equals(casters.casters.get(position).getName())) {
            position++;
        }
        CasterListAdapter.CasterViewHolder member = (CasterListAdapter.CasterViewHolder)
                casters.createViewHolder(home.binding.castersList, 0);
        casters.bindViewHolder(member, position);
        member.binding.container.performClick();
        // The tap only records an intent; building the activity from that intent runs the started
        // screen through its lifecycle.
        CastDetailsActivity screen = Robolectric.buildActivity(CastDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.await(() -> "Ada Stone".equals(screen.binding.castName.getText().toString()));
        assertEquals("Lisbon", screen.binding.castPlaceOfBirth.getText().toString());
        assertEquals("Actress", screen.binding.castRole.getText().toString());
        RecyclerView filmography = screen.binding.filmographyList;
        StandIn.await(() -> filmography.getAdapter() != null && filmography.getAdapter().getItemCount() == 4);
        assertEquals(List.of("101", "103", "104", "201"), ids(((SeriesListAdapter) filmography.getAdapter()).getCurrentList()));
    }

    /** The seeded user signed in, and the app started from its launcher to the main container. */
    private static BaseActivity signedInMain() {
        StandIn.signIn((EasyPlexApp) RuntimeEnvironment.getApplication());
        return (BaseActivity) StandIn.launch();
    }

    /** The browse tab's page at the position, shown by a tap on the tab and then on the page's tab. */
    private static Fragment browsePage(BaseActivity main, int position) {
        // Switches to the browse item of the navigation and returns its BrowseTabsFragment.
        BrowseTabsFragment browse = StandIn.tab(main, R.id.navigation_browse, BrowseTabsFragment.class);
        browse.binding.tabs.getTabAt(position).select();
        // Child pages carry the tag "f" plus their position, as ViewPager2's FragmentStateAdapter
        // names them, so position 2 waits for "f2" before the lookup below.
        StandIn.await(() -> browse.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        return browse.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static HomeFragment2 home(BaseActivity main) {
        return (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getName());
    }

    /**
     * Adapter order is kept, so the assertions check order as well as membership; a null list
     * throws a NullPointerException in the loop.
     */
    private static List<String> ids(List<MediaItem2> items) {
        List<String> ids = new ArrayList<>();
        for (MediaItem2 item : items) {
            ids.add(item.getId());
        }
        return ids;
    }
}
