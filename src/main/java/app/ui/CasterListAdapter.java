/*
 * Shows cast members in a RecyclerView, one row per CastItem with its name and its image loaded
 * through AppUtils.loadImage. There is no constructor taking context and casters, so callers
 * assign both fields directly, and a null list gives zero rows. Tapping a row goes to a
 * ClickHandler of kind 6 that receives the holder and the item.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import app.ads2.AppUtils;
import app.databinding.ProfileItemBinding;
import app.ui.listeners.ClickHandler;

import credits.CastItem;

import java.util.List;

public final class CasterListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CastItem> casters;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing false keeps the inflated row unattached, because RecyclerView attaches rows
        // itself.
        ProfileItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_popular_casters, viewGroup, false, null);
        return new CasterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CasterViewHolder _viewHolder = (CasterViewHolder) holder;
        CastItem item = casters.get(position);
        _viewHolder.binding.titleView.setText(item.getName());
        AppUtils.loadImage(context, _viewHolder.binding.avatarView,item.getImage());
        // A new listener is set on every bind, so a recycled row acts on the item at its current
        // position.
        _viewHolder.binding.container.setOnClickListener(new ClickHandler(6,_viewHolder,item));
    }

    @Override
    public int getItemCount() {
        return casters != null ? casters.size() : 0;
    }

    public final class CasterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ProfileItemBinding binding;
        /**
         * Gives listeners that hold only the view holder a path back to this adapter.
         */
        public final CasterListAdapter adapter = CasterListAdapter.this;
        public CasterViewHolder(ProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
