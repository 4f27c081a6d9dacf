package app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;

import cache.CacheStrategy;
import app.databinding.CardItemBinding;
import images.ImageLoader;
import repository.ApiRepository;
import shapes.CardStyle;
import subtitles.Subtitle;
import app.ui.ItemNavigator;

/**
 * Genre grid adapter. Each card shows a Subtitle's title and image and opens it on click.
 */
public final class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.DiscoverViewHolder> {
    public final ApiRepository repository;
    public final ItemNavigator navigator;
    public List<Subtitle> items;
    public Context context;
    public final q0_2<String> selectedTitle = new q0_2<>();

    public DiscoverAdapter(ApiRepository repository, ItemNavigator navigator) {
        new q0_2<>();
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
        // A null list counts as empty, so the adapter can be attached before genres arrive.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(DiscoverViewHolder holder, int position) {
        // Only called for positions below getItemCount(), so items is non-null here.
        Subtitle subtitle = items.get(position);
        CardItemBinding b1 = holder.binding;

        b1.titleView.setText(subtitle.getTitle());

        // The image is center-cropped, cached on disk in all forms, and shows the placeholder
        // until loaded.
        ImageLoader.with(context).asBitmap().load(subtitle.getImage()).centerCrop()
                .placeholder(R.drawable.discover_placeholder).diskCacheStrategy(CacheStrategy.ALL).into(b1.imageView);

        b1.cardView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(13, holder, subtitle));
    }

    public final class DiscoverViewHolder extends RecyclerView.ViewHolder {

        public final CardItemBinding binding;

        public final CardStyle.Options imageOptions;

        public DiscoverViewHolder(CardItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The options are built once per holder, with radius 12 for both axes, and reused
            // across binds.
            CardStyle.Options.Builder builder = new CardStyle.Options.Builder();
            builder.rounded = true;
            builder.setRadius(12);
            builder.radiusX = 12;
            builder.radiusY = 12;

            this.imageOptions = builder.build();
        }

    }
}
