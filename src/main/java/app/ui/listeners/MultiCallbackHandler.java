/*
 * Handles two kinds of callbacks in one class: popup menu clicks that add a cast media item to the
 * remote queue, and a rewarded-ad reward that starts the player. The menu path wraps the MediaInfo
 * in an autoplay queue item. It picks a queue call from the stored QueuePreferences state and the
 * chosen menu id, then may open the expanded controls screen and show a toast. The two menu
 * branches differ only in where they get their Context.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import media.EpisodeInfo;
import media.MediaItem2;

import queue.QueuePreferences;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.player.cast.ExpandedControlsActivity;




import app.cache.QueueUtils;

import app.cast.ui.CommentsController;
import app.cast.ui.CommentsController.AdsDelegate.PlayerPresenterCallback;


// Shared callback class; "kind" selects which popup menu action runs.
public final class MultiCallbackHandler implements OnUserEarnedRewardListener,
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * The fields mean different things per callback: onMenuItemClick expects a holder, a MediaInfo
     * and a RemoteMediaClient.
     * onUserEarnedReward expects an AnimeDetailsActivity, an EpisodeInfo and a MediaItem2. Only
     * onMenuItemClick reads kind.
     */
    public final Object first, second, third;
    public final int kind;

    public MultiCallbackHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null unless the play-next or add-to-queue path runs, so the closing toast appears
        // only for those two actions.
        String infoMsg = null;
        // Kind 1 takes its context from the download row's holder. Every other kind, including 0
        // and 2, runs the default branch. Both branches apply the same queue rules.
        switch (this.kind) {
            case 1: {
                EpisodeDownloadAdapter.DownloadViewHolder holder = (EpisodeDownloadAdapter.DownloadViewHolder) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                EpisodeDownloadAdapter outer = holder.outer;
                QueuePreferences preferences = QueuePreferences.getInstance(outer.context);
                // Autoplay is on, and the item starts preloading 2 seconds before the item ahead
                // of it ends.
                MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] queueItems = new MediaQueueItem[]{item};
                Context context = outer.context;
                // A detached queue that still has items is reloaded whole, with the new item added
                // to the saved items, and playback starts at index size(). For example, 3 saved
                // items start playback at index 3. Only play now and add to queue are accepted on
                // this path.
                if (preferences.detached && preferences.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue)
                        return false;

                    remoteMediaClient.queueLoad(QueueUtils.appendToQueue(preferences.items, item), preferences.size(), 0, null);
                } else if (preferences.size() == 0) {
                    // An empty queue is loaded with just this item, whatever menu entry was
                    // chosen.
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                } else {
                    // With a live queue, the action depends on the menu id, measured against the
                    // current item.
                    int currentItemId = preferences.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the item before the current item and plays it at once.
                        remoteMediaClient.queueInsertAndPlayItem(item, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int playNextPos = preferences.getPositionOf(currentItemId);
                        // If the current item is last, appending puts the new item right after it.
                        // Otherwise the item is inserted before the item id that the helper
                        // returns for playNextPos and 1. For example, in a 4-item queue with the
                        // current item at position 3, the item is appended.
                        if (playNextPos == preferences.size() - 1) {
                            remoteMediaClient.queueAppendItem(item, null);
                        } else {
                            remoteMediaClient.queueInsertItems(queueItems, com.applovin.exoplayer2.callbacks.q0_2.b(playNextPos, 1, preferences), null);
                        }

                        infoMsg = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // An unrecognised menu id returns false, so the click is left unconsumed.
                        if (menuItem.getItemId() != R.id.action_add_to_queue)
                            return false;

                        remoteMediaClient.queueAppendItem(item, null);
                        infoMsg = context.getString(R.string.queue_item_added_to_queue);
                    }
                }

                // Only play now opens the expanded controls, and this runs after every queue path,
                // including the empty-queue load.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }

                if (!TextUtils.isEmpty(infoMsg))
                    Toast.makeText(context, infoMsg, Toast.LENGTH_SHORT).show();

                // Returns true once a queue call has been made, marking the click as consumed.
                return true;
            }
            default: {
                PlayerPresenterCallback presenter = (PlayerPresenterCallback) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                // The default branch reaches its Context through the presenter's AdsDelegate and
                // the enclosing CommentsController. The queue logic below mirrors the branch above
                // step for step, so a rule change must be made in both branches to keep them
                // alike.
                CommentsController.AdsDelegate delegate = presenter.outer;
                QueuePreferences preferences = QueuePreferences.getInstance(delegate.outer.context);
                MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] queueItems = new MediaQueueItem[]{item};
                CommentsController controller = delegate.outer;
                if (preferences.detached && preferences.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue)
                        return false;

                    remoteMediaClient.queueLoad(QueueUtils.appendToQueue(preferences.items, item), preferences.size(), 0, null);
                } else if (preferences.size() == 0) {
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = preferences.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(item, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int playNextPos = preferences.getPositionOf(currentItemId);
                        if (playNextPos == preferences.size() - 1) {
                            remoteMediaClient.queueAppendItem(item, null);
                        } else {
                            remoteMediaClient.queueInsertItems(queueItems, com.applovin.exoplayer2.callbacks.q0_2.b(playNextPos, 1, preferences), null);
                        }

                        infoMsg = controller.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue)
                            return false;

                        remoteMediaClient.queueAppendItem(item, null);
                        infoMsg = controller.context.getString(R.string.queue_item_added_to_queue);
                    }
                }

                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent playerIntent = new Intent(controller.context, ExpandedControlsActivity.class);
                    controller.context.startActivity(playerIntent);
                }

                if (!TextUtils.isEmpty(infoMsg))
                    Toast.makeText(controller.context, infoMsg, Toast.LENGTH_SHORT).show();

                return true;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Starts the player for the stored episode and media item once the reward is earned.
        // first, second and third must hold the types described on the fields.
        int i = AnimeDetailsActivity.FLAG;
        ((AnimeDetailsActivity)this.first).startPlayer((EpisodeInfo) this.second,
                (MediaItem2) this.third);
    }
}
