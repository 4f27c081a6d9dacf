package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;

import java.util.ArrayList;

import extractor.AdDialogBuilder;
import episodes.EpisodeItem;
import episodes.Season;
import quality.QualityOption;

/**
 * Receives the links AdDialogBuilder resolved for one episode. When show is set, the user picks a
 * link by its label. Otherwise the first link plays, with metadata from the episode video at
 * index.
 */
public final class QualitySelectCallback implements AdDialogBuilder.ActionPresenter {
    public final Context context;
    public final Season episode;
    public final EpisodeAdapter.EpisodeViewHolder provider;
    public final int position;
    public final int index;

    public QualitySelectCallback(EpisodeAdapter.EpisodeViewHolder provider, Context context, Season episode, int position, int index) {
        this.provider = provider;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onResult(ArrayList<QualityOption> links, boolean show) {
        if (show) {
            Context context = this.context;

            // A null list shows a "NULL" toast and no dialog.
            if (links != null) {
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                AlertDialog.Builder server = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                server.setTitle(context.getString(R.string.select_qualities));
                server.setCancelable(true);

                // The picked row, position and index are passed on to ServerSelectListener.
                server.setItems(qualities, new ServerSelectListener(QualitySelectCallback.this, episode, links, position, index));

                server.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // With show false the list must be non-empty. The URL comes from the links, but the
            // video metadata comes from the episode's videos at index.
            String url = links.get(0).url;
            final Season roll = episode;
            EpisodeItem player = roll.getVideos().get(index);
            provider.startPlayback(position, roll, player, url);

        }
    }


    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }

}
