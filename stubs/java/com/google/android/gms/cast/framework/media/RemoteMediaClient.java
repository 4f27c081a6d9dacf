// Stand-in for the Cast SDK's RemoteMediaClient (a device, not rebuilt): keeps the queue it was
// asked to load and edit, the item it is on and whether it plays, as the receiver would.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plays and queues streams on the receiver. */
public class RemoteMediaClient {

    /** The result of a request to the receiver. */
    public interface MediaChannelResult extends Result {
    }

    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private boolean playing;

    /** The receiver's state, or null before anything was loaded. */
    public MediaStatus getMediaStatus() {
        if (queue.isEmpty() && currentItemId == MediaQueueItem.INVALID_ITEM_ID) {
            return null;
        }
        return new MediaStatus(new ArrayList<>(queue), currentItemId);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        queue.addAll(Arrays.asList(items));
        play(items[startIndex].getItemId());
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queue.add(item);
    }

    /** Inserts before the item with that id; an id not in the queue appends. */
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int index = indexOf(insertBeforeItemId);
        queue.addAll(index < 0 ? queue.size() : index, Arrays.asList(items));
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, insertBeforeItemId, customData);
        play(item.getItemId());
    }

    /** Moves the item with that id to the index; an id not in the queue changes nothing. */
    public void queueMoveItemToNewIndex(int itemId, int newIndex, JSONObject customData) {
        int index = indexOf(itemId);
        if (index >= 0) {
            queue.add(Math.min(newIndex, queue.size() - 1), queue.remove(index));
        }
    }

    public void queueJumpToItem(int itemId, JSONObject customData) {
        if (indexOf(itemId) >= 0) {
            play(itemId);
        }
    }

    /** Removes the items; when the current one goes, the item after it becomes current. */
    public void queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
        int current = indexOf(currentItemId);
        for (int itemId : itemIdsToRemove) {
            int index = indexOf(itemId);
            if (index >= 0) {
                queue.remove(index);
                if (index < current) {
                    current--;
                } else if (index == current) {
                    currentItemId = MediaQueueItem.INVALID_ITEM_ID;
                }
            }
        }
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID) {
            if (current >= 0 && current < queue.size()) {
                currentItemId = queue.get(current).getItemId();
            } else {
                playing = false;
            }
        }
    }

    public void togglePlayback() {
        if (currentItemId != MediaQueueItem.INVALID_ITEM_ID) {
            playing = !playing;
        }
    }

    /** The stand-in receiver draws no subtitles, so it only answers success. */
    public PendingResult<MediaChannelResult> setTextTrackStyle(TextTrackStyle style) {
        MediaChannelResult result = () -> Status.RESULT_SUCCESS;
        return PendingResults.immediatePendingResult(result);
    }

    private void play(int itemId) {
        currentItemId = itemId;
        playing = true;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
