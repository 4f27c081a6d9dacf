/*
 * Exercises the movie details screen against a StandInServer that is started once for the class.
 * Most tests call signedIn, which signs in and stores profile 1, and then open. open launches the
 * app, finds the movie by id in the home's latest row, taps it, and builds MovieDetailsActivity
 * from the intent that tap started. The tests cover loaded details, playback through the quality
 * list, the premium gate, My List, comments and rating. Server state such as the watch list,
 * comments and ratings is shared by every test in the class. texts and findList walk view trees
 * for the checks that need them.
 */
package com.branodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment2;
import app.ui.MediaListAdapter;
import comments.CommentAdapter;
import favorites.FavoriteMoviesFragment;
import playback.PlaybackRequest;
import standin.StandInServer;

/**
 * The movie screen as the home screen's latest row opens it, for the seeded user: details,
 * playing, the premium gate, My List and its screen, comments and rating, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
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
    public void theDetailsOfASeededMovieLoad() {
        MovieDetailsActivity screen = open(signedIn(), "101");
        assertEquals("The Long Harbour", screen.binding.textMovieTitle.getText().toString());
        assertEquals("Drama", screen.binding.genreText.getText().toString());
        assertEquals("2021", screen.binding.releaseYearText.getText().toString());
        // The seeded movie 101 has two cast members.
        assertEquals(2, screen.binding.castRecyclerView.getAdapter().getItemCount());
        // Related titles arrive after the main details, so the test waits for them separately.
        StandIn.await(() -> screen.binding.recyclerViewRelateds.getAdapter() != null
                && screen.binding.recyclerViewRelateds.getAdapter().getItemCount() > 0);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void playingAFreeMovieOpensThePlayerWithItsRequestAndKeepsTheHistory() {
        EasyPlexApp app = signedIn();
        MovieDetailsActivity screen = open(app, "101");
        screen.binding.moreButton.performClick();
        // The settings enable the quality selector: the movie's one video is offered.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // getNextStartedActivity takes the intent the item click started; it is null when play
        // opened nothing.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals("101", request.mediaId);
        assertEquals("The Long Harbour", request.title);
        assertEquals("Local", request.label);
        assertTrue(request.url.endsWith("/files/sample.mp4"));
        // The movie's own subtitle goes with the first play.
        assertTrue(String.valueOf(request.subtitleLanguage).endsWith("/files/sample.srt"));
        // The history entry for 101 may land after the player intent, so the test waits for it
        // rather than asserting at once.
        StandIn.await(() -> app.apiRepository.historyDao.contains(101));
    }

    @Test
    public void aPremiumMovieForAFreeUserShowsThePremiumDialog() {
        MovieDetailsActivity screen = open(signedIn(), "103");
        screen.binding.moreButton.performClick();
        // For a free user, movie 103 starts no activity; the gate appears as a dialog instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The dialog's text is gathered from its whole decor view, so the message is found
        // wherever it sits in the dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("This title is for premium members."));
    }

    @Test
    public void myListAddsThenRemovesTheMovie() {
        MovieDetailsActivity screen = open(signedIn(), "102");
        screen.binding.favoriteButton.performClick();
        // The toast text names the movie's title, so the wait checks for the exact added message.
        StandIn.await(() -> "Added Night Runners To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        // Opened again, the screen learns from the server that the movie is in the list.
        MovieDetailsActivity again = open(app(), "102");
        // isFavorite is set once the reopened screen hears back from the server, so the test waits
        // for it before the second tap.
        StandIn.await(() -> again.isFavorite);
        again.binding.favoriteButton.performClick();
        // Removal shows the remove_watch_list string, which does not carry the title.
        StandIn.await(() -> again.getString(R.string.remove_watch_list).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMovieAddedToMyListIsListedOnTheMyListScreen() {
        MovieDetailsActivity screen = open(signedIn(), "101");
        screen.binding.favoriteButton.performClick();
        StandIn.await(() -> "Added The Long Harbour To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getName());
        // A free user's profile leads to My List.
        StandIn.await(() -> home.profileBinding.upgradeLayout.getVisibility() == View.VISIBLE);
        // Tapping it adds the fragment tagged SubscriptionFragment, whose first child fragment is
        // the favorite movies list.
        home.profileBinding.upgradeLayout.performClick();
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("SubscriptionFragment") != null);
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("SubscriptionFragment");
        StandIn.await(() -> !list.getChildFragmentManager().getFragments().isEmpty());
        FavoriteMoviesFragment movies = (FavoriteMoviesFragment) list.getChildFragmentManager().getFragments().get(0);
        // A count of exactly 1 holds only while 101 is the sole movie in the list;
        // myListAddsThenRemovesTheMovie removes the movie it adds.
        StandIn.await(() -> movies.adapter.getItemCount() == 1);
        assertEquals("The Long Harbour", movies.adapter.items.get(0).getTitle());
    }

    @Test
    public void aPostedCommentIsListedAndItsAuthorDeletesIt() {
        MovieDetailsActivity screen = open(signedIn(), "104");
        screen.binding.commentsIcon.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        // The send button is wired once the movie's comments have arrived.
        StandIn.await(() -> list.getAdapter() != null);
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Worth the wait");
        // Sending adds the comment, and the list is then expected to hold exactly one, so movie
        // 104 must start with no comments.
        comments.findViewById(R.id.add_comment_btn).performClick();
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        assertEquals("Worth the wait", adapter.items.get(0).getMessage());

        // A holder is built and bound by hand so that its more-options button exists outside a
        // layout pass.
        CommentAdapter.CommentActions row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        row.binding.moreCommentOptions.performClick();
        // The options menu is a PopupWindow; its ListView is found inside the content view, and
        // item 0, the author's delete entry, is clicked.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(menu.getContentView());
        items.performItemClick(items.getChildAt(0), 0, items.getItemIdAtPosition(0));
        StandIn.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aSignedOutUsersCommentTapAsksToLogIn() {
        EasyPlexApp app = signedIn();
        MovieDetailsActivity screen = open(app, "101");
        // Clearing the account and config after the screen is open makes the comment tap run as
        // signed out while the details stay loaded.
        app.accountManager.clear();
        app.configProvider.clear();
        screen.binding.commentsIcon.performClick();
        // The login prompt's tv_undo view appears in the screen's own hierarchy, not in a dialog.
        StandIn.await(() -> screen.findViewById(R.id.tv_undo) != null);
        screen.findViewById(R.id.tv_undo).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRatingIsSent() {
        MovieDetailsActivity screen = open(signedIn(), "102");
        // On this screen, playButton opens the review dialog, and view_report sends the rating.
        screen.binding.playButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.view_report).performClick();
        StandIn.await(() -> "Rating sent".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(review.isShowing());
        // The details load again and show the average the server now holds.
        String sent = String.valueOf(app().apiRepository.getMovie("102").blockingFirst().getVoteAverage());
        // The rating text is compared with the average fetched after sending, so the wait ends
        // when the reloaded details show that value.
        StandIn.await(() -> sent.equals(screen.binding.ratingText.getText().toString()));
        // 6.8 is the average before this rating, so a different value shows the server recorded
        // it.
        assertFalse("6.8".equals(sent));
        // Untouched bars (0) averaged with 6.8: round(6.8) / 2 = 3.5, the half kept.
        assertEquals("3.5", sent);
    }

    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Signs in and writes profile 1, named Sam, with commit, so the values are stored before any
     * activity reads them.
     */
    private static EasyPlexApp signedIn() {
        StandIn.signIn(app());
        app().preferences.edit().putInt("profile_id", 1).putString("profile_name", "Sam").commit();
        return app();
    }

    /** Starts the app from its launcher, opens the movie from the home's latest row, and waits for the details. */
    private static MovieDetailsActivity open(EasyPlexApp app, String id) {
        BaseActivity main = (BaseActivity) StandIn.launch();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getName());
        // The latest row fills asynchronously, so its count is waited on before the items are
        // scanned.
        StandIn.await(() -> home.latestAdapter.getItemCount() > 0);
        MediaListAdapter latest = home.latestAdapter;
        int position = 0;
        // A linear scan for the movie's id; the id must be in the latest row, since nothing stops
        // the index at the end of items.
        while (!latest.items.get(position).getId().equals(id)) {
            position++;
        }
        // The holder is created for the item's own view type and bound to its position, so the tap
        // runs the adapter's click handling for that movie.
        MediaListAdapter.MediaViewHolder row = (MediaListAdapter.MediaViewHolder) latest.createViewHolder(home.binding.latestList, latest.getItemViewType(position));
        latest.bindViewHolder(row, position);
        row.binding.rootLayout.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        // A click listener on moreButton marks the details as bound; detailsLayout is checked as
        // visible only after the delay.
        StandIn.await(() -> screen.binding.moreButton.hasOnClickListeners());
        // The bound details are shown 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, screen.binding.detailsLayout.getVisibility());
        return screen;
    }

    private static String texts(View view) {
        // Collects text depth first: a TextView adds its text and a newline, and a ViewGroup adds
        // its children's texts in order; any TextView subclass, such as a Button, counts too.
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static ListView findList(View view) {
        // Returns the first ListView met in a depth-first walk, including the view itself, or null
        // when the tree has none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
