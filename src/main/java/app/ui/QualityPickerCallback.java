package app.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;

import java.util.ArrayList;

import app.episodes.LatestEpisode;
import extractor.AdDialogBuilder;
import quality.QualityOption;

/**
 * Receives the resolved links of a latest episode's hosted link (EpisodeListAdapter): several
 * qualities open a picker, a single one plays as if it were picked; the pick goes to
 * MultiActionClickListener2 kind 0 (cast popup, player sheet or the player).
 */
public final class QualityPickerCallback implements AdDialogBuilder.ActionPresenter {
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    /** The row under the name the sheet listeners read. */
    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final LatestEpisode episode;

    public QualityPickerCallback(EpisodeListAdapter.EpisodeViewHolder owner, LatestEpisode episode) {
        this.owner = owner;
        this.holder = owner;
        this.episode = episode;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
        MultiActionClickListener2 pick = new MultiActionClickListener2(0, this, episode, links);
        if (!multiple) {
            pick.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, pick);
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
