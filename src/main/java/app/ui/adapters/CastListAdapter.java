/*
 * Displays CastItem rows in a RecyclerView, inflating list_item_cast for each and filling in the
 * avatar and name. The showOptions flag, fixed at construction, picks one of two binding modes.
 * With options, the profile path is loaded as given and click and long-press listeners are
 * attached. Without options, the path is prefixed with the settings' image base URL and no
 * listeners are set. setItems and its two aliases replace the whole list and redraw every row.
 */
package app.ui.adapters;

import app.ui.ParcelLongClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;

import app.ads2.AppUtils;

import app.databinding.AbstractUserAvatarBinding;

import settings.SettingsProvider;

import credits.CastItem;

/**
 * Adapter for showing cast members.
 */
public final class CastListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read only in the no-options mode, to get the image base URL.
     */
    public final SettingsProvider appData;
    public final Context context;
    /**
     * Checked on every bind to pick the mode, and never changed after construction.
     */
    public final boolean showOptions;

    /**
     * Null until a setter runs; getItemCount then reports 0 rows.
     */
    public List<CastItem> items;

    public CastListAdapter(SettingsProvider appData, Context context, boolean showOptions) {
        this.appData = appData;
        this.context = context;
        this.showOptions = showOptions;
    }

    public void setItems(List<CastItem> items) {
        this.items = items;
        // Redraws every row, because the list is swapped wholesale with no diff.
        notifyDataSetChanged();
    }

    /** The anime screen's form: the cast list without the options. */
    public CastListAdapter(repository.AuthViewModelHolder repository, Context context, SettingsProvider appData) {
        // The repository argument is not stored or used.
        this(appData, context, false);
    }

    public void setCastList(List<CastItem> items) {
        setItems(items);
    }

    public void setCast(List<CastItem> items) {
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractUserAvatarBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_cast,
                parent,
                false,
                null
        );
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CastViewHolder) holder).bind(items.get(position));
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        /** The adapter under the name the long-press listener reads. */
        public final CastListAdapter adapter = CastListAdapter.this;

        public static final int VIEW_TYPE = 0;

        public final AbstractUserAvatarBinding binding;


        public CastViewHolder(AbstractUserAvatarBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        

		private void bind(CastItem castItem) {
            if (showOptions) {
                // The profile path goes to loadImageFromUrl unchanged, unlike the other mode,
                // which prefixes a base URL.
                AppUtils.loadImageFromUrl(context, binding.avatarImage, castItem.getProfilePath());
                binding.nameText.setText(castItem.getName());

                binding.avatarContainer.setOnClickListener(
                        new com.google.android.material.snackbar.a_2(10, this, castItem));

                binding.avatarContainer.setOnLongClickListener(new ParcelLongClickListener(this, castItem, 1));

            } else {
                // Builds the URL by plain concatenation: base B and path P give B+P with nothing
                // inserted, so any separator must already be in one of them.
                AppUtils.loadImage(context, binding.avatarImage, appData.getSettings().getImageBaseUrl() + castItem.getProfilePath());
                binding.nameText.setText(castItem.getName());

            }
        }
    }
}
