/*
 * Shows titles as poster cards in a paged grid and, through startRecentCatalogueActivity, fills a
 * bottom sheet with a second instance of itself that a paged network query feeds. Paging hands the
 * adapter lists that DIFF compares by id and type. onBindViewHolder fills each loaded card and
 * gives it a click dispatcher bound to this adapter and the item. The catalogue method casts the
 * context to a lifecycle owner and its application to the app's application class, so it needs a
 * screen context.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;
import app.api.ApiService;
import app.databinding.ItemMovieBinding;
import app.ui.listeners.DialogDismissClickListener2;
import data.paging.PagedCallSource;
import genres.Genre;
import media.MediaItem2;
import android.view.Gravity;

/**
 * The paged grid of titles that the "see all" sheets, the genre and network lists and the search
 * screen show: a tap opens the title's details screen by its type. It also opens a network's or
 * category's catalogue in such a sheet.
 */
public final class ItemNavigator extends PagedListAdapter<MediaItem2, ItemNavigator.ItemViewHolder> {
    /**
     * Two items count as the same title when their ids are equal, and Objects.equals treats two
     * null ids as equal.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return java.util.Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            // Contents match on id and type only, so a changed title, poster or rating under the
            // same id and type does not rebind the card.
            return java.util.Objects.equals(oldItem.getId(), newItem.getId())
                    && java.util.Objects.equals(oldItem.getType(), newItem.getType());
        }
    };

    public final Context context;

    public ItemNavigator(Context context) {
        super(DIFF);
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MediaItem2 item = getItem(position);
        // A null item leaves a recycled holder showing whatever it last bound.
        if (item == null) {
            return;
        }
        ItemMovieBinding binding = holder.binding;
        // The name is used only when the title is null; an empty title is still shown as it is.
        binding.titleText.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        // The bar gets half the vote average (7.4 gives 3.7), while the text beside it shows the
        // raw 7.4.
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
        binding.ratingCountText.setText(String.valueOf(item.getVoteAverage()));
        AppUtils.loadImage(context, binding.posterImage, item.getPosterPath());
        binding.rootLayout.setOnClickListener(new ClickDispatcher(7, this, item));
    }

    /**
     * Opens the titles of a network or category, page by page, in a sheet over the screen (which
     * must be a lifecycle owner, as every screen of the app is).
     */
    public void startRecentCatalogueActivity(Genre category) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.appcompat.widget.d_2.k(dialog, params);
        // These layout values reach the window only through the setAttributes call after show();
        // changing params alone does not apply them.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(category.getName());
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        // A new adapter, so the sheet's list is separate from the grid it was opened from.
        ItemNavigator titles = new ItemNavigator(context);
        // Three columns, and the decoration uses the same span count with 0 dp spacing, which
        // converts to 0 px.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(context, 0)));
        recyclerView.setAdapter(titles);
        com.branodex.EasyPlexApp app = (com.branodex.EasyPlexApp) context.getApplicationContext();
        // The API token from the settings goes with every page request.
        String code = app.settingsProvider.getSettings().apiToken;
        ApiService api = app.apiRepository.api;
        // Twelve titles per page with placeholders off, so the sheet's adapter receives only
        // loaded items.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).build();
        // Each page number the paging source asks for becomes one network request for the
        // category's id as text, for example id 213 sent as "213". The LiveData is observed on the
        // screen's lifecycle, so updates stop when the screen is destroyed, not when the sheet
        // closes.
        new LivePagedListBuilder<>(new PagedCallSource.Factory(page ->
                api.getNetworkMediaShow(String.valueOf(category.getId()), code, page)), config).build()
                .observe((LifecycleOwner) context, titles::submitList);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 0));
        dialog.show();
        // Applies the bottom gravity and full width and height once the dialog is showing.
        dialog.getWindow().setAttributes(params);
    }

    /** Holder for one title card. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public ItemViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
