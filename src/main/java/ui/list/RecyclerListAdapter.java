/*
 * Fills each row from the item at that position in QueuePreferences and marks the item whose id is
 * current as now playing. Row edits made by LiveDataDispatcher go to the RemoteMediaClient the
 * listener supplies, and the list is animated at once. When the listener has no client, drags and
 * swipes change nothing. Row buttons share one click listener that finds its item through a view
 * tag.
 */
package ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.ClickDispatcher;

import queue.QueuePreferences;

/**
 * The rows of the cast queue screen. Dragging a row moves the item on the receiver, swiping it
 * away removes it; taps go to {@link #itemClickListener}.
 */
public final class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.QueueViewHolder> {

    /** The screen that owns the list and reaches the receiver. */
    public interface Listener {
        /**
         * May return null; onItemMove and onItemDismiss then do nothing.
         */
        RemoteMediaClient getRemoteMediaClient();
    }

    /** Told when a row's view is tapped. */
    public interface OnItemClickListener {
        void onItemViewClicked(View view);
    }

    public final Context context;
    public final Listener listener;
    public OnItemClickListener itemClickListener;
    /**
     * One listener serves every row; the tapped view's R.string.queue_tag_item tag tells it which
     * queue item was hit.
     */
    private final View.OnClickListener rowClickListener = new ClickDispatcher(this, 11);

    public RecyclerListAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Fetched through getInstance on every call rather than held in a field.
     */
    private QueuePreferences queue() {
        return QueuePreferences.getInstance(context);
    }

    @Override
    public int getItemCount() {
        // The row count always reflects the queue's current count.
        return queue().getCount();
    }

    @NonNull
    @Override
    public QueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QueueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QueueViewHolder holder, int position) {
        QueuePreferences queue = queue();
        MediaQueueItem item = queue.itemAt(position);
        MediaInfo media = item.getMedia();
        // Without metadata, the row falls back to the media's content id as its title.
        holder.title.setText(media.getMetadata() != null ? media.getMetadata().getString(MediaMetadata.KEY_TITLE) : media.getContentId());
        // Setting null clears the text, which recycled holders need so a row that is no longer
        // current stops showing now playing.
        holder.status.setText(item.getItemId() == queue.getCurrentItemId() ? context.getString(R.string.cast_now_playing) : null);
        // The same item is tagged on all four views, so the shared listener can resolve the item
        // whichever one is tapped.
        for (View view : new View[]{holder.container, holder.playPause, holder.playUpcoming, holder.stopUpcoming}) {
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(rowClickListener);
        }
    }

    /** Moves the dragged item to its new place in the receiver's queue. */
    public void onItemMove(int fromPosition, int toPosition) {
        RemoteMediaClient client = listener.getRemoteMediaClient();
        // A drop onto its own position sends no request.
        if (client != null && fromPosition != toPosition) {
            // The item id is looked up from the local queue before the move; for example, dragging
            // row 2 to row 0 moves that item's id to index 0.
            client.queueMoveItemToNewIndex(queue().itemAt(fromPosition).getItemId(), toPosition, null);
            // Notifies at once rather than waiting for the receiver's updated queue.
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /** Removes the swiped item from the receiver's queue. */
    public void onItemDismiss(int position) {
        RemoteMediaClient client = listener.getRemoteMediaClient();
        if (client != null) {
            client.queueRemoveItems(new int[]{queue().itemAt(position).getItemId()}, null);
            // The row is removed from view immediately, using the same adapter position that named
            // the item.
            notifyItemRemoved(position);
        }
    }

    /** One queue row: the item's title and state, and its play and remove buttons. */
    public static final class QueueViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view, tagged and clickable like the three buttons.
         */
        public final View container;
        public final TextView title;
        public final TextView status;
        public final View playPause;
        public final View playUpcoming;
        public final View stopUpcoming;

        public QueueViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            title = itemView.findViewById(R.id.queue_item_title);
            status = itemView.findViewById(R.id.queue_item_status);
            playPause = itemView.findViewById(R.id.play_pause);
            playUpcoming = itemView.findViewById(R.id.play_upcoming);
            stopUpcoming = itemView.findViewById(R.id.stop_upcoming);
        }
    }
}
