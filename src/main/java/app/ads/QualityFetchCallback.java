/*
 * Receives the quality links resolved for one episode row. When show is set, it lists them by
 * label in a dialog. Otherwise it starts the first link with the episode's first video.
 * QualityDialogClickListener handles a tap in that dialog and calls back into the provider held
 * here.
 */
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

public final class QualityFetchCallback implements AdDialogBuilder.ActionPresenter {
    public final Context context;
    public final Season episode;
    public final int index;
    public final EpisodeAdapter.EpisodeViewHolder provider;

    public QualityFetchCallback(int index, Context context, Season episode, EpisodeAdapter.EpisodeViewHolder provider) {
        this.provider = provider;
        this.context = context;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onResult(ArrayList<QualityOption> links, boolean show) {
        // With show set, the user picks. Without it, the first link plays immediately.
        if (show) {
            Context context = this.context;

            if (links != null) {
                // Labels are filled in list order, so dialog position i always refers to
                // links.get(i).
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                AlertDialog.Builder server = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                server.setTitle(context.getString(R.string.select_qualities));
                server.setCancelable(true);

                // The listener receives this callback so it can reach the same provider, episode
                // and index when a row is tapped.
                server.setItems(qualities, new QualityDialogClickListener(this, episode, links, index));

                server.show();
            } else {
                // A null list only toasts "NULL". No dialog opens and nothing plays.
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // The list must be non-null and non-empty here, since get(0) has no guard. A null list
            // throws NullPointerException.
            String url = links.get(0).url;
            final Season roll = episode;
            // Video 0 is used whatever this row's index is. The index goes only to startPlayback.
            EpisodeItem player = roll.getVideos().get(0);
            provider.startPlayback(index, roll, player, url);
        }
    }


    @Override
    public void onError() {
        // Failures only toast. No retry or playback follows.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }

}
