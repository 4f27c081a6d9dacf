/*
 * Routes a popup-menu choice or an earned ad reward to one of two actions, using an int selector
 * and three untyped objects fixed at construction. For menu selector 3 the objects are cast to a
 * Context, MediaInfo and RemoteMediaClient; the saved QueuePreferences state then decides whether
 * the cast queue is rebuilt, loaded fresh, inserted into or appended to. The reward callback
 * ignores the selector, casts the same three objects to a SerieDetailsActivity, EpisodeInfo and
 * MediaItem2, and loads streams.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import queue.QueuePreferences;

import app.cache.QueueUtils;
import com.applovin.exoplayer2.callbacks.q0_2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.branodex.R;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import media.EpisodeInfo;
import media.MediaItem2;

public final class h0_2 implements PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener {

    /**
     * Selector for onMenuItemClick; only 3 is handled there, and onUserEarnedReward never reads
     * it.
     */
    public final int c;
    /**
     * The types of d, e and f depend on the callback used; nothing checks them at construction, so
     * a mismatch throws ClassCastException when the callback runs.
     */
    public final Object d;
    public final Object e;
    public final Object f;

    public h0_2(int i, Object first, Object second, Object third) {
        this.c = i;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null unless play-next or add-to-queue runs on an existing, non-detached queue;
        // TextUtils.isEmpty(null) is true, so no toast is shown otherwise.
        String str = null;
        switch (this.c) {
            case 3: {
                Context context = (Context) this.d;
                MediaInfo mediaInfo = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.f;
                QueuePreferences queuePreferences = QueuePreferences.getInstance(context);
                MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                // The single-element array is shared by the empty-queue load and the insert-before
                // case.
                MediaQueueItem[] items = {item};
                // A detached, non-empty saved queue is reloaded whole with the new item, starting
                // at index getCount(); with 4 saved items playback starts at index 4. Play-next is
                // not accepted here and returns false.
                if (queuePreferences.detached && queuePreferences.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(QueueUtils.appendToQueue(queuePreferences.items, item), queuePreferences.getCount(), 0, null);
                } else if (queuePreferences.getCount() == 0) {
                    // With nothing queued, every menu choice, play-next included, just loads the
                    // new item at index 0.
                    remoteMediaClient.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = queuePreferences.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Play-now inserts the item before the current item and starts playing it.
                        remoteMediaClient.queueInsertAndPlayItem(item, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queuePreferences.getPositionByItemId(currentItemId);
                        // When the current item is last, for example position 4 of 5, there is no
                        // following item to insert before, so the item is appended.
                        if (position == queuePreferences.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(item, null);
                        } else {
                            remoteMediaClient.queueInsertItems(items, q0_2.b(position, 1, queuePreferences), null);
                        }
                        str = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(item, null);
                        str = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Runs after every accepted play-now path, including the detached and empty-queue
                // loads, to open the expanded cast controls.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
        // Any selector other than 3 leaves the menu event unhandled.
        return false;
    }

    /**
     * The RewardItem argument is not used.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((SerieDetailsActivity) this.d).loadStreams((EpisodeInfo) this.e, (MediaItem2) this.f);
    }

}
