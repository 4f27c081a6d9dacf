package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import app.ui.TopTenListAdapter;
import media.MediaItem2;

/**
 * Click handler whose kind fixes the types of target and data. Kind 5: a series of the top-ten row
 * (target the row's TopTenListAdapter.TopTenViewHolder, data its MediaItem2) opens the series
 * details screen with the title under the "movie" extra.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                TopTenListAdapter.TopTenViewHolder holder = (TopTenListAdapter.TopTenViewHolder) target;
                Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem2) data);
                holder.adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
