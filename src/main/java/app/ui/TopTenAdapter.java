/*
 * Binds a ranked list of MediaItem2 to cards inflated from the item_toptten layout in a
 * RecyclerView. Each card shows a rank, premium label, name, optional info block, subtitle badge,
 * rating, vote count and poster, plus a click listener built from the holder and item. Context and
 * items are set from outside, and a null list shows as zero rows.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.MovieDetailBaseBinding;
import media.MediaItem2;

public final class TopTenAdapter extends RecyclerView.Adapter<TopTenAdapter.RankViewHolder> {
    public Context context;
    public List<MediaItem2> items;

    public final class RankViewHolder extends RecyclerView.ViewHolder {
        public final MovieDetailBaseBinding binding;

        public RankViewHolder(MovieDetailBaseBinding movieDetailBaseBinding) {
            super(movieDetailBaseBinding.getRoot());
            this.binding = movieDetailBaseBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RankViewHolder holder, int position) {
        MediaItem2 item = this.items.get(position);
        MovieDetailBaseBinding binding = holder.binding;
        // The rank is one-based: position 0 shows 1 and position 9 shows 10.
        binding.rankText.setText("" + (position + 1));
        if (item.getPremiumLabel() != null) {
            binding.premiumText.setText(item.getPremiumLabel());
        } else {
            binding.premiumText.setVisibility(View.GONE);
        }

        binding.descriptionText.setText(item.getName());
        // Only a showInfo of 1 changes the info block, making it visible.
        if (item.getShowInfo() == 1) {
            binding.infoLayout.setVisibility(View.VISIBLE);
        }

        if (item.getSubtitled() == 1) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        binding.descriptionText.setText(item.getName());
        binding.rootLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(6, holder, item));
        if (item.getSubtitled() == 1) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        // The star bar gets half the vote average, so 7.0 becomes 3.5 stars.
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
        binding.ratingCountText.setText(String.valueOf(item.getVoteAverage()));
        AppUtils.loadImage(this.context, binding.posterImage, item.getPosterPath());
    }

    // RecyclerView calls this method to create each item view.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because RecyclerView attaches item views itself.
        MovieDetailBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_toptten, parent, false);
        return new RankViewHolder(binding);
    }
}
