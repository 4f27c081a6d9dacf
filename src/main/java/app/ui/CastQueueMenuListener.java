/*
 * Adds one MediaInfo to a Cast receiver's queue from a popup menu, as play now, play next or add
 * to queue. Kind 0 takes its context from a channels adapter holder and any other kind uses an
 * EpisodeDetailsActivity, but both run the same steps. They wrap the media in an autoplaying queue
 * item, branch on the QueuePreferences state, call the RemoteMediaClient, then open the expanded
 * controls for play now and toast a message for play next or add. A menu id a branch does not
 * handle returns false, leaving the click unhandled.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.branodex.R;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import app.cache.QueueUtils;
import queue.QueuePreferences;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * 0 selects the channels adapter holder; any other value treats owner as an
     * EpisodeDetailsActivity.
     */
    public final int kind;
    public final Object owner;
    public final Object mediaInfo;
    public final Object client;

    public CastQueueMenuListener(int kind, Object owner, Object mediaInfo, Object client) {
        this.kind = kind;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                ChannelsAdapter.EpisodeListHolder router = (ChannelsAdapter.EpisodeListHolder) this.owner;
                MediaInfo info = (MediaInfo) this.mediaInfo;
                RemoteMediaClient remoteClient = (RemoteMediaClient) this.client;
                ChannelsAdapter fragment = router.fragment;

                QueuePreferences prefs = QueuePreferences.getInstance(fragment.context);
                // A one-element array because queueLoad and queueInsertItems take arrays; the item
                // autoplays and preloads 2 seconds before it is reached.
                MediaQueueItem[] items = new MediaQueueItem[] {
                        new MediaQueueItem.Builder(info)
                                .setAutoplay(true)
                                .setPreloadTime(2)
                                .build()
                };
                // Stays null for play now and for a fresh load, so no toast is shown in those
                // cases.
                String message = null;

                // A detached queue that still holds items is reloaded rather than edited, and play
                // next returns false here. The reload starts at index prefs.getCount(), the old
                // item count: with 3 stored items it starts at index 3, one past the old items.
                if (prefs.queueDetached && prefs.getCount() > 0) {
                    int id = item.getItemId();
                    if (id != R.id.action_play_now && id != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The local queue is detached from the receiver: reload it with the new item appended
                    remoteClient.queueLoad(
                            QueueUtils.appendToQueue(prefs.items, items[0]),
                            prefs.getCount(), 0, null);
                } else if (prefs.getCount() != 0) {
                    // This is the current item's id, not its index: play now inserts before that
                    // id, and play next first converts it to a position.
                    int pos = prefs.getCurrentItemId();
                    int id = item.getItemId();
                    if (id == R.id.action_play_now) {
                        remoteClient.queueInsertAndPlayItem(items[0], pos, null);
                    } else if (id == R.id.action_play_next) {
                        int next = prefs.getPositionByItemId(pos);
                        // When the current item is last there is nothing to insert before, so the
                        // new item is appended instead.
                        if (next == prefs.getCount() - 1) {
                            remoteClient.queueAppendItem(items[0], null);
                        } else {
                            remoteClient.queueInsertItems(items, com.applovin.exoplayer2.callbacks.q0_2.b(next, 1, prefs), null);
                        }
                        message = fragment.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (id != R.id.action_add_to_queue) return false;
                        remoteClient.queueAppendItem(items[0], null);
                        message = fragment.context.getString(R.string.queue_item_added_to_queue);
                    }
                } else {
                    // With an empty queue the new item becomes the whole queue, starting at index
                    // 0 with repeat mode 0 (repeat off).
                    remoteClient.queueLoad(items, 0, 0, null);
                }

                // Only play now moves to the expanded controls screen, after whichever queue call
                // was made.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(fragment.context, ExpandedControlsActivity.class);
                    fragment.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.owner;
                MediaInfo info = (MediaInfo) this.mediaInfo;
                RemoteMediaClient remoteClient = (RemoteMediaClient) this.client;

                // Same steps as kind 0, with the activity serving as the context for preferences,
                // strings, the intent and the toast.
                QueuePreferences prefs = QueuePreferences.getInstance(activity);
                MediaQueueItem[] items = new MediaQueueItem[] {
                        new MediaQueueItem.Builder(info)
                                .setAutoplay(true)
                                .setPreloadTime(2)
                                .build()
                };
                String message = null;

                if (prefs.queueDetached && prefs.getCount() > 0) {
                    int id = item.getItemId();
                    if (id != R.id.action_play_now && id != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteClient.queueLoad(
                            QueueUtils.appendToQueue(prefs.items, items[0]),
                            prefs.getCount(), 0, null);
                } else if (prefs.getCount() != 0) {
                    int pos = prefs.getCurrentItemId();
                    int id = item.getItemId();
                    if (id == R.id.action_play_now) {
                        remoteClient.queueInsertAndPlayItem(items[0], pos, null);
                    } else if (id == R.id.action_play_next) {
                        int next = prefs.getPositionByItemId(pos);
                        if (next == prefs.getCount() - 1) {
                            remoteClient.queueAppendItem(items[0], null);
                        } else {
                            remoteClient.queueInsertItems(items, com.applovin.exoplayer2.callbacks.q0_2.b(next, 1, prefs), null);
                        }
                        message = activity.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (id != R.id.action_add_to_queue) return false;
                        remoteClient.queueAppendItem(items[0], null);
                        message = activity.getString(R.string.queue_item_added_to_queue);
                    }
                } else {
                    remoteClient.queueLoad(items, 0, 0, null);
                }

                if (item.getItemId() == R.id.action_play_now) {
                    activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
