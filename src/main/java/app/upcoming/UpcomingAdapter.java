/*
 * Lists upcoming titles from a list that is set directly on the items field. Each card shows the
 * title and release date, hides the premium and subtitle labels, and loads the poster. A tap opens
 * the upcoming-titles screen with the item's id. settingsProvider is not read by the shown code.
 */
package app.upcoming;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import settings.SettingsProvider;
import upcoming.UpcomingItem;

/**
 * The home screen's upcoming row: one card per announced title; a tap opens the title's upcoming
 * screen (extra "upcoming": its id). A null list shows no rows.
 */
public final class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {
    /**
     * Assigned from outside. While it is null, getItemCount reports zero, so onBindViewHolder is
     * never reached.
     */
    public List<UpcomingItem> items;
    public SettingsProvider settingsProvider;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(UpcomingViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so the list is non-null here.
        UpcomingItem item = items.get(position);
        ItemMovieBinding binding = holder.binding;
        binding.titleText.setText(item.getTitle());
        // The card's genres label is reused to show the release date.
        binding.genresText.setText(item.getReleaseDate());
        // Both extra labels are hidden on every bind, so recycled cards never show them.
        binding.premiumText.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);
        AppUtils.loadImage(holder.itemView.getContext(), binding.posterImage, item.getPosterPath());
        // The item is captured at bind time, so each card opens the id it was bound with, even
        // after the holder is reused.
        binding.rootLayout.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), UpcomingTitlesActivity.class).putExtra("upcoming", item.getId())));
    }

    /** Holder for one upcoming card. */
    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public UpcomingViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
