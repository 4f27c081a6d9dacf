/*
 * Handles a pick from the cast popup on the movie details screen. It builds one Cast queue item
 * from the stored MediaInfo and loads, inserts or appends it through the RemoteMediaClient.
 * QueuePreferences is the local mirror of the receiver queue, and onMenuItemClick uses it to
 * choose between three cases: a detached queue, an empty queue or a live queue. After the receiver
 * call, play-now opens ExpandedControlsActivity, and a message, if one was set, is shown as a
 * toast.
 */
package util;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cache.QueueUtils;
import media.MediaItem2;
import queue.QueuePreferences;

/**
 * The cast popup of the movie details: plays the movie now, next, or at the end of the receiver's
 * queue; play-now opens the expanded controls.
 */
public final class QueuePopupClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MovieDetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String url;
    public final MediaItem2 movie;

    public QueuePopupClickListener(MovieDetailsActivity activity, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient,
                                   String url, MediaItem2 movie) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.url = url;
        this.movie = movie;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        QueuePreferences queue = QueuePreferences.getInstance(activity);
        // Autoplay with a preload time of 2 seconds lets the receiver start buffering this item
        // before the item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build();
        MediaQueueItem[] newItems = {queueItem};
        String message = null;
        int id = item.getItemId();
        // A detached local queue that holds items is sent again in full. Only play-now and
        // add-to-queue apply here, and any other id returns false before any call is made.
        if (queue.detached && queue.getCount() > 0) {
            if (id != R.id.action_play_now && id != R.id.action_add_to_queue) {
                return false;
            }
            // The start index is the old count, so for a three-item queue it is 3, which is the
            // slot just past the old items.
            remoteMediaClient.queueLoad(QueueUtils.appendToQueue(queue.items, queueItem), queue.getCount(), 0, null);
        } else if (queue.getCount() == 0) {
            // When nothing is queued, the item loads as a new queue at index 0 for every menu id,
            // known or not, and the method reaches return true.
            remoteMediaClient.queueLoad(newItems, 0, 0, null);
        } else {
            // On a live queue, the receiver's current item id is the anchor for play-now and
            // play-next.
            int currentId = queue.getCurrentItemId();
            if (id == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentId, null);
            } else if (id == R.id.action_play_next) {
                int currentPosition = queue.getPositionByItemId(currentId);
                // If the current item is the last one, there is no following item to insert
                // before, so the new item is appended; for example, count 5 with position 4
                // appends.
                if (currentPosition == queue.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    // Inserting before the item after the current one puts the new item right
                    // after it; for example, position 1 of 5 inserts before the item at position
                    // 2.
                    remoteMediaClient.queueInsertItems(newItems, queue.itemAt(currentPosition + 1).getItemId(), null);
                }
                message = activity.getString(R.string.queue_item_added_to_play_next);
            } else if (id == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                message = activity.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // This runs after any of the three branches, so play-now opens the expanded controls after
        // a queue reload as well as after an insert.
        if (id == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        // Only play-next and add-to-queue on a live queue set a message; every other path ends
        // without a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
