package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

/**
 * Listener for long press events on list items
 */
public final class LongPressListener implements View.OnLongClickListener {
    
    /**
     * The item being long-pressed
     */
    public final RecyclerView.ViewHolder holder;
    
    /**
     * The media associated with the item
     */
    public final MediaItem2 item;
    
    /**
     * Selects which adapter the holder belongs to
     */
    public final int type;
    
    /**
     * Constructor for LongPressListener
     *
     * @param holder The item being long-pressed
     * @param item The media associated with the item
     * @param type Which adapter the holder belongs to
     */
    public LongPressListener(RecyclerView.ViewHolder holder, MediaItem2 item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }
    
    /**
     * Called when the item is long-pressed
     */
    @Override
    public final boolean onLongClick(View v) {
        // Type 0 expects a TopTenListAdapter.TopTenViewHolder and shows the title. Any other value
        // expects an EpisodeAdapter2.EpisodeViewHolder and shows the name. A mismatched holder
        // throws ClassCastException.
        switch (type) {
            case 0:
                // Concatenating with "" shows a null title as the text "null" instead of throwing.
                Toast.makeText(((TopTenListAdapter.TopTenViewHolder) holder).outer.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(((EpisodeAdapter2.EpisodeViewHolder) holder).outer.context, "" + item.getName(), Toast.LENGTH_SHORT).show();
                break;
        }

        // Returning false leaves the long press unconsumed, so the view's click listener can still
        // fire on release.
        return false;
    }
}
