/*
 * Receives the resolved stream links for an episode and either shows a quality picker or starts
 * playback directly. It reads the activity, episode and season from the StreamSelectCallback
 * owner. A picked quality goes to SerieStreamListListener together with the link repository and
 * the full option list.
 */
package com.branodex.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import app.ads.callbacks.SerieStreamListListener;
import app.ads2.AppUtils;
import app.model.stream.HomeContent;

import extractor.AdDialogBuilder;

import com.branodex.R;

import quality.QualityOption;

import media.EpisodeInfo;
import media.MediaItem2;

import java.util.ArrayList;

public final class LinksCallback
        implements AdDialogBuilder.ActionPresenter {

    public final SerieDetailsActivity.StreamSelectCallback owner;
    public final HomeContent linkRepository;

    public LinksCallback(SerieDetailsActivity.StreamSelectCallback owner, HomeContent linkRepository) {
        this.owner = owner;
        this.linkRepository = linkRepository;
    }

    @Override
    public final void onError() {
        AppUtils.showToast(owner.activity.getApplicationContext(), "Error");
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> stream, boolean b) {
        final SerieDetailsActivity.StreamSelectCallback owner = this.owner;

        // When b is true the options are offered in a dialog for the user to choose; when false
        // the first entry is played without asking.
        if (b) {
            if (stream != null) {
                // Labels are copied in list order, so the index the dialog reports points to the
                // same entry in stream, which the listener also receives.
                CharSequence[] itemsArray = new CharSequence[stream.size()];
                for (int i = 0; i < stream.size(); i++) {
                    itemsArray[i] = stream.get(i).label;
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(owner.activity.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                HomeContent linkRepository = this.linkRepository;
                EpisodeInfo episodeRepository = owner.episode;
                MediaItem2 seasonRepository = owner.season;

                dialogBuilder.setItems(itemsArray, new SerieStreamListListener(this, linkRepository,stream, episodeRepository, seasonRepository));
                dialogBuilder.show();

            }  else {
                AppUtils.showToast(owner.activity.getApplicationContext(), "NULL");

            }
        } else {
            // The episode and season come from the owner, not from fields of this class.
            SerieDetailsActivity.openPlayerWithUrl(owner.activity, stream.get(0).url, owner.episode, linkRepository, owner.season);
        }

    }
}
