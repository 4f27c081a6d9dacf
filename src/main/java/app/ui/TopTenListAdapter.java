/*
 * Shows a ranked list of MediaItem2 entries in a RecyclerView, numbering rows from 1 by position.
 * Every bind sets the subtitle, premium badge, rating and poster. The title, rank and click and
 * long-press listeners depend on the entry's type string. Callers assign context and items
 * directly, and a null items list shows no rows.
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
import app.databinding.MovieDetailBaseBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickHandler;

import media.MediaItem2;

import java.util.List;

public final class TopTenListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MediaItem2> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        MovieDetailBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_toptten, viewGroup, false, null);
        return new TopTenViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TopTenViewHolder _viewHolder = (TopTenViewHolder) holder;
        MediaItem2 entry = items.get(position);

        // A missing subtitle is set to GONE, so it takes no space in the row.
        if(entry.getSubtitle() != null) {
            _viewHolder.binding.subtitleText.setText(entry.getSubtitle());
            _viewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            _viewHolder.binding.subtitleText.setVisibility(View.GONE);
        }


        // Only "anime", "movie" and "serie" are handled. Any other type leaves the title, rank and
        // listeners as a recycled row last had them, and a null type throws NullPointerException.
        switch (entry.getType()) {
            case "anime":
                _viewHolder.binding.descriptionText.setText(entry.getTitle());
                // The rank is position plus one, so the third row (position 2) shows "3".
                _viewHolder.binding.rankText.setText(""+(position+1));

                _viewHolder.binding.rootLayout.setOnLongClickListener(new PinnedTitleLongClickListener(_viewHolder,entry));
                _viewHolder.binding.rootLayout.setOnClickListener(new ClickHandler(7,_viewHolder,entry));

                break;
            case "movie":
                _viewHolder.binding.descriptionText.setText(entry.getTitle());
                _viewHolder.binding.rankText.setText(""+(position+1));
                _viewHolder.binding.rootLayout.setOnLongClickListener(new LongPressListener(_viewHolder,entry,0));
                // Movies use the ActionClickListener from app.ui2 with kind 4, while series use
                // the one from app.ui.listeners with kind 5.
                _viewHolder.binding.rootLayout.setOnClickListener(new app.ui2.ActionClickListener(4,_viewHolder,entry));

                break;
            case "serie":
                _viewHolder.binding.descriptionText.setText(entry.getTitle());
                _viewHolder.binding.rankText.setText(""+(position+1));
                _viewHolder.binding.rootLayout.setOnLongClickListener(new TitleLongClickListener(_viewHolder,entry));
                _viewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(5,_viewHolder,entry));

                break;
        }


        // The premium badge shows only when getPremium() is exactly 1.
        if (entry.getPremium() == 1) {
            _viewHolder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            _viewHolder.binding.premiumText.setVisibility(View.GONE);

        }

        // The bar gets half the rating while the count text shows the unhalved value, so a rating
        // of 8 fills four stars.
        float floatRating = entry.getRating() / 2;
        _viewHolder.binding.ratingBar.setRating(floatRating);
        String rateVal = String.valueOf(entry.getRating());
        _viewHolder.binding.ratingCountText.setText(rateVal);

        AppUtils.loadImage(context, _viewHolder.binding.posterImage, entry.getPoster());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class TopTenViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MovieDetailBaseBinding binding;
        /** The adapter this row belongs to, under both names the click listeners use. */
        public final TopTenListAdapter adapter = TopTenListAdapter.this;
        public final TopTenListAdapter outer = TopTenListAdapter.this;
        public TopTenViewHolder(MovieDetailBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
