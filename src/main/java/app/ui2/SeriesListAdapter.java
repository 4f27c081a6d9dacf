/*
 * Shows a paged list of titles as posters. Each bound poster loads its image, shows its title,
 * hides its progress bar and gets a ClickHandler of kind 1 for its item. Which rows change between
 * pages is decided by the diff callback shared with CategoryItemsAdapter.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.browse.CategoryItemsAdapter;
import app.databinding.BaseMovieImageBinding;
import app.ui.listeners.ClickHandler;
import media.MediaItem2;

/** A cast member's paged filmography: posters, each opening its title's details screen. */
public final class SeriesListAdapter extends PagedListAdapter<MediaItem2, SeriesListAdapter.SeriesViewHolder> {
    public final Context context;

    public SeriesListAdapter(Context context) {
        // Rows whose items the shared diff callback reports as unchanged are not redrawn when a
        // new paged list arrives.
        super(CategoryItemsAdapter.DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeriesViewHolder(BaseMovieImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        MediaItem2 item = getItem(position);
        // A paged list gives null for a position whose page is not loaded yet. The row is then
        // left as it was last bound.
        if (item == null) {
            return;
        }
        AppUtils.loadImage(context, holder.binding.imageView, item.getPosterPath());
        holder.binding.titleText.setText(item.getTitle());
        // The poster layout has a progress bar, which this list always hides.
        holder.binding.progressBar.setVisibility(android.view.View.GONE);
        // A new handler is made on each bind, so a reused holder always opens its current item.
        holder.binding.getRoot().setOnClickListener(new ClickHandler(1, holder, item));
    }

    /** One filmography poster. */
    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final BaseMovieImageBinding binding;
        public final SeriesListAdapter adapter = SeriesListAdapter.this;

        public SeriesViewHolder(BaseMovieImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
