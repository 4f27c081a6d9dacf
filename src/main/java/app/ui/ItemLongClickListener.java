/*
 * Shows a short toast with a media item's text when a list row is long-pressed, for four different
 * adapters. The mode chosen at construction decides which view-holder type the stored holder is
 * cast to and whether the toast shows the item's name or its subtitle. The holder's adapter
 * supplies the Context for the toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * 0, 1 and 2 pick the chosen-item, media-list and series holders; any other value is treated
     * as a pinned-item holder. The holder passed in must match the mode, or the cast throws
     * ClassCastException.
     */
    public final int mode;

    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 media;

    public ItemLongClickListener(RecyclerView.ViewHolder viewHolder, MediaItem2 mediaItem, int flag) {
        this.mode = flag;
        this.holder = viewHolder;
        this.media = mediaItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean longClick;

        switch (mode) {
            case 0:
                ChosenItemAdapter.ItemViewHolder chosenHolder = (ChosenItemAdapter.ItemViewHolder) this.holder;

                StringBuilder chosenText = new StringBuilder();
                chosenText.append("");
                // StringBuilder turns a null name into the text "null", so the toast still shows.
                chosenText.append(this.media.getName());
                Toast.makeText(chosenHolder.adapter.context, chosenText.toString(), Toast.LENGTH_SHORT).show();
                longClick = false;
                break;
            case 1:
                MediaListAdapter.MediaViewHolder mediaHolder = (MediaListAdapter.MediaViewHolder) holder;
                StringBuilder mediaText = new StringBuilder();
                mediaText.append("");
                mediaText.append(media.getName());
                Toast.makeText(mediaHolder.adapter.context, mediaText.toString(), Toast.LENGTH_SHORT).show();
                longClick = false;
                break;
            case 2:
                SeriesAdapter.ItemViewHolder seriesHolder = (SeriesAdapter.ItemViewHolder) holder;
                StringBuilder seriesText = new StringBuilder();
                seriesText.append("");
                // Series rows show the subtitle rather than the name, and so do pinned rows.
                seriesText.append(media.getSubtitle());
                Toast.makeText(seriesHolder.adapter.context, seriesText.toString(), Toast.LENGTH_SHORT).show();
                longClick = false;
                break;
            default:
                PinnedItemAdapter.PinnedViewHolder pinnedHolder = (PinnedItemAdapter.PinnedViewHolder) holder;
                StringBuilder pinnedText = new StringBuilder();
                pinnedText.append("");
                pinnedText.append(media.getSubtitle());
                Toast.makeText(pinnedHolder.adapter.context, pinnedText.toString(), Toast.LENGTH_SHORT).show();
                longClick = false;

        }

        // Always false, so Android treats the long press as not consumed.
        return longClick;
    }
}
