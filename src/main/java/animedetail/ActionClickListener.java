package animedetail;

import android.os.Bundle;
import android.view.View;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;

import app.ads2.DialogUtils;
import app.ui.listeners.SerieEpisodesFragment;
import media.MediaItem2;

/**
 * Click handler of the anime screen (kind 0, the one kind its caller uses): the episodes button
 * lists the anime's episodes by season for download, as the serie screen's download button does,
 * unless downloads are switched off.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final MediaItem2 media;

    public ActionClickListener(int kind, AnimeDetailsActivity activity, MediaItem2 media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (activity.settings.getSettings().getEnableDownload() == 0) {
            DialogUtils.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));
            return;
        }
        SerieEpisodesFragment fragment = new SerieEpisodesFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("serieDetail", media);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
