/*
 * Long-press handler for a top-ten row that shows the pinned item's title in a short toast, using
 * the holder's adapter context.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import media.MediaItem2;

public final class PinnedTitleLongClickListener implements View.OnLongClickListener {
    public PinnedTitleLongClickListener(TopTenListAdapter.TopTenViewHolder topTenViewHolder, MediaItem2 mediaItemPinned) {
        this.holder = topTenViewHolder;
        this.item = mediaItemPinned;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Concatenating with "" turns a null title into the text "null" instead of failing.
        Toast.makeText(holder.adapter.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the press unconsumed, so the view's click listener still runs
        // when the finger lifts.
        return false;
    }

    public final TopTenListAdapter.TopTenViewHolder holder;
    public final MediaItem2 item;
}
