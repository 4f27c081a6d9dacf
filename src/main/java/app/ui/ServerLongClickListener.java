/*
 * Shows a short toast naming the long-pressed item, with the Context taken from the outer adapter
 * of the holder type picked by the type code, and returns false so the press is not consumed.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

/**
 * Same toast as EpisodeLongClickListener, except case 2 expects a MediaListAdapter2.MediaViewHolder
 * and the default case shows getName() instead of getTitle().
 */
public final class ServerLongClickListener implements View.OnLongClickListener {
    /**
     * 0 is ChosenItemAdapter, 1 is MediaListAdapter, 2 is MediaListAdapter2, and other values are
     * PinnedItemAdapter; the holder must be that class or the cast throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 movie;

    public ServerLongClickListener(RecyclerView.ViewHolder holder, MediaItem2 movie, int type) {
        this.type = type;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        MediaItem2 movie = this.movie;
        RecyclerView.ViewHolder holder = this.holder;
        switch (type) {
            case 0:
                // Prefixing "" turns a null title into the text "null" rather than passing null to
                // makeText.
                Toast.makeText(((ChosenItemAdapter.ItemViewHolder) holder).outer.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                Toast.makeText(((MediaListAdapter.MediaViewHolder) holder).outer.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                Toast.makeText(((MediaListAdapter2.MediaViewHolder) holder).outer.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                // Example: type 7 falls here, so the holder is cast to PinnedViewHolder and the
                // toast shows the name.
                Toast.makeText(((PinnedItemAdapter.PinnedViewHolder) holder).outer.context, "" + movie.getName(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
