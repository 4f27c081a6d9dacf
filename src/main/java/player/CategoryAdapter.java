package player;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import genres.Genre;

/**
 * The categories of the playing title in the player's side list, one name per row. A tap makes
 * that category the one the player's titles panel shows (its selected id).
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public List<Genre> items;
    public EasyPlexMainPlayer callback;
    public EasyPlexMainPlayer activity;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Genre category = items.get(position);
        holder.name.setText(category.getName());
        holder.name.setOnClickListener(view -> callback.selectedId.setValue(String.valueOf(category.getId())));
    }

    /** One category row. */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
