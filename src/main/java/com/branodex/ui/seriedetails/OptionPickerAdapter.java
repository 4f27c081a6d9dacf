/*
 * Binds a list of SeasonGroup entries to rows inflated from item_picker_option and reports each
 * tapped row as its adapter position.
 */
package com.branodex.ui.seriedetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;

import seasons.SeasonGroup;

/**
 * Adapter listing the seasons of the season picker dialog in {@link SerieDetailsActivity}.
 * Each item shows the name of a season; clicks are reported to an optional listener.
 */
public final class OptionPickerAdapter extends RecyclerView.Adapter<OptionPickerAdapter.OptionViewHolder> {

    /**
     * Receives the adapter position of the tapped row, which indexes the same options list the
     * adapter was built with.
     */
    public interface OptionSelectedListener {
        void onOptionSelected(int position);
    }

    public final List<SeasonGroup> options;
    /**
     * Must be assigned before rows are created, because each holder captures the listener when it
     * is built in onCreateViewHolder; a later assignment does not reach holders that already
     * exist.
     */
    @Nullable
    public OptionSelectedListener listener;

    public OptionPickerAdapter(List<SeasonGroup> options) {
        this.options = options;
    }

    @NonNull
    @Override
    public final OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_option, parent, false);
        return new OptionViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        SeasonGroup group = options.get(position);
        // If option_text is missing from the row layout, findViewById yields null and the row
        // stays blank instead of failing.
        if (holder.optionText != null) {
            holder.optionText.setText(group.getName());
        }
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView optionText;

        public OptionViewHolder(@NonNull View itemView, @Nullable OptionSelectedListener listener) {
            super(itemView);
            optionText = itemView.findViewById(R.id.option_text);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at click time rather than bind time, so it follows
                    // changes to the list; taps on a holder that has no adapter position are
                    // dropped.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onOptionSelected(pos);
                    }
                }
            });
        }
    }
}
