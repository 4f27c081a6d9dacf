/*
 * Adapts a list of Genre items into a RecyclerView, where each row shows one item's image and gets
 * a click listener built from its holder and item. The list, context and collaborators are public
 * fields set from outside, and the adapter reads items directly on every count and bind. A caller
 * that replaces or changes items must therefore notify the adapter itself. A paging configuration
 * is built once in the constructor and exposed for callers that page their data.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import repository.ApiRepository;
import app.databinding.RippleImageBinding;
import genres.Genre;
import app.ui.ItemNavigator;

import com.branodex.R;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public final MutableLiveData<String> selectedLabel = new MutableLiveData<>();
    public ItemNavigator imageLoader;
    public Context context;
    public List<Genre> items;
    public ApiRepository itemBinder;
    /**
     * Final and built once, so every caller that reads it gets the same settings.
     */
    public final androidx.paging.PagedList.Config imageConfig;

    public CategoryAdapter() {
        // Placeholders are off, so paged lists hold only loaded items. Page size, prefetch
        // distance and initial load hint are all 12: the first load asks for one page of 12, and
        // the next page is requested when the user scrolls to within 12 items of the loaded end.
        androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        imageConfig = builder.build();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set; with a
        // count of 0, onBindViewHolder is never called.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so items is non-null
        // whenever this runs.
        Genre network = items.get(position);
        AppUtils.loadImage(context, holder.binding.image, network.getImage());
        RippleImageBinding binding = holder.binding;
        // The listener gets the holder and the item bound at this position, so a recycled row gets
        // a listener for its new item instead of the old one.
        binding.rippleLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(8, holder, network));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        RippleImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_category, parent, false, null);
        return new CategoryViewHolder(binding);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;
        public static final int DEFAULT_FLAG = 0, $r8$clinit = 0;
        public final RippleImageBinding binding;
        /**
         * Lets each holder reach the adapter instance that created it.
         */
        public final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryViewHolder(RippleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
