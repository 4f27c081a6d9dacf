// Stand-in for the Cast SDK's MediaStatus (a device, not rebuilt).
package com.google.android.gms.cast;

import java.util.List;

/** The receiver's state as last reported: its queue and the item it is on. */
public final class MediaStatus {

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId) {
        this.queueItems = queueItems;
        this.currentItemId = currentItemId;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }
}
