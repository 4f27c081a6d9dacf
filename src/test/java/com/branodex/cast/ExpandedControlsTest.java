/*
 * Loads a one-item queue into a Cast session started on the shared CastContext. It then opens
 * ExpandedControlsActivity and checks its title, its play/pause toggle and its empty subtitle.
 * Unlike the other tests, it starts no StandInServer, because the media is built in place.
 */
package com.branodex.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.branodex.R;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The expanded controls show what the receiver plays and pause and resume it. */
@RunWith(RobolectricTestRunner.class)
public class ExpandedControlsTest {

    @Test
    public void showsTheCastItemAndTogglesPlayback() {
        CastContext castContext = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        castContext.getSessionManager().startSession();
        RemoteMediaClient client = castContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        // Only a title is put into the metadata, and the subtitle view is expected to be empty.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, "The Long Harbour");
        MediaInfo media = new MediaInfo.Builder("http://127.0.0.1/files/sample.mp4").setMetadata(metadata).build();
        // Loads the queue at index 0 from position 0 with no custom data. The client already
        // reports playing when the activity is created after it.
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(media).build()}, 0, 0, null);

        ExpandedControlsActivity activity = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();
        assertEquals("The Long Harbour", ((TextView) activity.findViewById(R.id.expanded_title)).getText().toString());
        assertTrue(client.isPlaying());
        // One tap on play/pause turns the client from playing to paused.
        activity.findViewById(R.id.play_pause).performClick();
        assertFalse(client.isPlaying());
        assertEquals("", ((TextView) activity.findViewById(R.id.expanded_subtitle)).getText().toString());
    }
}
