/*
 * RecyclerView adapter that shows MediaItem2 rows with the ItemMovieBinding layout. Binding fills
 * the title, label, premium marker, rating, poster and genre, and attaches click and long-click
 * listeners chosen by the item's type string. items and context are public fields set by callers.
 * getItemCount treats a null list as empty, while binding reads both fields directly.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;
import java.util.Locale;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import media.MediaItem2;
import java.util.Objects;

public final class MediaListAdapter extends RecyclerView.Adapter {
    /**
     * Set directly by callers; null shows zero rows.
     */
    public List<MediaItem2> items;
    public Context context;

    @Override
    public final int getItemCount() {
        List<MediaItem2> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) viewHolder;
        Objects.requireNonNull(mediaViewHolder);
        // In right-to-left locales the genre badge gets the mirrored background; no step here sets
        // it back for left-to-right.
        boolean rtl = AppUtils.isRtl(Locale.getDefault());
        ItemMovieBinding binding = mediaViewHolder.binding;
        if (rtl) {
            binding.genresText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MediaListAdapter outer = this;
        final MediaItem2 mediaItem2 = outer.items.get(position);
        // A row without a label hides the label view instead of showing empty text.
        if (mediaItem2.getLabel() != null) {
            binding.premiumText.setText(mediaItem2.getLabel());
        } else {
            binding.premiumText.setVisibility(View.GONE);
        }
        String str = mediaItem2.getType();
        // Only "movie", "serie" and "anime" get a title and listeners; any other type leaves those
        // parts as the view already had them, while the shared fields below are still filled.
        if ("movie".equals(str)) {
            binding.rootLayout.setOnLongClickListener(new ItemLongClickListener(mediaViewHolder, mediaItem2, 1));
            binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(4, mediaViewHolder, mediaItem2));
            binding.titleText.setText(mediaItem2.getTitle());
        } else if ("serie".equals(str)) {
            binding.titleText.setText(mediaItem2.getTitle());
            binding.rootLayout.setOnLongClickListener(new EpisodeLongClickListener(mediaViewHolder, mediaItem2, 1));
            binding.rootLayout.setOnClickListener(new com.stripe.android.view.a_2(7, mediaViewHolder, mediaItem2));
            // Featured series (value 1) show the info layout; the movie branch never touches it.
            if (mediaItem2.getFeatured() == 1) {
                binding.infoLayout.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(str)) {
            binding.titleText.setText(mediaItem2.getTitle());
            binding.rootLayout.setOnLongClickListener(new ServerLongClickListener(mediaViewHolder, mediaItem2, 1));
            binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(7, mediaViewHolder, mediaItem2));
            if (mediaItem2.getFeatured() == 1) {
                binding.infoLayout.setVisibility(View.VISIBLE);
            }
        }
        if (mediaItem2.getPremium() == 1) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        // The vote average is halved for the star bar, so 7 shows 3.5 stars, while the count text
        // shows the unhalved value.
        binding.ratingBar.setRating(mediaItem2.getVoteAverage() / 2.0f);
        String valueOf = String.valueOf(mediaItem2.getVoteAverage());
        binding.ratingCountText.setText(valueOf);
        Context context = outer.context;
        ImageView posterImage = binding.posterImage;
        AppUtils.loadImage(context, posterImage, mediaItem2.getPosterPath());
        binding.genresText.setText(mediaItem2.getGenreName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is ignored and the binding is inflated
        // against the parent.
        return new MediaListAdapter.MediaViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final ItemMovieBinding binding;
        public static final int DEFAULT_FLAG = 0;
        /** The adapter this row belongs to, under both names the click listeners use. */
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter outer = MediaListAdapter.this;

        static {
            viewType = 0;
        }

        public MediaViewHolder(ItemMovieBinding itemMovieBinding) {
            super(itemMovieBinding.getRoot());
            this.binding = itemMovieBinding;
        }
    }
}
