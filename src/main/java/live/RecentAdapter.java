/*
 * Binds live channels to movie cards: the name, the poster, and a subtitle line shown only for
 * premium channels, with the premium text always hidden. items and context are public fields the
 * caller sets. Binding reads both, so they must be set before the list has rows.
 */
package live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.ItemMovieBinding;
import app.ui2.ActionClickListener;
import media.MediaItem2;

/**
 * The home screen's live TV row: one card per channel; a tap opens the channel's streaming
 * details. A null list shows no rows.
 */
public final class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.RecentViewHolder> {
    public List<MediaItem2> items;
    public Context context;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecentViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecentViewHolder holder, int position) {
        MediaItem2 channel = items.get(position);
        ItemMovieBinding binding = holder.binding;
        binding.titleText.setText(channel.getName());
        binding.premiumText.setVisibility(View.GONE);
        // Only premium 1 shows the line; 0 or 2 both hide it.
        binding.subtitleText.setVisibility(channel.getPremium() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadImage(context, binding.posterImage, channel.getPosterPath());
        // The listener gets the holder and the channel bound now. Each bind replaces it, so a
        // recycled card opens its current channel.
        binding.rootLayout.setOnClickListener(new ActionClickListener(15, holder, channel));
    }

    /** Holder for one channel card and the adapter it belongs to. */
    public final class RecentViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        /**
         * Gives code that holds only a holder, such as that listener, a path to the adapter's
         * items and context.
         */
        public final RecentAdapter outer = RecentAdapter.this;

        public RecentViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
