/*
 * RecyclerView adapter that fills the item_pinned row layout for each MediaItem2 in items and
 * loads posters with context. onBindViewHolder resets and then sets the badge, new marker, title,
 * premium marker and halved rating. It wires click and long-click handlers picked by the item's
 * type and passes each handler the view holder and the item. The holder is an inner class, so
 * handlers reach this adapter through it. items and context are public and set by the caller; a
 * null list gives zero rows.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import app.ads2.AppUtils;
import app.databinding.MovieItemBinding;
import media.MediaItem2;

import java.util.List;

/** @noinspection ALL*/
public final class PinnedItemAdapter extends RecyclerView.Adapter {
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
        PinnedViewHolder viewHolder = (PinnedViewHolder) holder;
        MediaItem2 item = this.items.get(position);
        // The badge goes into genresText, and visibility is set in both branches so a reused row
        // does not keep an old badge.
        if (item.getBadge() != null) {
            viewHolder.binding.genresText.setText(item.getBadge());
            viewHolder.binding.genresText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.genresText.setVisibility(View.GONE);
        }
        // Hidden first, so the info layout shows only for anime and serie items with new flag 1,
        // whatever the row showed before.
        viewHolder.binding.infoLayout.setVisibility(View.GONE);
        // getType must be non-null, because equals is called on it. "anime" and "serie" each get
        // their own handlers. Any other type falls to the last branch, which uses
        // ServerLongClickListener, as MediaListAdapter2 does for movies.
        if (item.getType().equals("anime")) {
            viewHolder.binding.yearText.setText(item.getTitle());
            if (item.getNewFlag() == 1) {
                viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
            }
            viewHolder.binding.container.setOnLongClickListener(new ItemLongClickListener(viewHolder, item, 3));
            viewHolder.binding.container.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(6, viewHolder, item));
        } else if (item.getType().equals("serie")) {
            viewHolder.binding.yearText.setText(item.getTitle());
            if (item.getNewFlag() == 1) {
                viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
            }
            viewHolder.binding.container.setOnLongClickListener(new EpisodeLongClickListener(viewHolder, item, 3));
            viewHolder.binding.container.setOnClickListener(new com.stripe.android.view.a_2( 9, viewHolder, item));
        } else {
            viewHolder.binding.container.setOnLongClickListener(new ServerLongClickListener(viewHolder, item, 3));
            viewHolder.binding.container.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2( 9, viewHolder, item));
            viewHolder.binding.yearText.setText(item.getTitle());
        }
        // Premium flag 1 shows titleText and any other value hides it.
        if (item.getPremiumFlag() == 1) {
            viewHolder.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.titleText.setVisibility(View.GONE);
        }
        // The bar gets half the rating, so 7 shows 3.5 stars, while viewsText shows the unscaled
        // value.
        viewHolder.binding.ratingBar.setRating(item.getRating()/2.0f);
        viewHolder.binding.viewsText.setText(String.valueOf(item.getRating()));
        AppUtils.loadImage(this.context, viewHolder.binding.poster, item.getPosterUrl());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself; the result is
        // cast, so item_pinned's generated binding has to be a MovieItemBinding.
        MovieItemBinding binding = (MovieItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_pinned, viewGroup, false);
        return new PinnedViewHolder(binding);
    }

    public final class PinnedViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        /** The adapter this row belongs to, under both names the long-press listeners use. */
        public final PinnedItemAdapter adapter = PinnedItemAdapter.this;
        public final PinnedItemAdapter outer = PinnedItemAdapter.this;
        /** The flag the row handlers read before opening a title. */
        public static final int DEFAULT_FLAG = 0;

        /**
         * The binding's root becomes the item view, so the holder and the binding refer to the
         * same row.
         */
        public PinnedViewHolder(MovieItemBinding movieItemBinding) {
            super(movieItemBinding.getRoot());
            this.binding = movieItemBinding;
        }
    }
}
