/*
 * Binds a list of MediaItem2 entries to movie-card rows of a RecyclerView. Each row's title,
 * label, subtitle flag, rating, poster and genre come from its item, and the item's type picks the
 * click and long-click listeners attached to the row. For a type that is none of movie, serie or
 * anime, the binding sets no title or listeners. Creating a holder also sets the shared ad state's
 * visibility from the ads setting.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import app.ads2.AdState;
import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import media.MediaItem2;
import settings.SettingsProvider;

import java.util.List;
import java.util.Locale;

public final class SeriesAdapter extends RecyclerView.Adapter {

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /** The adapter under the names the row listeners read. */
        public final SeriesAdapter adapter = SeriesAdapter.this;
        public final SeriesAdapter outer = SeriesAdapter.this;
        public static final int VIEW_TYPE = 0;
        public static final int DEFAULT_FLAG = 0;

        public static final int defaultPosition = 0;

        public final ItemMovieBinding binding;

        public ItemViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            AdState listener = SeriesAdapter.this.adLoadingState;
            binding.executePendingBindings();

            // Every new holder rewrites the same adapter-wide flag, true only when the ads setting
            // equals 1.
            SeriesAdapter.this.adLoadingState.adVisible.set(SeriesAdapter.this.prefs.getSettings().getAdsEnabled() == 1);
        }
    }

    /**
     * May be null, in which case getItemCount reports zero rows; it and context are public and
     * must be set by the caller before binding.
     */
    public List<MediaItem2> items;
    public Context context;
    public final AdState adLoadingState;

    public final SettingsProvider prefs;


    public SeriesAdapter(SettingsProvider prefs, AdState listener) {
        this.prefs = prefs;
        adLoadingState = listener;
    }

    @Override
    public final int getItemCount() {
        List<MediaItem2> list = items;

        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder dataHolder, int position) {
        ItemViewHolder holder;
        holder = (ItemViewHolder) dataHolder;
        // RecyclerView passes a position below getItemCount, so items is non-null here.
        MediaItem2 item = items.get(position);
        // For right-to-left default locales the genre label gets its mirrored background.
        if (AppUtils.isRtl(Locale.getDefault())) {
            holder.binding.genresText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        if (item.getLabel() != null) {
            holder.binding.premiumText.setText(item.getLabel());
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        String type;
        // The literals come first in each comparison, so a null type skips the movie branch and
        // then matches neither inner case.
        if (!"movie".equals(type = item.getType())) {
            if ("serie".equals(type)) {
                holder.binding.titleText.setText(item.getName());
                holder.binding.rootLayout.setOnLongClickListener(new ItemLongClickListener(holder, item, 2));
                holder.binding.rootLayout.setOnClickListener(
                        new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(5, holder, item));
                // The info layout is only made visible here, for serie and anime items whose badge
                // equals 1.
                if (item.getInfoBadge() == 1) {
                    holder.binding.infoLayout.setVisibility(View.VISIBLE);
                }
            } else if ("anime".equals(type)) {
                holder.binding.titleText.setText(item.getName());
                holder.binding.rootLayout.setOnLongClickListener(new EpisodeLongClickListener(holder, item, 2));
                holder.binding.rootLayout.setOnClickListener(new com.stripe.android.view.a_2(8, holder, item));
                if (item.getInfoBadge() == 1) {
                    holder.binding.infoLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.binding.rootLayout.setOnLongClickListener(new LongClickListener(holder, item, 0));
            holder.binding.rootLayout.setOnClickListener(
                    new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher(9, holder, item));
            holder.binding.titleText.setText(item.getName());
        }

        if (item.getSubtitleFlag() == 1) {
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }

        // The bar gets half the vote average, so an average of 8 shows a rating of 4, while the
        // count text shows the raw average.
        holder.binding.ratingBar.setRating(item.getVoteAverage() / (float) 2);
        holder.binding.ratingCountText.setText(String.valueOf(item.getVoteAverage()));
        AppUtils.loadImage(this.context, holder.binding.posterImage, item.getPosterPath());
        holder.binding.genresText.setText(item.getGenreName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent);
        return new ItemViewHolder(binding);
    }
}
