/*
 * RecyclerView adapter that shows genres as cards, each with its title, a centre-cropped image and
 * a click handler. items and context are public fields set from outside the constructor. items may
 * be null, which counts as an empty list. context must be set before the first bind, because
 * Glide.with reads it there. The inner holder wraps the card binding and builds a paging config.
 */
package app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.CardItemBinding;
import com.bumptech.glide.Glide;
import repository.ApiRepository;
import androidx.paging.PagedList;
import genres.Genre;
import app.ui.ItemNavigator;

public final class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.DiscoverViewHolder> {
    public final ApiRepository repository;
    public final ItemNavigator navigator;
    public List<Genre> items;
    public Context context;
    public final MutableLiveData<String> selectedTitle = new MutableLiveData<>();

    public DiscoverAdapter(ApiRepository repository, ItemNavigator navigator) {
        new MutableLiveData<>();
        this.repository = repository;
        this.navigator = navigator;
    }

    @Override
    public DiscoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding binding = CardItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DiscoverViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the adapter can be attached to a RecyclerView before
        // any genres are assigned.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(DiscoverViewHolder holder, int position) {
        // position comes from the RecyclerView and stays below getItemCount, so get cannot run
        // past the list while items is unchanged between count and bind.
        Genre subtitle = items.get(position);
        CardItemBinding b1 = holder.binding;

        b1.titleView.setText(subtitle.getTitle());

        // Glide is bound to the context field rather than the parent view, so a null context fails
        // here; ALL caches both the source and the decoded image on disk.
        Glide.with(context).asBitmap().load(subtitle.getImage()).centerCrop()
                .placeholder(R.drawable.discover_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(b1.imageView);

        // The card click goes to d_2 together with the holder and the genre bound at this moment,
        // so a recycled holder gets a new listener on each bind.
        b1.cardView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(13, holder, subtitle));
    }

    /**
     * Being a non-static inner class, each holder keeps a reference to its adapter, which is what
     * outer exposes.
     */
    public final class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public static final int REQUEST_CODE = 0;
        /** The adapter under the name the genre card handler reads. */
        public final DiscoverAdapter outer = DiscoverAdapter.this;

        public final CardItemBinding binding;

        public final PagedList.Config imageOptions;

        public DiscoverViewHolder(CardItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The paging config is built once per holder, with pages, prefetch and first load of 12, and
            // reused across binds.
            PagedList.Config.Builder builder = new PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);

            this.imageOptions = builder.build();
        }

    }
}
