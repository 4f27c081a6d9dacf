/*
 * Binds a list of media items into movie rows in a RecyclerView. Each row shows a title, genres, a
 * poster, an optional premium label, a star rating and an info block for highlighted items. The
 * caller fills the public context and items fields; a null list counts as empty, so no row is
 * bound until items is set.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import media.MediaItem2;

public final class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.ViewHolder> {
    public Context context;
    public List<MediaItem2> items;

    @Override
    @NonNull
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding inflate = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        List<MediaItem2> items = this.items;
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        float rating;
        String votes;
        EpisodesAdapter adapter = this;
        List<MediaItem2> items = adapter.items;
        MediaItem2 item2 = items.get(position);
        // Each branch sets visibility explicitly because rows are recycled; without the GONE
        // branch, a label from an earlier item would stay on screen.
        if (item2.getPremiumLabel() != null) {
            holder.binding.premiumText.setText(item2.getPremiumLabel());
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        holder.binding.titleText.setText(item2.getName());
        // Only a highlight value of exactly 1 shows the info block; any other value hides it.
        if (item2.getHighlight() == 1) {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.infoLayout.setVisibility(View.GONE);
        }
        holder.binding.rootLayout.setOnClickListener(new com.stripe.android.view.a_2(1, holder, item2));
        // The vote average is halved for the bar, while the count text shows the raw value: 8.4
        // gives 4.2 stars next to the text 8.4.
        rating = item2.getVoteAverage() / 2.0F;
        holder.binding.ratingBar.setRating(rating);
        votes = String.valueOf(item2.getVoteAverage());

        holder.binding.ratingCountText.setText(votes);
        AppUtils.loadImage(adapter.context, holder.binding.posterImage, item2.getPosterPath());
        holder.binding.genresText.setText(item2.getGenre());
    }


    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;
        public final ItemMovieBinding binding;


        public ViewHolder(ItemMovieBinding itemMovieBinding) {

            super(itemMovieBinding.getRoot());
            this.binding = itemMovieBinding;

        }
    }
}
