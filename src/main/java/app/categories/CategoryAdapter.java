/*
 * Shows genres in a RecyclerView as image tiles that open the genre's catalogue when tapped. The
 * row count comes from items. onCreateViewHolder inflates a data-bound tile, and onBindViewHolder
 * loads the genre image into it with Glide and sends clicks to the ItemNavigator. onBindViewHolder
 * reads both the public items and context fields, so both must be set before rows bind. The
 * constructor also builds a paging configuration and a LiveData holder.
 */
package app.categories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RippleImageBinding;
import app.ui.ItemNavigator;

import genres.Genre;

import com.branodex.R;

import com.bumptech.glide.Glide;

import java.util.List;

import repository.ApiRepository;

import androidx.paging.PagedList;

@SuppressLint("NotifyDataSetChanged")
public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * A null list counts as zero rows.
     */
    public List<Genre> items;
    public final ApiRepository apiRepository;
    public final ItemNavigator navigator;
    public final MutableLiveData<String> liveData;
    public final PagedList.Config requestOptions;
    public Context context;

    public CategoryAdapter(final ApiRepository apiRepository, final ItemNavigator navigator) {
        this.liveData = new MutableLiveData<>();
        // Pages hold 12 items, with no placeholders for rows that are not loaded yet.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);

        // Prefetch distance and first load are 12 as well.
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);

        this.requestOptions = builder.build();
        this.apiRepository = apiRepository;
        this.navigator = navigator;
    }

    @Override
    public int getItemCount() {
        // The null check makes an adapter with no items set report zero rows instead of throwing.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Genre category = items.get(position);
        // The image is centre-cropped, and DiskCacheStrategy.ALL keeps both the source and the
        // transformed images in Glide's disk cache.
        Glide.with(context).asDrawable().load(category.getImageUrl()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.binding.image);
        // The lambda captures the genre bound in this call, so a tap opens the genre this row
        // shows.
        holder.binding.rippleLayout.setOnClickListener(view -> navigator.startRecentCatalogueActivity(category));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the returned view itself.
        RippleImageBinding rippleImageBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_category, parent, false);
        return new CategoryViewHolder(rippleImageBinding);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public static final int $r8$clinit = 0;
        public final RippleImageBinding binding;

        public CategoryViewHolder(RippleImageBinding rippleImageBinding) {
            super(rippleImageBinding.getRoot());
            binding = rippleImageBinding;
        }
    }
}
