/*
 * Shows related media items in a RecyclerView, inflating item_relateds for each row and binding
 * the title, the poster and a click listener. Callers assign the items list directly, with no
 * change notification here. A null list gives zero rows.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;

import app.ads2.AppUtils;

import app.databinding.AbstractMovieItemBinding;

import app.ui2.ActionClickListener;

import media.MediaItem2;

public final class RelatedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned from outside; after a change the caller must notify the adapter for rows to
     * refresh.
     */
    public List<MediaItem2> items;


    public RelatedListAdapter() {
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractMovieItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_relateds,
                parent,
                false,
                null
        );
        return new RelatedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RelatedViewHolder) holder).bind(items.get(position));
    }

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final AbstractMovieItemBinding binding;

        public RelatedViewHolder(AbstractMovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(MediaItem2 item) {

             // The context comes from the poster view, so the adapter needs no context of its own.
             Context context = binding.posterImage.getContext();

            binding.titleText.setText(item.getTitle());

            // The listener gets 9, the row's context and the item.
            binding.itemLayout.setOnClickListener(new ActionClickListener(9, context, item));

            // The poster path is passed unchanged, with no base URL prefix.
            AppUtils.loadImage(context, binding.posterImage, item.getPosterPath());
        }
    }
}
