package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the cast receiver's play queue. Each getInstance() reads the receiver's queue
 * again; while the receiver has none, the last items seen stay as a detached queue that the menus
 * reload when something is added.
 */
public final class QueuePreferences {

    private static QueuePreferences instance;

    public final Context context;
    /** The queue as last seen on the receiver. */
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();
    /** True while the receiver holds no queue and {@link #items} only keeps the last one seen. */
    public boolean detached = true;
    public boolean queueDetached = true;
    public boolean active = true;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    private QueuePreferences(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized QueuePreferences getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new QueuePreferences(context);
        }
        instance.syncWithRemoteQueue();
        return instance;
    }

    /** The media client of the connected cast session, or null. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }

    private void syncWithRemoteQueue() {
        RemoteMediaClient client = getRemoteMediaClient();
        MediaStatus status = client == null ? null : client.getMediaStatus();
        boolean remoteQueue = status != null && status.getQueueItems() != null && !status.getQueueItems().isEmpty();
        if (remoteQueue) {
            items.clear();
            items.addAll(status.getQueueItems());
            currentItemId = status.getCurrentItemId();
        }
        detached = !remoteQueue;
        queueDetached = detached;
        active = detached;
    }

    public int getCount() {
        return items.size();
    }

    public int size() {
        return getCount();
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int currentIndex() {
        return getCurrentItemId();
    }

    public MediaQueueItem itemAt(int position) {
        return (MediaQueueItem) items.get(position);
    }

    /** The position of the item with that queue id, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (itemAt(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getPositionOfItem(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int findPositionByItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int nextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }
}
