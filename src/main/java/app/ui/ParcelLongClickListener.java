/*
 * Long-press handler shared by two lists. Mode 0 treats the holder as an episode view holder and
 * the data as a MediaItem2; any other mode treats them as a cast view holder and a CastItem. Both
 * show the item's name in a short toast using the adapter's context and return false, leaving the
 * long click unconsumed.
 */
package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.CastListAdapter;
import credits.CastItem;
import media.MediaItem2;

public final class ParcelLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable data;

    /**
     * Holder and data must match the mode, because each branch casts them without checking and
     * throws ClassCastException otherwise.
     */
    public ParcelLongClickListener(RecyclerView.ViewHolder holder, Parcelable data, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.mode) {
            case 0: {
                EpisodeAdapter2.EpisodeViewHolder viewHolder = (EpisodeAdapter2.EpisodeViewHolder) this.holder;
                MediaItem2 item = (MediaItem2) this.data;
                Context ctx = viewHolder.adapter.context;
                StringBuilder sb = new StringBuilder("");
                // Appending to the builder turns a null name into the text null rather than
                // failing.
                sb.append(item.getName());
                Toast.makeText(ctx, sb.toString(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                CastListAdapter.CastViewHolder castHolder = (CastListAdapter.CastViewHolder) this.holder;
                CastItem item = (CastItem) this.data;
                Context ctx = castHolder.adapter.context;
                StringBuilder sb = new StringBuilder("");
                sb.append(item.getName());
                Toast.makeText(ctx, sb.toString(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
