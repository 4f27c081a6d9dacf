/*
 * Opens a live TV channel's details the way a user would, by tapping its card in the home screen's
 * live TV row. The tests then check the shown details, the ad gate before playback, the premium
 * dialog and sharing. All tests share one StandIn server for the class. open() signs in, stores a
 * chosen profile, launches the app, binds and clicks the matching card, and builds the started
 * details activity, waiting until its content is visible.
 */
package com.branodex.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment2;
import live.RecentAdapter;
import playback.PlaybackRequest;
import standin.StandInServer;

/** A live TV channel as the home screen's live TV row opens it, for the seeded free user. */
@RunWith(RobolectricTestRunner.class)
public class StreamingTest {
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
    public void aChannelOpensWithItsDetailsAndRelatedChannels() {
        // In the seed, channel 401 is free and 402 is premium, as the badge assertions show.
        StreamingetailsActivity screen = open("401");
        assertEquals("City News 24", screen.binding.titleText.getText().toString());
        assertEquals("News around the clock.", screen.binding.overviewText.getText().toString());
        assertEquals("News", screen.binding.genreText.getText().toString());
        assertEquals(View.GONE, screen.binding.premiumBadge.getVisibility());
        assertFalse(screen.isFinishing());
        // The related channels' answer (none share a genre in the seed) fills the related row.
        StandIn.await(() -> screen.binding.relatedRecycler.getAdapter() != null);
    }

    @Test
    public void aFreeChannelPlaysAfterTheRewardedAdInAdMode1() {
        // Settings live in the class's shared server, so the value is put back to 0 at the end for
        // the other tests.
        server.backend.settings.addProperty("ad_mode", 1);
        StreamingetailsActivity screen = open("401");
        screen.binding.playButton.performClick();
        // In ad mode 1 the tap opens a dialog instead of starting the player at once.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // The rewarded ad's events arrive posted to the main looper, so the player start is polled
        // for.
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives a PlaybackRequest under this extra key; its url points at the sample
        // file served under /files/.
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals("401", request.mediaId);
        assertTrue(request.url.endsWith("/files/sample.mp4"));
        server.backend.settings.addProperty("ad_mode", 0);
    }

    @Test
    public void aPremiumChannelForAFreeUserShowsThePremiumDialog() {
        StreamingetailsActivity screen = open("402");
        assertEquals(View.VISIBLE, screen.binding.premiumBadge.getVisibility());
        screen.binding.playButton.performClick();
        assertNull(shadowOf(screen).peekNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Data binding tags a layout's root view as "layout/<name>_0", so the tag identifies which
        // layout the dialog shows.
        assertEquals("layout/dialog_premuim_0",
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getTag());
    }

    @Test
    public void sharingSendsTheChannelsLink() {
        StreamingetailsActivity screen = open("401");
        screen.binding.shareButton.performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("'City News 24'") && text.contains("/streaming/401"));
    }

    /** Signs in, starts the app, taps the channel in the home screen's live TV row and waits for the details. */
    private static StreamingetailsActivity open(String id) {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        // Stores profile 1 as the chosen one before launching.
        app.preferences.edit().putInt("profile_id", 1).putString("profile_name", "Sam").commit();
        BaseActivity main = (BaseActivity) StandIn.launch();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getName());
        StandIn.await(() -> home.liveTvAdapter.getItemCount() > 0);
        RecentAdapter row = home.liveTvAdapter;
        int position = 0;
        // Finds the card's position by id; an id missing from the row runs past its end and
        // throws.
        while (!row.items.get(position).getId().equals(id)) {
            position++;
        }
        // The recycler is not laid out here, so a holder is made and bound by hand to get a card
        // carrying that item's click handling.
        RecentAdapter.RecentViewHolder card = row.createViewHolder(home.binding.liveTvList, 0);
        row.bindViewHolder(card, position);
        card.binding.rootLayout.performClick();
        // Robolectric only records the started intent, so the details activity is built from it
        // and taken through its lifecycle by setup().
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Details load asynchronously, and the content layout turns visible once they are shown.
        StandIn.await(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE);
        return screen;
    }
}
