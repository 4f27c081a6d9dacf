/*
 * Plays movies through their details screens into a Cast session, then checks the remote queue and
 * the queue screen. A class-wide shadow reports Google Play services as present. The test signs
 * in, writes a chosen profile to preferences, waits for the main container's licence check and
 * starts a session. cast then drives each movie through the details' more button, its list dialog
 * and the popup menu that follows. details opens a details screen from an intent carrying the
 * fetched movie, and findList digs the menu's ListView out of the popup.
 */
package com.branodex.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.MediaItem2;
import standin.StandInServer;

/** Casting seeded movies from their details' play path to the stand-in receiver, and queueing them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CastTest.PlayServicesPresent.class)
public class CastTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Native graphics: texts are measured as drawn, so the queue rows get their real sizes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCastMovieLoadsOnTheReceiverAndPlayNextGoesBeforeTheQueuedOne() {
        StandIn.signIn(app());
        // commit writes the chosen profile synchronously, so it is stored before the main
        // container starts.
        app().preferences.edit().putInt("profile_id", 1).putString("profile_name", "Sam").commit();
        // The main container's licence check runs before any details screen opens.
        Robolectric.buildActivity(BaseActivity.class).setup();
        // Polls until the check has written licence_status to preferences.
        StandIn.await(() -> app().preferences.contains("licence_status"));
        // The session is started directly on the shared CastContext. The remote client read next
        // belongs to that session, and every later cast loads into it.
        CastContext.getSharedInstance(app()).getSessionManager().startSession();
        RemoteMediaClient client = CastContext.getSharedInstance(app()).getSessionManager().getCurrentCastSession()
                .getRemoteMediaClient();
        MediaItem2 harbour = cast("101", R.id.action_play_now);
        // Play now leaves this movie as queue item 0. Its content id is its first video's link,
        // and its stream type is buffered.
        MediaInfo playing = client.getMediaStatus().getQueueItems().get(0).getMedia();
        assertEquals(harbour.getVideos().get(0).getLink(), playing.getContentId());
        assertEquals("The Long Harbour", playing.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, playing.getStreamType());

        cast("102", R.id.action_add_to_queue);
        cast("104", R.id.action_play_next);
        List<String> titles = new ArrayList<>();
        for (MediaQueueItem item : client.getMediaStatus().getQueueItems()) {
            titles.add(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        // The expected titles follow the order play now, then play next, then add to queue,
        // because play next was inserted ahead of the item queued before it.
        assertEquals(Arrays.asList("The Long Harbour", "Iron Orchard", "Night Runners"), titles);

        // The details' cast menu opens the queue: a row shows its title and its three buttons whole.
        MovieDetailsActivity details = details("101");
        shadowOf(details).clickMenuItem(R.id.action_show_queue);
        // Replays the started intent into a real QueueListViewActivity, made visible so its rows
        // are laid out.
        Activity queue = Robolectric.buildActivity(QueueListViewActivity.class, shadowOf(details).getNextStartedActivity())
                .setup().visible().get();
        // 100 ms of main-looper time lets the list bind and lay out its first row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = queue.findViewById(R.id.recycler_view);
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        for (int id : new int[] {R.id.queue_item_title, R.id.play_pause, R.id.play_upcoming, R.id.stop_upcoming}) {
            View view = row.findViewById(id);
            // Each view's own bounds are mapped into the row's coordinates. The check fails if a
            // view is hidden, has zero size or sticks out past the row's edges.
            Rect shown = new Rect(0, 0, view.getWidth(), view.getHeight());
            row.offsetDescendantRectToMyCoords(view, shown);
            assertTrue(view.isShown() && !shown.isEmpty() && new Rect(0, 0, row.getWidth(), row.getHeight()).contains(shown));
        }
    }

    /** Opens the movie's details, plays it, and picks the action in the cast menu that playing opens. */
    private static MediaItem2 cast(String id, int action) {
        // Fetched here only for the caller's checks; details fetches the movie again for the
        // screen.
        MediaItem2 movie = app().apiRepository.getMovie(id).blockingFirst();
        MovieDetailsActivity details = details(id);
        details.binding.moreButton.performClick();
        // Clicking item 0 of the more button's list dialog opens the popup menu read next.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(menu.getContentView());
        // Menu rows are matched by item id, not by position. If no row has that id, nothing is
        // clicked and the method still returns the movie.
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == action) {
                items.performItemClick(null, i, items.getItemIdAtPosition(i));
            }
        }
        return movie;
    }

    /** Opens the movie's details as its rows do and waits until they are shown. */
    private static MovieDetailsActivity details(String id) {
        MediaItem2 movie = app().apiRepository.getMovie(id).blockingFirst();
        Intent intent = new Intent(app(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // setup runs the activity through create, start and resume. The wait then polls until the
        // more button has a click listener.
        StandIn.await(() -> details.binding.moreButton.hasOnClickListeners());
        // The bound details are shown 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return details;
    }

    /**
     * Depth-first search that returns the first ListView in the tree, the root included, or null
     * when there is none.
     */
    private static ListView findList(View view) {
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

    private static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /** The device has Google Play services, which casting needs. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }
}
