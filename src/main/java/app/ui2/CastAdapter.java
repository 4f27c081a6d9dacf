/*
 * Paged RecyclerView adapter showing cast members as image-and-name tiles, with a click listener
 * built for each bound item. CastDiffCallback lets the paging library tell which items changed
 * between lists. Entry animations play only for positions beyond the highest one animated so far.
 * The attached scroll listener switches the value passed to animateItem from the position to -1
 * once the user first scrolls.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.ads2.AnimationUtil;
import app.ads2.AppUtils;

import credits.CastItem;

import com.branodex.R;

import androidx.paging.PagedListAdapter;

public final class CastAdapter extends PagedListAdapter<CastItem, CastAdapter.CastViewHolder> {
    public static final CastDiffCallback diffCallback = new CastDiffCallback();
    /**
     * Starts at -1 so that position 0 counts as new. It only grows, so scrolling back never
     * replays an animation.
     */
    public int lastAnimatedPosition = -1;
    public final int animationId;
    /**
     * Cleared on the first scroll state change and never set back, so only items bound before any
     * scroll get their position passed.
     */
    public boolean animateItems = true;
    public final Context context;

    public static final class CastDiffCallback extends DiffUtil.ItemCallback<CastItem> {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(CastItem castItem, @NotNull CastItem castItem2) {
            // Content equality depends entirely on CastItem.equals.
            return castItem.equals(castItem2);
        }

        @Override
        public boolean areItemsTheSame(CastItem oldItem, CastItem newItem) {
            // The old id is turned into text and compared with String.equals, which is true only
            // when the new id is a String with the same text. A null old id becomes the text
            // "null".
            return String.valueOf(oldItem.getId()).equals(newItem.getId());
        }
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView imageView;
        public final LinearLayout rootLayout;

        public CastViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.casttitle);
            this.imageView = itemView.findViewById(R.id.itemCastImage);
            this.rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }

    public CastAdapter(FragmentActivity fragment, int animationId) {
        super(diffCallback);
        this.context = fragment;
        this.animationId = animationId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView2, int i) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView2, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(CastViewHolder holder, int i) {
        CastViewHolder castViewHolder = holder;
        // getItem returns null for a placeholder that is not yet loaded, and the holder then keeps
        // whatever it last displayed.
        CastItem item = getItem(i);
        if (item != null) {
            AppUtils.loadImage(this.context, castViewHolder.imageView, item.getImageUrl());
            View view = castViewHolder.itemView;
            // With lastAnimatedPosition at 4, binding position 5 animates it and moves the mark to
            // 5, while rebinding position 3 skips the animation.
            if (i > this.lastAnimatedPosition) {
                AnimationUtil.animateItem(view, animateItems ? i : -1, animationId);
                this.lastAnimatedPosition = i;
            }
            castViewHolder.titleView.setText(item.getName());
            castViewHolder.rootLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(3, this, item));
        }
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_popular_casters, group, false);
        return new CastViewHolder(inflate);
    }
}
