package player;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import subtitles.Subtitle;

/**
 * The playing movie's own subtitles in the player's subtitles panel, one label per row; a tap
 * restarts the movie at its position with that subtitle.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public List<Subtitle> items;
    public EasyPlexMainPlayer callback;
    public EasyPlexMainPlayer activity;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // White on the dark subtitles panel.
        name.setTextColor(Color.WHITE);
        return new CategoryViewHolder(name);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Subtitle subtitle = items.get(position);
        holder.name.setText(subtitle.getLabel());
        holder.name.setOnClickListener(view -> callback.playWithSubtitle(subtitle.getUrl()));
    }

    /** One subtitle row. */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
