/*
 * Shows the title of the current cast queue item and whether it is playing. It redraws when the
 * screen resumes and after each play/pause tap. Both the display and the tap read the client and
 * the queue state from the shared QueuePreferences instance.
 */
package com.branodex.ui.player.cast;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branodex.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import queue.QueuePreferences;

/** Full-screen controls of the item playing on the cast receiver: its title and play/pause. */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        // A tap does nothing when no remote client is set. The title is redrawn right after the
        // toggle request is sent.
        findViewById(R.id.play_pause).setOnClickListener(v -> {
            RemoteMediaClient client = QueuePreferences.getInstance(this).getRemoteMediaClient();
            if (client != null) {
                client.togglePlayback();
                showCurrentItem();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCurrentItem();
    }

    /**
     * Looks up the current item id to find its queue position. A negative position is treated as
     * nothing playing.
     */
    private void showCurrentItem() {
        QueuePreferences queue = QueuePreferences.getInstance(this);
        RemoteMediaClient client = queue.getRemoteMediaClient();
        int position = queue.getPositionByItemId(queue.getCurrentItemId());
        TextView title = findViewById(R.id.expanded_title);
        TextView subtitle = findViewById(R.id.expanded_subtitle);
        // Any of three cases shows the nothing-playing text and clears the subtitle: no client, a
        // detached queue, or no position.
        if (client == null || queue.detached || position < 0) {
            title.setText(R.string.cast_nothing_playing);
            subtitle.setText(null);
            return;
        }
        MediaQueueItem item = queue.itemAt(position);
        MediaInfo media = item.getMedia();
        // Falls back to the content id when the item has no metadata. If the metadata has no
        // title, the title is null.
        title.setText(media.getMetadata() != null ? media.getMetadata().getString(MediaMetadata.KEY_TITLE) : media.getContentId());
        // The subtitle shows now-playing only while the client reports playing, so a paused item
        // shows its title alone.
        subtitle.setText(client.isPlaying() ? getString(R.string.cast_now_playing) : null);
    }
}
