/*
 * RecyclerView adapter that shows MediaItem2 entries as movie cards. Each bound row gets its
 * label, title, subtitle badge, star rating, poster and genre, plus click and long-click listeners
 * built from that row's holder and item. items and context are plain public fields that the owner
 * sets. getItemCount treats a null list as empty.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import media.MediaItem2;

import com.branodex.R;

import java.util.List;
import java.util.Locale;

public final class AnimeListAdapter extends RecyclerView.Adapter {

    public List<MediaItem2> items;
    public Context context;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // In right-to-left locales the genre label gets a mirrored background drawable.
        if (AppUtils.isRtl(Locale.getDefault())) {
            viewHolder.binding.genresText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MediaItem2 m = items.get(position);
        // A null label hides the premium badge instead of showing empty text.
        if (m.getLabel() != null) {
            viewHolder.binding.premiumText.setText(m.getLabel());
        } else {
            viewHolder.binding.premiumText.setVisibility(View.GONE);
        }

        // The info layout is made visible only when the flag equals 1.
        if (m.getInfoFlag() == 1) {
            viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        }

        if (m.getSubtitleFlag() == 1) {
            viewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.subtitleText.setVisibility(View.GONE);
        }
        viewHolder.binding.titleText.setText(m.getTitle());
        // A new pair of listeners is built on every bind, so a recycled row acts on the item it
        // currently shows and not on the one it showed before.
        viewHolder.binding.rootLayout.setOnLongClickListener(new ToastLongClickListener(viewHolder, m, 0));
        viewHolder.binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(4, viewHolder, m));
        if (m.getSubtitleFlag() == 1) {
            viewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.subtitleText.setVisibility(View.GONE);
        }
        // The average is halved for the rating bar, so an average of 7.0 fills 3.5 stars.
        float vote = m.getVoteAverage() / (float) 2;

        viewHolder.binding.ratingBar.setRating(vote);
        // The text next to the bar shows the average before halving, so for the example above it
        // shows 7.0 while the bar shows 3.5.
        String voteCount = String.valueOf(m.getVoteAverage());
        viewHolder.binding.ratingCountText.setText(voteCount);
        // Loads the poster into the row's image view using the adapter's context field, so context
        // must be set before the first bind.
        AppUtils.loadImage(context, viewHolder.binding.posterImage, m.getPosterPath());
        viewHolder.binding.genresText.setText(m.getGenreName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
        );

        return new ViewHolder(binding);
    }

    /**
     * Row holder that owns the inflated item binding. The bind step reads all row views through
     * this binding.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        /** The adapter under the names the row listeners read. */
        public final AnimeListAdapter adapter = AnimeListAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final ItemMovieBinding binding;

        public ViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
