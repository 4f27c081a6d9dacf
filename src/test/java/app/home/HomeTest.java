/*
 * Exercises the home fragment of the main container under Robolectric, with one StandInServer
 * started for the whole class. The helpers sign in the seeded user and choose profile 1. They then
 * open the home either through StandIn.launch from the launcher or by building BaseActivity
 * directly; both return a Home that pairs the activity with the HomeFragment2 found under its
 * class-name tag. Tests poll with StandIn.await on rows that fill asynchronously, tap cards
 * through tap(), and read the next started intent or Robolectric's latest dialog and toast. One
 * test moves the server clock forward 31 days and moves it back at its end.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.casts.CastDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.ChannelsAdapter;
import app.ui.ItemNavigator;
import app.ui.MediaListAdapter;
import media.MediaItem2;
import playback.PlaybackRequest;
import standin.StandInServer;

/** The home tab of the main container, for the seeded user signed in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Shared by every test of the class; it is started once before them and stopped after the
     * last.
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
    public void theRowsAndTheProfileFillFromTheServer() {
        // launchHome goes through the launcher, so this home is the fragment that StandIn.launch
        // reaches.
        HomeFragment2 home = launchHome().home;
        // The rows load independently, so one poll waits on all four; featuredLoaded is a flag,
        // not a count.
        StandIn.await(() -> home.latestAdapter.getItemCount() > 0 && home.chosenAdapter.getItemCount() > 0
                && home.featuredLoaded && home.popularSeriesAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.latestHeader.getVisibility());
        assertEquals(View.VISIBLE, home.binding.chosenList.getVisibility());
        assertEquals(View.VISIBLE, home.binding.featuredLayout.getVisibility());
        assertTrue(home.liveTvAdapter.getItemCount() > 0);
        // The title is built from the row's own count, so 10 items give "Top 10".
        assertEquals("Top " + home.topTenAdapter.getItemCount(), home.binding.topTenTitle.getText().toString());
        // The top ten and the popular series each fill their own row.
        assertEquals("Night Runners", cardTitle(home.binding.topTenList, 0));
        // Reads the rating text of the first top-ten card, which must already be laid out.
        assertEquals("6.8", ((TextView) home.binding.topTenList.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.view_movie_rating)).getText().toString());
        assertEquals("Signal Lost", cardTitle(home.binding.popularSeriesList, 0));
        // Movies show their names in the trending and recommended rows.
        assertEquals("Night Runners", cardTitle(home.binding.trendingList, 0));
        assertEquals("Paper Kings", cardTitle(home.binding.recommendedList, 0));
        // Each header is a view group whose first child holds the label.
        assertEquals("Streaming", ((TextView) ((ViewGroup) home.binding.streamingHeader).getChildAt(0)).getText().toString());
        assertEquals("Live TV", ((TextView) ((ViewGroup) home.binding.liveTvHeader).getChildAt(0)).getText().toString());
        // The profile email can arrive after the rows, so it has its own wait.
        StandIn.await(() -> StandIn.EMAIL.equals(home.profileBinding.userEmail.getText().toString()));
        assertEquals(View.GONE, home.profileBinding.loginLayout.getVisibility());
    }

    @Test
    public void aCardOfThePopularStreamingAndPopularSeriesRowsOpensItsTitle() {
        Home opened = launchHome();
        HomeFragment2 home = opened.home;
        StandIn.await(() -> home.popularSeriesAdapter.getItemCount() > 0 && home.streamingAdapter.getItemCount() > 0);
        // Each tap is followed at once by StandIn.next, so each opened screen pairs with the tap
        // before it.
        tap(home.binding.popularList, 0);
        MovieDetailsActivity movie = (MovieDetailsActivity) StandIn.next(opened.activity);
        StandIn.await(() -> "Night Runners".equals(movie.binding.textMovieTitle.getText().toString()));
        tap(home.binding.streamingList, 0);
        StreamingetailsActivity channel = (StreamingetailsActivity) StandIn.next(opened.activity);
        StandIn.await(() -> "City News 24".equals(channel.binding.titleText.getText().toString()));
        tap(home.binding.popularSeriesList, 0);
        // The series tap is checked only through its intent, whose parcelable extra "movie"
        // carries id 202.
        Intent serie = shadowOf(opened.activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), serie.getComponent().getClassName());
        assertEquals("202", ((MediaItem2) serie.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aLatestEpisodeCardPlaysTheEpisode() {
        Home opened = launchHome();
        StandIn.await(() -> opened.home.latestEpisodesAdapter.getItemCount() > 0);
        tap(opened.home.binding.latestEpisodesList, 0);
        // The seeded settings turn the quality chooser on: the episode's videos are offered first.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Local", qualities.getAdapter().getItem(0).toString());
        // Choosing item 0 starts the player; peek waits for the intent without consuming it, so
        // the next line can still take it.
        shadowOf(qualities).performItemClick(0);
        StandIn.await(() -> shadowOf(opened.activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(opened.activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        // The URL must end in the seeded file path, and the title must match the name of the first
        // latest-episode item.
        assertTrue(request.url.endsWith("/files/sample.mp4"));
        assertEquals(opened.home.latestEpisodesAdapter.items.get(0).getName(), request.title);
    }

    @Test
    public void theSeeAllSheetsCarryTheirTitlesAndPage() {
        Home opened = launchHome();
        HomeFragment2 home = opened.home;
        // Each see-all tap opens a new dialog, so sheetTitle reads the one that was just opened.
        home.binding.chosenMore.performClick();
        assertEquals("Chosen for you", sheetTitle());
        home.binding.topTenMore.performClick();
        assertEquals("Top 10", sheetTitle());
        home.binding.trendingMore.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rv_movies_genres);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ItemNavigator titles = (ItemNavigator) list.getAdapter();
        // A request around the last loaded index triggers the fetch of the second page.
        titles.getCurrentList().loadAround(titles.getItemCount() - 1);
        // The seed's pages hold 4 titles: all 6 trending ones take a second page.
        StandIn.await(() -> titles.getItemCount() == 6);
        // The casters sheet lists the casters; a tap opens the caster's page.
        home.binding.castersMore.performClick();
        assertEquals("Casters", sheetTitle());
        RecyclerView casters = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The first caster row must be laid out before tap() can find it.
        StandIn.await(() -> casters.getLayoutManager().findViewByPosition(0) != null);
        tap(casters, 0);
        assertEquals(CastDetailsActivity.class.getName(),
                shadowOf(opened.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutClearsTheStoresAndReturnsToTheSplash() {
        // openHome builds BaseActivity directly rather than starting from the launcher.
        Home opened = openHome(signedIn());
        StandIn.await(() -> StandIn.EMAIL.equals(opened.home.profileBinding.userEmail.getText().toString()));
        // Signing out both starts the splash screen and finishes the container.
        opened.home.profileBinding.signOutButton.performClick();
        Intent next = shadowOf(opened.activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(opened.activity.isFinishing());
        // Both stores are checked: the access token is gone and the profile_id preference is
        // removed.
        assertNull(app().accountManager.getAuthToken().getAccessToken());
        assertFalse(app().preferences.contains("profile_id"));
    }

    @Test
    public void anExpiredPayPalSubscriberLandsOnceOnAHomeWherePremiumTitlesAskToSubscribe() throws Exception {
        EasyPlexApp app = signedIn();
        // Stores the user returned by the subscription update as the app's current user.
        app.configProvider.setUser(app.apiService.updatePaypalSubscription("1", "test-payment", "Monthly", "30", "paypal")
                .execute().body());
        // Moves the server clock 31 days forward so that the subscription counts as expired for
        // the rest of this test.
        server.backend.advanceDays(31);
        BaseActivity main = (BaseActivity) StandIn.launch();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getName());
        StandIn.await(() -> home.profileBinding.upgradeLayout.getVisibility() == View.VISIBLE
                && home.latestAdapter.getItemCount() > 0);
        // The container stays open instead of finishing, even for an expired subscriber.
        assertFalse(main.isFinishing());
        int position = 0;
        // Finds title 103 in the latest row by id; the test taps it expecting the premium prompt.
        while (!"103".equals(home.latestAdapter.items.get(position).getId())) {
            position++;
        }
        // The holder is created with the item's own view type and bound by hand, so the click
        // reaches a fully bound row.
        MediaListAdapter.MediaViewHolder row = (MediaListAdapter.MediaViewHolder) home.latestAdapter
                .createViewHolder(home.binding.latestList, home.latestAdapter.getItemViewType(position));
        home.latestAdapter.bindViewHolder(row, position);
        row.binding.rootLayout.performClick();
        MovieDetailsActivity premium = Robolectric.buildActivity(MovieDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The more button's listener is attached only after the details load, so the poll waits
        // for it.
        StandIn.await(() -> premium.binding.moreButton.hasOnClickListeners());
        premium.binding.moreButton.performClick();
        // No screen starts; instead, the latest dialog's content is the layout tagged as the
        // premium dialog.
        assertNull(shadowOf(premium).getNextStartedActivity());
        ViewGroup shown = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("layout/dialog_premuim_0", shown.getChildAt(0).getTag());
        // Cancels the subscription and moves the clock back 31 days, so the shared server returns
        // to its earlier state for later tests.
        app.apiService.cancelSubscription().blockingFirst();
        server.backend.advanceDays(-31);
    }

    @Test
    public void theRefusedLicenceKeepsTheDefaultModeAndTheFallbackAds() {
        HomeFragment2 home = openHome(signedIn()).home;
        // Checked right after opening, with no wait: the mode preference holds the fragment's
        // default value.
        assertEquals(home.defaultModeValue, app().preferences.getString(home.modeKey, null));
        assertEquals("refused", app().preferences.getString("brx", null));
        assertEquals("UnityAds", app().settingsProvider.getSettings().getAdNetwork());
    }

    @Test
    public void theHeaderOpensLoginAndTheProfilesScreen() {
        EasyPlexApp app = signedIn();
        // Clearing both the account and config stores leaves this opening signed out; the later
        // call to signedIn() signs the user in again.
        app.accountManager.clear();
        app.configProvider.clear();
        Home signedOut = openHome(app);
        signedOut.home.headerBinding.loginContainer.performClick();
        assertEquals(com.branodex.ui.login.LoginActivity.class.getName(),
                shadowOf(signedOut.activity).getNextStartedActivity().getComponent().getClassName());

        // A second opening, signed in, reaches the profile details that lead to UserProfiles.
        Home signedIn = openHome(signedIn());
        signedIn.home.profileBinding.userDetails.performClick();
        assertEquals(com.branodex.ui.users.UserProfiles.class.getName(),
                shadowOf(signedIn.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscribingShowsThePlans() {
        HomeFragment2 home = openHome(signedIn()).home;
        home.binding.subscribeButton.performClick();
        home.binding.subscribeButton.performClick();
        // The plans list appears inside a dialog that opens asynchronously, so the poll waits for
        // both the dialog and the list.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        assertTrue(plans.getAdapter().getItemCount() > 0);
    }

    @Test
    public void cancellingTheSubscriptionEndsTheSession() throws Exception {
        EasyPlexApp app = signedIn();
        // The subscription is made before opening, so the profile shows its subscription layout.
        app.apiService.updatePaypalSubscription("1", "test-payment", "Monthly", "30", "paypal").execute();
        Home opened = openHome(app);
        StandIn.await(() -> opened.home.profileBinding.subscriptionLayout.getVisibility() == View.VISIBLE);
        opened.home.profileBinding.subscriptionLayout.performClick();
        // bt_getcode is the confirming button of the dialog that the tap above opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        StandIn.await(() -> shadowOf(opened.activity).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(opened.activity).getNextStartedActivity().getComponent().getClassName());
        // After the cancel, the server's user reports 0 from getPremium().
        assertEquals(0, (int) app.apiService.getUser().blockingFirst().getPremium());
    }

    @Test
    public void clearingTheHistoryEmptiesTheContinueWatchingRow() {
        EasyPlexApp app = signedIn();
        // Seeds one history row, so the continue-watching row shows exactly one card before it is
        // cleared.
        app.apiRepository.historyDao.save(new media.EpisodeInfo("1", "1", null, "Watched", "0", null));
        Home opened = openHome(app);
        StandIn.await(() -> opened.home.continueWatchingAdapter.getItemCount() == 1);
        opened.home.profileBinding.clearHistoryButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        StandIn.await(() -> opened.home.continueWatchingAdapter.getItemCount() == 0);
        assertEquals(View.GONE, opened.home.binding.continueWatchingLayout.getVisibility());
    }

    @Test
    public void aResumedMovieShowsItsRemainingTimeInTheContinueWatchingRow() {
        EasyPlexApp app = signedIn();
        // Fixes ANDROID_ID, so the resume point sent below and the one the home reads share a
        // device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "home-test-device");
        // A position of 600,000 ms within 3,600,000 ms leaves 3,000,000 ms, or 50 minutes, which
        // the card shows as -50:00.
        app.apiService.sendMovieResume(app.settingsProvider.getSettings().apiToken, 1, "101", 0, 600_000, 3_600_000,
                "home-test-device").blockingFirst();
        // The history row uses the same id, 101, so its card matches the resume point.
        app.apiRepository.historyDao.save(new media.EpisodeInfo("101", "101", null, "The Long Harbour", "0", null));
        HomeFragment2 home = launchHome().home;
        StandIn.await(() -> home.binding.continueWatchingList.getLayoutManager().findViewByPosition(0) != null);
        TextView remaining = home.binding.continueWatchingList.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.timeRemaning);
        // The remaining time is set after the resume point loads, so it is polled.
        StandIn.await(() -> "-50:00".equals(remaining.getText().toString()));
    }

    @Test
    public void aFeaturedCardAddsItsTitleToTheFavourites() {
        HomeFragment2 home = launchHome().home;
        StandIn.await(() -> home.featuredLoaded && home.binding.featuredList.findViewHolderForAdapterPosition(0) != null);
        ((ChannelsAdapter.EpisodeListHolder) home.binding.featuredList.findViewHolderForAdapterPosition(0))
                .binding.linearAddFavorite.performClick();
        // The toast text is compared literally against the English string.
        StandIn.await(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNativeAdShowsInItsContainer() {
        HomeFragment2 home = openHome(signedIn()).home;
        // The wait passes only once the ad container holds exactly one child.
        StandIn.await(() -> home.binding.adContainer.getChildCount() == 1);
    }

    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /** The seeded user signed in, with the profile chosen as the profiles screen leaves it. */
    private static EasyPlexApp signedIn() {
        StandIn.signIn(app());
        // commit() writes synchronously, so the profile is set before any activity reads it.
        app().preferences.edit().putInt("profile_id", 1).putString("profile_name", "Sam").commit();
        return app();
    }

    /** The seeded user signed in, and the app started from its launcher to the home tab. */
    private static Home launchHome() {
        signedIn();
        BaseActivity activity = (BaseActivity) StandIn.launch();
        return new Home(activity, (HomeFragment2) activity.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getName()));
    }

    /** Taps the card at the position of a row, on the view that holds its click listener. */
    private static void tap(RecyclerView row, int position) {
        View card = row.getLayoutManager().findViewByPosition(position);
        // Cards that have a rootLayout child hold their listener there; other cards are tapped on
        // the card view itself.
        View root = card.findViewById(R.id.rootLayout);
        (root != null ? root : card).performClick();
    }

    private static String cardTitle(RecyclerView row, int position) {
        // Assumes the card at the position is laid out and has a movietitle view; otherwise
        // findViewByPosition returns null and this throws.
        return ((TextView) row.getLayoutManager().findViewByPosition(position).findViewById(R.id.movietitle)).getText().toString();
    }

    private static String sheetTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString();
    }

    private static Home openHome(EasyPlexApp app) {
        // setup() drives the activity through create, start and resume before the fragment lookup.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getName());
        return new Home(activity, home);
    }

    /**
     * Pairs the activity that records started intents and dialogs with the home fragment under
     * test.
     */
    private static final class Home {
        final BaseActivity activity;
        final HomeFragment2 home;

        Home(BaseActivity activity, HomeFragment2 home) {
            this.activity = activity;
            this.home = home;
        }
    }
}
