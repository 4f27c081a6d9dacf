/*
 * Handles the in-app player button of the quality-chooser dialog. When clicked, it takes the
 * QualityOption at the stored position, opens the series player with that option's url and the
 * stored episode, series and season data, and then hides the dialog. The position and list are
 * fixed when the dialog is built, so the click plays the option that was chosen at that time.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;
import app.model.stream.HomeContent;

import com.branodex.ui.seriedetails.QualityPickerCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements View.OnClickListener {

    public final QualityPickerCallback seriesDetails;
    public final ArrayList streamList;
    public final int position;
    public final EpisodeInfo episodeData;
    public final HomeContent seriesData;
    public final MediaItem2 seasonData;
    public final Dialog dialog;

    public StreamChoiceClickListener(final QualityPickerCallback qualityPickerCallback, final ArrayList list, final int position, final EpisodeInfo episodeInfo, final HomeContent homeContent, final MediaItem2 mediaItem2, final Dialog dialog) {
        this.seriesDetails = qualityPickerCallback;
        this.streamList = list;
        this.position = position;
        this.episodeData = episodeInfo;
        this.seriesData = homeContent;
        this.seasonData = mediaItem2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final QualityPickerCallback seriesDetails = this.seriesDetails;
        final ArrayList streamList = this.streamList;
        final int position = this.position;
        final EpisodeInfo episodeData = this.episodeData;
        final HomeContent seriesData = this.seriesData;
        final MediaItem2 seasonData = this.seasonData;
        final Dialog dialog = this.dialog;
        // The activity is reached through the callback's owner. The list entry is cast to
        // QualityOption, so an element of another type throws here before the dialog is hidden.
        SerieDetailsActivity.openPlayerWithUrl(seriesDetails.owner.activity, ((QualityOption) streamList.get(position)).url, episodeData, seriesData, seasonData);
        // hide() takes the dialog off screen without dismissing it, so it is not torn down and
        // dismiss listeners do not run.
        dialog.hide();
    }
}
