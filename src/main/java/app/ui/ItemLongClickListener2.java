/*
 * Shows the item's title in a short toast on long press and returns false, so the long click is
 * reported as not consumed; the empty-string prefix turns a null title into the text null.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import media.MediaItem2;

public final class ItemLongClickListener2 implements View.OnLongClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder owner;
    public final MediaItem2 item;

    public ItemLongClickListener2(EpisodeAdapter2.EpisodeViewHolder owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(owner.adapter.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
