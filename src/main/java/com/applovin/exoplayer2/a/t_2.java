/*
 * Handles a popup-menu choice that sends one piece of media to a Google Cast receiver queue as
 * play now, play next or add to queue. The constructor stores a selector and three untyped
 * objects, and onMenuItemClick casts them according to the selector, so the caller must pass
 * objects that match the selector it chooses. Both branches read the locally stored queue state
 * and choose a RemoteMediaClient call from that state and the menu item id. They may then open the
 * expanded controls screen and show a toast.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.branodex.R;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import app.ui.main.ActionHelper;
import queue.QueuePreferences;
import app.cache.QueueUtils;
import com.applovin.exoplayer2.callbacks.q0_2;
import java.util.Objects;

/**
 * Shared callback whose behaviour is selected by {@code c}.
 */
public final class t_2 implements
                                  PopupMenu.OnMenuItemClickListener
{
    /**
     * Selects the branch in onMenuItemClick: 2 expects an episode-actions holder in d, and any
     * other value expects a streaming details activity there.
     */
    public final int c;
    /**
     * d, e and f are cast only when a click arrives, so a wrong type fails at that point with
     * ClassCastException; in both branches e is cast to the MediaInfo and f to the
     * RemoteMediaClient.
     */
    public final Object d;
    public final Object e;
    public final Object f;

    public t_2(int kind, Object first, Object second, Object third)
    {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        // The two branches run the same steps and differ only in where the Context comes from for
        // the queue preferences, strings and activity start.
        switch (this.c)
        {
            case 2:
            {
                ActionHelper.EpisodeActionsHolder holder =
                                                     (ActionHelper.EpisodeActionsHolder) this.d;
                MediaInfo mediaInfo = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.f;

                ActionHelper helper = holder.owner;
                QueuePreferences queueData = QueuePreferences.getInstance(helper.context);

                // Every choice wraps the media in one queue item that autoplays and asks the
                // receiver to preload it 2 seconds before the previous item ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                                                       .setAutoplay(true)
                                                       .setPreloadTime(2.0D)
                                                       .build();

                MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};

                boolean handled = false;
                String message = null;

                // Detached queue with items: only play now and add to queue act, and both reload
                // the whole stored list plus the new item, starting at the old count; with 3
                // stored items playback starts at index 3, while play next and other ids return
                // false.
                if (queueData.detached && queueData.getCount() > 0)
                {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue)
                    {
                        remoteMediaClient.queueLoad(QueueUtils.appendToQueue(queueData.items, queueItem), queueData.getCount(), 0, null);
                    }
                    else
                    {
                        return handled;
                    }
                }
                else if (queueData.getCount() == 0)
                {
                    // Empty queue: the item is loaded alone at index 0 whatever menu item was
                    // chosen, so this path never returns false and never sets a toast message.
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                }
                else
                {
                    int currentItemId = queueData.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now)
                    {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    }
                    else if (item.getItemId() == R.id.action_play_next)
                    {
                        int position = queueData.getPositionOfItem(currentItemId);

                        // When the current item is last, appending already places the new item
                        // next; with 4 items and the current one at position 3, it is appended.
                        if (position == queueData.getCount() - 1)
                        {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        }
                        else
                        {
                            // Otherwise the second argument of queueInsertItems is the item id to
                            // insert before, here the value q0_2.b returns for the current
                            // position, an offset of 1 and the queue data.
                            remoteMediaClient.queueInsertItems(queueItems, q0_2.b(position, 1, queueData), null);
                        }

                        message = helper.context.getString(R.string.queue_item_added_to_play_next);
                    }
                    else if (item.getItemId() == R.id.action_add_to_queue)
                    {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = helper.context.getString(R.string.queue_item_added_to_queue);
                    }
                    else
                    {
                        return handled;
                    }
                }

                // Play now opens the expanded controls screen in every queue state that reaches
                // here, including the empty-queue load.
                if (item.getItemId() == R.id.action_play_now)
                {
                    Intent intent = new Intent(helper.context, ExpandedControlsActivity.class);
                    helper.context.startActivity(intent);
                }

                // message is set only by play-next and add-to-queue on an attached, non-empty
                // queue.
                if (!(TextUtils.isEmpty(message)))
                {
                    Toast.makeText(helper.context, message, Toast.LENGTH_SHORT).show();
                }

                // Every path that reaches here consumes the click, even the empty-queue case where
                // the menu item id was never checked.
                return true;
            }
            default:
            {
                // Fallback for any selector other than 2; its steps match the branch above but
                // take the Context from the activity.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.d;
                MediaInfo mediaInfo = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.f;

                int requestCode = StreamingetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);

                QueuePreferences queueData = QueuePreferences.getInstance(activity);

                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                                                       .setAutoplay(true)
                                                       .setPreloadTime(2.0D)
                                                       .build();

                MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};

                boolean handled = false;
                String message = null;

                // Same three queue states as above: detached with items, empty, or attached with
                // items.
                if (queueData.detached && queueData.getCount() > 0)
                {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue)
                    {
                        remoteMediaClient.queueLoad(QueueUtils.appendToQueue(queueData.items, queueItem), queueData.getCount(), 0, null);
                    }
                    else
                    {
                        return handled;
                    }
                }
                else if (queueData.getCount() == 0)
                {
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                }
                else
                {
                    int currentItemId = queueData.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now)
                    {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    }
                    else if (item.getItemId() == R.id.action_play_next)
                    {
                        int position = queueData.getPositionOfItem(currentItemId);

                        if (position == queueData.getCount() - 1)
                        {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        }
                        else
                        {
                            remoteMediaClient.queueInsertItems(queueItems, q0_2.b(position, 1, queueData), null);
                        }

                        message = activity.getString(R.string.queue_item_added_to_play_next);
                    }
                    else if (item.getItemId() == R.id.action_add_to_queue)
                    {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = activity.getString(R.string.queue_item_added_to_queue);
                    }
                    else
                    {
                        return handled;
                    }
                }

                if (item.getItemId() == R.id.action_play_now)
                {
                    activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
                }

                if (!(TextUtils.isEmpty(message)))
                {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        }
    }
}
