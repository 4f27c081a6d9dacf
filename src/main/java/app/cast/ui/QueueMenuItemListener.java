/*
 * Handles a popup menu choice that sends one MediaInfo to a Cast receiver. The media is wrapped in
 * an autoplaying queue item with a 2-second preload. The QueuePreferences state then decides
 * whether the RemoteMediaClient reloads the whole queue, inserts the item or appends it.
 * Afterwards the method may open expanded controls, start the web caster or show a toast. It
 * returns false for menu items that the current queue state does not handle.
 */
package app.cast.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.callbacks.q0_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.branodex.R;
import com.branodex.ui.player.cast.ExpandedControlsActivity;

import queue.QueuePreferences;
import app.cache.QueueUtils;
import app.ads2.AppUtils;
import media.MediaItem2;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {

  public final CommentsController.AdsDelegate owner;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient remoteClient;
  public final String url;
  public final MediaItem2 source;

  public QueueMenuItemListener(
      CommentsController.AdsDelegate owner,
      MediaInfo mediaInfo,
      RemoteMediaClient remoteClient,
      String url,
      MediaItem2 source) {
    this.owner = owner;
    this.mediaInfo = mediaInfo;
    this.remoteClient = remoteClient;
    this.url = url;
    this.source = source;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    CommentsController controller = owner.controller;

    Context context = controller.context;

    QueuePreferences queue = QueuePreferences.getInstance(context);

    MediaQueueItem mediaItem =
        new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build();
    // A one-element array, because the queue load and insert calls take arrays of items.
    MediaQueueItem[] playMediaItem = {mediaItem};

    String toastMessage = null;

    // For an active stored queue, play-now and add-to-queue both reload the receiver with the
    // stored items plus the new one, starting at index queue.size(); with 3 stored items, playback
    // starts at index 3.
    if (queue.active && queue.size() > 0) {
      if (item.getItemId() == R.id.action_play_now
          || item.getItemId() == R.id.action_add_to_queue) {
        remoteClient.queueLoad(
            QueueUtils.appendToQueue(queue.items, mediaItem),
            queue.size(),
            0,
            null);
      } else {
        // Other items are not handled here; returning false leaves the menu event unconsumed, and
        // no later step runs.
        return false;
      }
    } else {
      if (queue.size() == 0) {
        // With nothing stored, the receiver loads just the new item and starts at index 0.
        remoteClient.queueLoad(playMediaItem, 0, 0, null);
      } else {
        // Remote queue exists.
        int currentIndex = queue.currentIndex();
        if (item.getItemId() == R.id.action_play_now) {
          remoteClient.queueInsertAndPlayItem(mediaItem, currentIndex, null);
        } else if (item.getItemId() == R.id.action_play_next) {
          int playNext = queue.nextIndex(currentIndex);
          if (playNext == queue.size() - 1) {
            // Current item is the last item, append after that.
            remoteClient.queueAppendItem(mediaItem, null);
          } else {
            // Insert the item after current item.
            remoteClient.queueInsertItems(playMediaItem, q0_2.b(playNext, 1, queue), null);
          }
          // Only play-next and add-to-queue set a message, so play-now shows no toast.
          toastMessage = context.getString(R.string.queue_item_added_to_play_next);
        } else if (item.getItemId() == R.id.action_add_to_queue) {
          remoteClient.queueAppendItem(mediaItem, null);
          toastMessage = context.getString(R.string.queue_item_added_to_queue);
        } else {
          return false;
        }
      }
    }

    // Reached for play-now from every branch that handles it, and opens the expanded controls only
    // after the queue call has been issued.
    if (item.getItemId() == R.id.action_play_now) {
      context.startActivity(new Intent(context, ExpandedControlsActivity.class));
    }

    // Only reachable when no queue is stored, because both other branches return false for this
    // item.
    if (item.getItemId() == R.id.action_play_web_caster) {
      AppUtils.startWebCaster(context, source, controller.playerPrefs, url);
    }

    // A null message means no toast.
    if (!TextUtils.isEmpty(toastMessage)) {
      Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
    }

    // Every path that gets here counts the menu event as consumed.
    return true;
  }
}
