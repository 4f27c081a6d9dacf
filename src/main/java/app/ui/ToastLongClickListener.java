/*
 * On a long press, shows the media name as a short toast using the context of the holder's
 * adapter. Type 0 expects a MediaListAdapter2 holder, and any other type expects an
 * AnimeListAdapter holder.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

public final class ToastLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 item;

    public ToastLongClickListener(RecyclerView.ViewHolder viewHolder, MediaItem2 media, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.item = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                Toast.makeText(((MediaListAdapter2.MediaViewHolder) this.holder).adapter.context, "" + this.item.getName(), Toast.LENGTH_SHORT).show();
                // Returning false reports the long click as not consumed.
                return false;
            default:
                Toast.makeText(((AnimeListAdapter.ViewHolder) this.holder).adapter.context, "" + this.item.getName(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
