/*
 * Turns a list of MediaItem2 into movie cards. getItemCount sizes the row from items,
 * onCreateViewHolder wraps a fresh ItemMovieBinding in an ItemViewHolder, and onBindViewHolder
 * fills that binding from the item at the position and attaches the card's listeners. The owner
 * sets both public fields, items for the data and context for poster loading, before the row is
 * shown.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import media.MediaItem2;

/**
 * The home screen's "chosen for you" row: one movie card per item; a tap opens the details, a long
 * press shows the name. A null list shows no rows.
 */
public final class ChosenItemAdapter extends RecyclerView.Adapter<ChosenItemAdapter.ItemViewHolder> {
    public List<MediaItem2> items;
    public Context context;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so items is non-null here.
        MediaItem2 item = items.get(position);
        ItemMovieBinding binding = holder.binding;
        binding.titleText.setText(item.getTitle());
        if (item.getLabel() != null) {
            binding.premiumText.setText(item.getLabel());
        } else {
            // A null label hides the label view; the branch that sets the text leaves visibility
            // unchanged.
            binding.premiumText.setVisibility(View.GONE);
        }
        binding.subtitleText.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // Halves the vote average for the star bar, so 8.4 fills 4.2 stars while the count text
        // shows the raw 8.4.
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
        binding.ratingCountText.setText(String.valueOf(item.getVoteAverage()));
        binding.genresText.setText(item.getGenreName());
        AppUtils.loadImage(context, binding.posterImage, item.getPosterPath());
        binding.rootLayout.setOnLongClickListener(new ItemLongClickListener(holder, item, 0));
        binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(2, holder, item));
    }

    /** Holder for one card and the adapter it belongs to. */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAG = 0;
        public final ItemMovieBinding binding;
        /**
         * Both this field and the next hold the enclosing adapter instance.
         */
        public final ChosenItemAdapter adapter = ChosenItemAdapter.this;
        public final ChosenItemAdapter outer = ChosenItemAdapter.this;

        public ItemViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
