/*
 * Shows media items in a RecyclerView as movie cards. Each row is filled from its MediaItem2, and
 * its click and long-click listeners depend on the item's type. onCreateViewHolder inflates an
 * ItemMovieBinding for each row, onBindViewHolder fills that binding from items at the given
 * position, and getItemCount reports the list size. context and items are public and are set from
 * outside. context is needed for poster loading, and items must be set before any row is bound.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import app.ui2.ActionClickListener;

import java.util.List;

import media.MediaItem2;

public final class EpisodeAdapter2 extends RecyclerView.Adapter {

    public Context context;
    /**
     * May be null, in which case getItemCount returns 0 and no row is ever bound.
     */
    public List<MediaItem2> items;

    /**
     * Holds one row's binding. adapter, outer and episodeAdapter all point to the same enclosing
     * adapter instance.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /** The adapter under the names the row listeners read. */
        public final EpisodeAdapter2 adapter = EpisodeAdapter2.this;
        public final EpisodeAdapter2 outer = EpisodeAdapter2.this;

        public static final int mode = 0;
        public final ItemMovieBinding binding;
        final EpisodeAdapter2 episodeAdapter;

        public EpisodeViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            episodeAdapter = EpisodeAdapter2.this;
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        List<MediaItem2> items = this.items;
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        EpisodeAdapter2 episodeAdapter2 = episodeViewHolder.episodeAdapter;
        // The holder's episodeAdapter is this adapter, so position must be below items.size().
        MediaItem2 item = episodeAdapter2.items.get(position);
        String premuimText = item.getPremiumText();
        String type = item.getType();
        ItemMovieBinding binding = episodeViewHolder.binding;

        // A null premium label hides the view. A non-null label only sets the text and does not
        // change visibility.
        if (premuimText != null) {
            binding.premiumText.setText(item.getPremiumText());
        } else {
            binding.premiumText.setVisibility(View.GONE);
        }

        // Only "movie", "serie" and "anime" set a title and listeners. Any other type sets
        // neither, and the row keeps whatever an earlier bind left.
        switch (type) {
            case "movie" -> {
                binding.rootLayout.setOnLongClickListener(new ItemLongClickListener2(episodeViewHolder, item));
                binding.rootLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(7, episodeViewHolder, item));
                binding.titleText.setText(item.getName());
            }
            case "serie" -> {
                binding.titleText.setText(item.getName());
                binding.rootLayout.setOnLongClickListener(new ParcelLongClickListener(episodeViewHolder, item, 0));
                binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(6, episodeViewHolder, item));
                // The info layout is made visible only when getNewEpisodes is exactly 1. Other
                // values leave its visibility unchanged.
                if (item.getNewEpisodes() == 1) {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                }
            }
            case "anime" -> {
                binding.titleText.setText(item.getName());
                binding.rootLayout.setOnLongClickListener(new LongPressListener(episodeViewHolder, item, 1));
                binding.rootLayout.setOnClickListener(new ActionClickListener(5, episodeViewHolder, item));
                if (item.getNewEpisodes() == 1) {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // Premium items show the subtitle text and all others hide it, so this view is reset on
        // every bind.
        if (item.getPremium() == 1) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        // The vote average is halved for the bar. For example, an average of 7.4 sets a rating of
        // 3.7.
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);

        // Shows the raw average, for example "7.4", not the halved value the bar uses.
        binding.ratingCountText.setText(String.valueOf(item.getVoteAverage()));
        AppUtils.loadImage(episodeAdapter2.context, binding.posterImage, item.getPosterPath());
        binding.genresText.setText(item.getGenreName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemMovieBinding inflate = ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new EpisodeViewHolder(inflate);
    }
}
