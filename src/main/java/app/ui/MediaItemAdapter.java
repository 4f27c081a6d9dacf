/*
 * Binds a list of MediaItem2 to movie cards in a RecyclerView. Each bind sets the premium label,
 * subtitle badge, title, star rating, vote count, poster and genre, and attaches a click listener
 * built from the holder and item. The context and items fields are set from outside and must be
 * filled before binding; a null list shows as zero rows.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;
import java.util.Locale;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import media.MediaItem2;

public final class MediaItemAdapter extends RecyclerView.Adapter<MediaItemAdapter.ViewHolder> {
    public Context context;
    public List<MediaItem2> items;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public ViewHolder(ItemMovieBinding itemMovieBinding) {
            super(itemMovieBinding.getRoot());
            this.binding = itemMovieBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds nothing until items is set.
        return this.items != null ? this.items.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        Locale defaultLocale = Locale.getDefault();
        // In right-to-left locales the genre label gets the mirrored background.
        boolean isRtl = AppUtils.isRtl(defaultLocale);
        ItemMovieBinding binding = holder.binding;
        if (isRtl) {
            binding.genresText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MediaItem2 item = this.items.get(position);
        // Without a premium label the badge is hidden instead of showing empty text.
        if (item.getPremiumLabel() != null) {
            binding.premiumText.setText(item.getPremiumLabel());
        } else {
            binding.premiumText.setVisibility(View.GONE);
        }
        if (item.getSubtitled() == 1) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        binding.titleText.setText(item.getTitle());
        if (item.getSubtitled() == 1) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(6, holder, item));
        // The star bar gets half the vote average, so 8.4 becomes 4.2 stars, while the count text
        // shows the raw 8.4.
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
        binding.ratingCountText.setText(String.valueOf(item.getVoteAverage()));
        // The poster is loaded by AppUtils with the adapter's context, which must be set before
        // binding.
        AppUtils.loadImage(this.context, binding.posterImage, item.getPosterPath());
        binding.genresText.setText(item.getGenreName());
    }

    // RecyclerView calls this method to create each item view.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder(binding);
    }
}
