// Stand-in for the Cast SDK's MediaQueueItem (a device, not rebuilt). The stand-in gives an item
// its queue id when it is built, where the receiver would when it is queued: a copy keeps the id
// unless clearItemId() was called.
package com.google.android.gms.cast;

/** One entry of the receiver's play queue. */
public final class MediaQueueItem {

    public static final int INVALID_ITEM_ID = 0;

    private static int lastItemId;

    private final int itemId;
    private final MediaInfo media;
    private final boolean autoplay;
    private final double preloadTime;

    MediaQueueItem(int itemId, MediaInfo media, boolean autoplay, double preloadTime) {
        this.itemId = itemId;
        this.media = media;
        this.autoplay = autoplay;
        this.preloadTime = preloadTime;
    }

    public int getItemId() {
        return itemId;
    }

    public MediaInfo getMedia() {
        return media;
    }

    /** Collects an entry, new or copied from another. */
    public static final class Builder {

        private int itemId = INVALID_ITEM_ID;
        private final MediaInfo media;
        private boolean autoplay = true;
        private double preloadTime;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder(MediaQueueItem item) {
            this.itemId = item.itemId;
            this.media = item.media;
            this.autoplay = item.autoplay;
            this.preloadTime = item.preloadTime;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public Builder clearItemId() {
            this.itemId = INVALID_ITEM_ID;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(itemId == INVALID_ITEM_ID ? ++lastItemId : itemId, media, autoplay, preloadTime);
        }
    }
}
