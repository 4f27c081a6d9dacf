/*
 * Shows paged MediaItem2 titles as poster cells. Pages come in through submitList, and
 * DIFF_CALLBACK decides which cells change between two lists. onBindViewHolder fills a cell and
 * sets a click that starts the details activity matching the item's type, with the item passed as
 * the "movie" extra. The context given to the constructor loads the images and starts those
 * screens.
 */
package app.browse;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import app.ads2.AppUtils;
import app.databinding.BaseMovieImageBinding;
import media.MediaItem2;

/**
 * The browse screens' paged grid of titles: each cell shows the poster, and a tap opens the
 * title's details screen by its type ("serie", "anime", anything else a movie).
 */
public final class CategoryItemsAdapter extends PagedListAdapter<MediaItem2, CategoryItemsAdapter.ItemViewHolder> {
    /**
     * Two items are one title when their ids are equal; their cell is redrawn only when
     * MediaItem2.equals reports a change in content.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;

    public CategoryItemsAdapter(Context context) {
        // The paging adapter diffs each submitted list on its own using this callback.
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(BaseMovieImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MediaItem2 item = getItem(position);
        // getItem gives null for a placeholder that has not loaded yet. The cell then keeps
        // whatever it last showed until the item arrives and the cell is bound again.
        if (item == null) {
            return;
        }
        AppUtils.loadImage(context, holder.binding.imageView, item.getPosterPath());
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.progressBar.setVisibility(android.view.View.GONE);
        holder.binding.getRoot().setOnClickListener(view -> {
            // The type is compared from the literal side, so a null type also opens the movie
            // screen. For example, "anime" opens AnimeDetailsActivity and "episode" opens
            // MovieDetailsActivity.
            Class<?> screen = "serie".equals(item.getType()) ? SerieDetailsActivity.class
                    : "anime".equals(item.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
            Intent intent = new Intent(context, screen);
            // All three screens get the item under the same "movie" key.
            intent.putExtra("movie", item);
            context.startActivity(intent);
        });
    }

    /** One grid cell. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final BaseMovieImageBinding binding;

        public ItemViewHolder(BaseMovieImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
