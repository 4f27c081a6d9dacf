/*
 * Lists stream sources in a RecyclerView, one title row per source. Rows are inflated with
 * RowSubtitleBinding, and each bound row receives a click listener built from its holder and the
 * source it shows. The request, host, loader, context and activity fields are public and set from
 * outside. The row callbacks reach them through the holder's adapter reference.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.RowSubtitleBinding;
import streams.StreamSource;
import playback.PlaybackRequest;
import settings.SettingsProvider;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import contract.PlayerHost;

public final class QualityListAdapter extends RecyclerView.Adapter {
    /**
     * Public mutable state, so whoever fills the adapter must set these before rows are clicked.
     */
    public PlaybackRequest request;
    public PlayerHost host;
    public List<StreamSource> items;
    public SettingsProvider loader;
    public Context context;
    /** The player screen, which the source callbacks tell that a request has loaded. */
    public EasyPlexMainPlayer activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemHolder(RowSubtitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        StreamSource item = itemHolder.adapter.items.get(position);
        itemHolder.binding.titleView.setText(item.getTitle());
        // Rebuilt on every bind, so a recycled row always carries the source for its current
        // position.
        itemHolder.binding.titleView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(11, itemHolder, item));
    }

    @Override
    public int getItemCount() {
        List<StreamSource> list = this.items;
        // A null list counts as empty, so the adapter shows zero rows before items is set.
        return list != null ? list.size() : 0;
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the callbacks created for this row.
        public final QualityListAdapter adapter = QualityListAdapter.this;
        /**
         * Both fields refer to the same enclosing adapter instance.
         */
        public final QualityListAdapter outer = adapter;
        public final RowSubtitleBinding binding;

        public ItemHolder(RowSubtitleBinding rowSubtitleBinding) {
            super(rowSubtitleBinding.getRoot());
            this.binding = rowSubtitleBinding;
        }
    }
}
