/*
 * Receives the qualities resolved for an episode row, then either lets the user pick one or plays
 * the first. When displayDialog is true, the quality labels fill an AlertDialog whose taps go to a
 * QualityDialogClickListener built with this callback, the list and the item. Otherwise
 * EpisodeAdapter.EpisodeViewHolder.startPlayback receives the first option's url. The fields
 * handler and holder refer to the same view holder.
 */
package app.ui;

import android.widget.Toast;

import com.branodex.R;

import media.MediaItem2;
import extractor.AdDialogBuilder;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualitySelectionCallback implements AdDialogBuilder.ActionPresenter {
    public final MediaItem2 item;
    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final EpisodeAdapter.EpisodeViewHolder holder;


    public QualitySelectionCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, MediaItem2 mediaItem) {
        this.handler = episodeViewHolder;
        this.holder = episodeViewHolder;
        this.item = mediaItem;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean displayDialog) {
        if (displayDialog) {
            if (list != null) {
                // The labels keep the list's order, so a tapped index maps straight back to
                // list.get(index); three options give dialog indexes 0 to 2.
                CharSequence[] option = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    option[i] = list.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(handler.adapter.context,R.style.MyAlertDialogTheme);
                builder.setTitle(handler.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(option, new QualityDialogClickListener(this,list,item,0));
                builder.show();
            } else {
                Toast.makeText(handler.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch needs a non-null list with at least one option, and it plays only the
            // first URL.
            EpisodeAdapter.EpisodeViewHolder.startPlayback(handler, item,list.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(handler.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
