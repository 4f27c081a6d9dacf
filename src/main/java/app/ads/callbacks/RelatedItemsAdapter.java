/*
 * Lists related media items in a RecyclerView. Each row is inflated from item_relateds through
 * data binding into a RelatedItemViewHolder. Binding a row sets its title, loads its poster
 * through AppUtils.loadImage, and makes the row open the item through ClickHandler. Callers assign
 * the public items list directly, and a null list counts as empty.
 */
package app.ads.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;

import app.databinding.AbstractMovieItemBinding;
import media.MediaItem2;
import app.ui.listeners.ClickHandler;
import app.ads2.AppUtils;

public final class RelatedItemsAdapter extends RecyclerView.Adapter {
    /**
     * Assigning this field does not notify the RecyclerView; the caller has to do that for a new
     * list to appear.
     */
    public List<MediaItem2> items;

    
    public final class RelatedItemViewHolder extends RecyclerView.ViewHolder {
        
        public static final int DEFAULT_TYPE = 0;
        public final AbstractMovieItemBinding binding;

        public RelatedItemViewHolder(AbstractMovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        List<MediaItem2> list = this.items;
        // A null list reports 0 rows, so the adapter can be attached before any items are
        // assigned.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only RelatedItemViewHolder instances.
        RelatedItemViewHolder relatedItemViewHolder = (RelatedItemViewHolder) holder;
        final MediaItem2 item = items.get(position);
        AbstractMovieItemBinding binding = relatedItemViewHolder.binding;
        Context context = binding.posterImage.getContext();
        final String title = item.getName();
        binding.titleText.setText(title);
        // A new ClickHandler is built on every bind, so a recycled row always opens the item it
        // currently shows. The poster view's context serves both the handler and image loading.
        ClickHandler clickHandler = new ClickHandler(item, context);
        binding.itemLayout.setOnClickListener(clickHandler);
        AppUtils.loadImage(context, binding.posterImage, item.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = AbstractMovieItemBinding.DEFAULT_FLAG;
        // DataBindingUtil finds the binding class for the layout through DataBinderMapperImpl.
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return new RelatedItemViewHolder((AbstractMovieItemBinding) DataBindingUtil.inflate(from, R.layout.item_relateds, parent, false));
    }
}
