/*
 * Presents the resolved links of an episode, keeping its own episode, season and link repository
 * instead of reading them from the owner at play time. A quality picked in the dialog goes to
 * StreamListClickListener; the direct path opens the player and then logs the URL with Timber.
 */
package com.branodex.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import app.ads.callbacks.StreamListClickListener;
import app.ads2.AppUtils;
import app.model.stream.HomeContent;

import extractor.AdDialogBuilder;

import com.branodex.R;

import quality.QualityOption;

import media.EpisodeInfo;
import media.MediaItem2;

import java.util.ArrayList;

/**
 * Receives the resolved links of an episode: shows a quality picker when several
 * qualities exist, otherwise opens the player with the only link.
 */
public final class QualityPickerCallback
        implements AdDialogBuilder.ActionPresenter {

    public final SerieDetailsActivity.StreamSelectCallback owner;
    /** The owner under the name the download picker reads. */
    public final SerieDetailsActivity.StreamSelectCallback callback;
    public final HomeContent linkRepository;
    /**
     * Stored at construction, so playback uses the episode and season given by the caller rather
     * than the owner's fields.
     */
    public final EpisodeInfo episodeRepository;
    public final MediaItem2 seasonRepository;

    public QualityPickerCallback(SerieDetailsActivity.StreamSelectCallback owner, HomeContent linkRepository, EpisodeInfo episodeRepository, MediaItem2 seasonRepository) {
        this.owner = owner;
        this.callback = owner;
        this.linkRepository = linkRepository;
        this.episodeRepository = episodeRepository;
        this.seasonRepository = seasonRepository;
    }

    @Override
    public final void onError() {
        AppUtils.showToast(owner.activity.getApplicationContext(), "Error");
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> stream, boolean b) {
        final SerieDetailsActivity.StreamSelectCallback owner = this.owner;

        // A true flag means several qualities are offered; false means the first entry is played
        // directly.
        if (b) {
            if (stream != null) {
                // Labels keep list order, so the clicked index matches the same position in
                // stream, which the click listener also receives.
                CharSequence[] itemsArray = new CharSequence[stream.size()];
                for (int i = 0; i < stream.size(); i++) {
                    itemsArray[i] = stream.get(i).label;
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(owner.activity.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                HomeContent repository = linkRepository;
                EpisodeInfo episode = episodeRepository;
                MediaItem2 season = seasonRepository;

                dialogBuilder.setItems(itemsArray, new StreamListClickListener(this, repository,stream, episode, season));
                dialogBuilder.show();

            }  else {
                // Unlike onError, this toast uses the activity itself as its context rather than
                // the application context.
                AppUtils.showToast(owner.activity, "NULL");

            }
        } else {
            // Only the first option's URL is used, and it is logged after the player has been
            // asked to open.
            SerieDetailsActivity.openPlayerWithUrl(owner.activity, stream.get(0).url, episodeRepository, linkRepository, seasonRepository);
            timber.log.Timber.d("URL IS :%s", stream.get(0).url);
        }
    }
}
