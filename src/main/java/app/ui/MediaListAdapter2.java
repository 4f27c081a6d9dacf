/*
 * RecyclerView adapter that fills one movie-item row per MediaItem2 in items and loads posters
 * with context. onBindViewHolder sets the title, badge, premium and new markers, a halved star
 * rating and the overview text. It then attaches click and long-click listeners chosen by the
 * item's type string. Each listener gets the view holder, which reaches back to this adapter, and
 * the item. items and context are public and are set by the caller before binding; a null items
 * list reports zero rows.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import media.MediaItem2;

import java.util.List;
import java.util.Locale;

/** @noinspection ALL*/
public final class MediaListAdapter2 extends RecyclerView.Adapter {

    /**
     * Null until assigned; getItemCount treats null as empty, so an adapter with no list shows no
     * rows.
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
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        ItemMovieBinding binding = viewHolder.binding;
        // In right-to-left locales the genres label gets the mirrored background drawable.
        boolean isRTL = AppUtils.isRtl(Locale.getDefault());
        if (isRTL) {
            binding.genresText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MediaItem2 mediaItemAnime = items.get(position);
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.genresText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // A non-null badge is written to premiumText; a null badge hides the view.
        if (mediaItemAnime.getBadge() != null) {
            binding.premiumText.setText(mediaItemAnime.getBadge());
        } else {
            binding.premiumText.setVisibility(View.GONE);
        }
        String type = mediaItemAnime.getType();
        // Only "anime", "movie" and "serie" set the title and listeners here; any other type
        // string sets neither.
        switch (type) {
            case "anime":
                binding.titleText.setText(mediaItemAnime.getTitle());
                binding.rootLayout.setOnLongClickListener(new LongClickListener(viewHolder, mediaItemAnime, 1));
                binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher(10, viewHolder, mediaItemAnime));
                // New flag 1 shows the info layout for anime and serie rows; movie rows do not
                // check the flag.
                if (mediaItemAnime.getNewFlag() == 1) {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "movie":
                binding.rootLayout.setOnLongClickListener(new ServerLongClickListener(viewHolder, mediaItemAnime, 2));
                binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2( 8, viewHolder, mediaItemAnime));
                binding.titleText.setText(mediaItemAnime.getTitle());
                break;
            case "serie":
                binding.titleText.setText(mediaItemAnime.getTitle());
                binding.rootLayout.setOnLongClickListener(new ToastLongClickListener(viewHolder, mediaItemAnime, 1));
                binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(5, viewHolder, mediaItemAnime));
                if (mediaItemAnime.getNewFlag() == 1) {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Premium flag 1 shows the subtitle view and any other value hides it, so a recycled row
        // is reset either way.
        if (mediaItemAnime.getPremiumFlag() == 1) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        // The bar shows half the rating, so a rating of 8 fills 4 stars, while the text beside it
        // shows the unscaled value.
        binding.ratingBar.setRating(mediaItemAnime.getRating()/2.0f);
        binding.ratingCountText.setText(String.valueOf(mediaItemAnime.getRating()));
        AppUtils.loadImage(context, binding.posterImage, mediaItemAnime.getPosterUrl());
        binding.genresText.setText(mediaItemAnime.getOverview());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same generated binding, because viewType is not read.
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new MediaViewHolder(binding);
    }

    /**
     * An inner, non-static holder, so it carries a reference to the enclosing adapter; the
     * listeners built in onBindViewHolder receive it and use it to reach the adapter's context and
     * data.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter under the names the row listeners read. */
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        public static final int VIEW_TYPE = 0;
        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
