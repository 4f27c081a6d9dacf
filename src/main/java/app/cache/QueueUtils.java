package app.cache;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A utility class for working with Cast media queues.
 * This class provides a method for appending a MediaQueueItem to the end of an
 * existing list of items in a queue.
 */
public final class QueueUtils {

    /**
     * Appends a MediaQueueItem to the end of an existing list of items in a queue.
     * If the queue list is null or empty, a new array containing only the given
     * MediaQueueItem is returned.
     *
     * @param mQueue    the existing items in the queue
     * @param mediaItem the MediaQueueItem to append to the end of the queue
     * @return the updated array of items in the queue, with the given
     * MediaQueueItem appended to the end
     */
    public static MediaQueueItem[] appendToQueue(CopyOnWriteArrayList mQueue, MediaQueueItem mediaItem) {
        // If the queue list is null or empty, return a new array containing only the given item.
        if (mQueue == null || mQueue.isEmpty()) {

            // Null and empty input are treated alike; the single item is returned as given,
            // keeping any item id it has.
            return new MediaQueueItem[]{mediaItem};
        }

        // Create a new array with enough space to append the given item to the end of the queue.
        MediaQueueItem[] clone = new MediaQueueItem[mQueue.size() + 1];

        // Copy the existing items in the queue into the new array, clearing their item ids.
        for (int i = 0; i < mQueue.size(); i++) {
            // The list is raw, so every element must be a MediaQueueItem or this cast throws
            // ClassCastException.
            MediaQueueItem item = (MediaQueueItem) mQueue.get(i);
            // Existing items are rebuilt without an item id, while the appended item is not. For
            // example, 3 items give an array of length 4 with the new item at index 3.
            clone[i] = new MediaQueueItem.Builder(item).clearItemId().build();

        }

        // Add the given item to the end of the new array.
        clone[mQueue.size()] = mediaItem;

        // Return the updated array of items in the queue.
        return clone;
    }

}
