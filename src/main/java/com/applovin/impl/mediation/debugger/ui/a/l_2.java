/*
 * Serves as both a popup-menu listener and a rewarded-ad listener, reading its three untyped
 * fields differently per role. The menu path treats them as an episode view holder, a MediaInfo
 * and a RemoteMediaClient, and uses QueuePreferences state to load, insert or append the item on
 * the cast queue. The reward path treats them as a channel holder, a content-type string and a
 * media item, and opens that item by type.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import app.cache.QueueUtils;
import app.ui.ChannelsAdapter;
import app.ui.EpisodeListAdapter2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.callbacks.q0_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.branodex.R;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import queue.QueuePreferences;
import media.MediaItem2;

public final class l_2 implements PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener {
    // Selects which callback body onUserEarnedReward runs; the other callbacks ignore it
    public final int kind;
    /**
     * Field meaning depends on which callback fires, so constructor argument order must match the
     * casts in that callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public l_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder = (EpisodeListAdapter2.EpisodeViewHolder) this.first;
        MediaInfo mediaInfo = (MediaInfo) this.second;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
        QueuePreferences remoteMediaQueue2 = QueuePreferences.getInstance(episodeViewHolder.adapter.context);
        // Each queued item autoplays and preloads two seconds before it is reached.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build();
        MediaQueueItem[] actions = {mediaQueueItem};
        String insertMsg = null;
        boolean status = true;

        if (remoteMediaQueue2.detached && remoteMediaQueue2.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now
                    && menuItem.getItemId() != R.id.action_add_to_queue) {
                // Play-next and any other id leave the click unhandled while the stored queue is
                // detached.
                return false;
            }
            // Reload the detached queue with the new item appended and start playing it
            MediaQueueItem[] updatedQueueItemArray =
                    QueueUtils.appendToQueue(remoteMediaQueue2.items, mediaQueueItem);
            // The start index is the old count; with three stored items it points at the fourth
            // entry, the appended one.
            remoteMediaClient.queueLoad(
                    updatedQueueItemArray, remoteMediaQueue2.getCount(), 0, null);
        } else {
            if (remoteMediaQueue2.getCount() == 0) {
                // An empty queue takes the single item at index 0 for any menu id, with no toast.
                remoteMediaClient.queueLoad(actions, 0, 0, null);
            } else {
                // This is an item id, not a position; the Cast calls below take item ids as
                // insert-before targets.
                int currentPlayingIndex = remoteMediaQueue2.getCurrentItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Inserts before the current item and starts playing it.
                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentPlayingIndex, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int nextItemPosition = remoteMediaQueue2.getPositionByItemId(currentPlayingIndex);
                    // When the current item is last there is no following item to insert before,
                    // so it is appended.
                    if (nextItemPosition == remoteMediaQueue2.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        // The value from q0_2.b, given the current position and 1, is used as the
                        // insert-before item id.
                        int itemIndex = q0_2.b(nextItemPosition, 1, remoteMediaQueue2);
                        remoteMediaClient.queueInsertItems(actions, itemIndex, null);
                    }
                    insertMsg = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                } else {
                    if (menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    insertMsg = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                }
            }
        }
        // Play-now opens expanded controls whichever queue branch ran.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(episodeViewHolder.adapter.context, ExpandedControlsActivity.class);
            episodeViewHolder.adapter.context.startActivity(intent);
        }

        // Only the play-next and add-to-queue branches set a message.
        if (!TextUtils.isEmpty(insertMsg)) {
            Toast.makeText(episodeViewHolder.adapter.context, insertMsg, Toast.LENGTH_SHORT).show();
        }

        // Nothing reassigns status, so every path reaching here reports the click as handled.
        return status;
    }

    @Override  // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Only kind 3 has a body; any other kind makes the reward a no-op.
        switch (this.kind) {
            case 3:
            {
                ChannelsAdapter.EpisodeListHolder contentListeners = (ChannelsAdapter.EpisodeListHolder)this.first;
                String intentType = (String)this.second;
                MediaItem2 mediaItem = (MediaItem2)this.third;
                // A null type string throws NullPointerException here, and an unlisted type throws
                // IllegalStateException below.
                switch (intentType) {
                    case "serie":
                        contentListeners.openSerie(mediaItem);
                        break;
                    case "movie":
                        contentListeners.openMovie(mediaItem);
                        break;
                    case "streaming":
                        contentListeners.openStreaming(mediaItem);
                        break;
                    case "anime":
                        contentListeners.openAnime(mediaItem);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + intentType);
                }
            }
            return;
        }
    }
}
