/*
 * Shows favourite titles as a grid of poster cards and opens a details screen on tap. RecyclerView
 * asks getItemCount, builds holders from the grid item layout, then binds each position. Binding
 * reads items and activity, so both must be set before the list has rows. The screen opened comes
 * from detailsScreen, which the series subclass overrides, so both pages share one bind path.
 */
package favorites;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.MovieGridItemBindingBase;
import media.MediaItem2;

/**
 * The user's favourite movies on a My List page: poster and title; a tap opens the title's
 * details screen. The page's user observer sets the items, the activity and the page.
 */
public class FavoriteMoviesAdapter extends RecyclerView.Adapter<FavoriteMoviesAdapter.ItemHolder> {
    public List<MediaItem2> items;
    public FragmentActivity activity;
    public FavoriteMoviesFragment fragment;

    /** The details screen a tap opens. */
    Class<?> detailsScreen() {
        // Package-private so FavoriteSeriesAdapter, in the same package, can return its own screen
        // here.
        return MovieDetailsActivity.class;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the observer
        // fills it.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_movie_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MediaItem2 item = items.get(position);
        // An item whose title is null shows its name instead.
        holder.binding.titleText.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        AppUtils.loadImage(activity, holder.binding.movieImage, item.getPosterPath());
        // Set on every bind, so a recycled row opens the item it shows now, not the one it showed
        // before.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, detailsScreen());
            // The item goes as a Parcelable, in its JSON form, under the key "movie" whichever
            // screen detailsScreen returns.
            intent.putExtra("movie", item);
            activity.startActivity(intent);
        });
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final MovieGridItemBindingBase binding;

        public ItemHolder(MovieGridItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
