/*
 * Reacts to the result of loading stream qualities for an episode row. On failure it plays the
 * first option's URL directly. On success it lists every option's label in an AlertDialog and
 * hands the tapped choice to StreamChoiceClickListener2.
 */
package app.ui;

import android.widget.Toast;

import com.branodex.R;

import app.ui.listeners.StreamChoiceClickListener2;

import extractor.AdDialogBuilder;

import quality.QualityOption;

import episodes.EpisodeItem;

import timber.log.Timber;

import java.util.ArrayList;

public final class QualityPickListener implements AdDialogBuilder.ActionPresenter {
    /**
     * Same object as owner; the callbacks in this class read it under this name.
     */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem media;
    /** The row under the name the player-sheet listeners read. */
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public QualityPickListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem media) {
        this.holder = holder;
        this.media = media;
        this.owner = holder;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isSuccess) {
        EpisodeItem item = media;
        EpisodeAdapter.EpisodeViewHolder viewHolder = holder;

        // The failure path still reads qualities.get(0), so it relies on a non-null list with at
        // least one entry.
        if (!isSuccess) {
            viewHolder.playDirect(0, item, qualities.get(0).url);
            Timber.d("URL IS :%s", qualities.get(0).url);
            return;
        }

        if (qualities != null) {

            // Labels line up with list positions, so a tapped dialog index maps straight back into
            // qualities; three options fill items[0] to items[2].
            CharSequence[] items = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                items[i] = qualities.get(i).label;
            }

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(viewHolder.adapter.context,
                    R.style.MyAlertDialogTheme);

            builder.setTitle(viewHolder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new StreamChoiceClickListener2(1, this, qualities, item));
            builder.show();

        } else {
            Toast.makeText(viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public final void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
