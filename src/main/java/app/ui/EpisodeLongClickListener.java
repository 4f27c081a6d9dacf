/*
 * Shows a short toast with the item's title when an item is long-pressed. The Context comes from
 * the outer adapter of the view holder type that the type code picks. Every case returns false, so
 * the long press is not consumed and other handlers still see it.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

public final class EpisodeLongClickListener implements View.OnLongClickListener {
    /**
     * 0 is ChosenItemAdapter, 1 is MediaListAdapter, 2 is SeriesAdapter, and other values are
     * PinnedItemAdapter; the holder must be that class or the cast throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 movie;

    public EpisodeLongClickListener(RecyclerView.ViewHolder holder, MediaItem2 movie, int type) {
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
                Toast.makeText(((SeriesAdapter.ItemViewHolder) holder).outer.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                Toast.makeText(((PinnedItemAdapter.PinnedViewHolder) holder).outer.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
