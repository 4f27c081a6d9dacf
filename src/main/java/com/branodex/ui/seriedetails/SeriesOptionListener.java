/*
 * Connects the season picker to the episode list of SerieDetailsActivity and writes directly into
 * the activity's binding and its episodeAdapter field. The season is looked up by position in
 * viewModel.getSeasons(). The positions coming from OptionPickerAdapter must therefore index that
 * same list.
 */
package com.branodex.ui.seriedetails;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.callbacks.EpisodeAdapter;

import com.branodex.R;

import seasons.SeasonGroup;

import media.MediaItem2;

/**
 * Listener invoked when a season is picked in the season dialog. It dismisses the
 * dialog, shows the selected season and fills the episode list for that season.
 */
public final class SeriesOptionListener implements OptionPickerAdapter.OptionSelectedListener {

    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 viewModel;

    public SeriesOptionListener(SerieDetailsActivity activity, @NonNull Dialog dialog, MediaItem2 viewModel) {
        this.activity = activity;
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    @Override
    public final void onOptionSelected(int position) {
        dialog.dismiss();
        activity.contentReady = true;
        activity.runWhenReady();
        MediaItem2 vm = viewModel;
        SeasonGroup selectedGroup = vm.getSeasons().get(position);
        // EpisodeAdapter takes the season number as text; for example, season 2 becomes "2".
        String seasonNumber = String.valueOf(selectedGroup.getSeasonNumber());
        String title = selectedGroup.getName();
        String seasonId = selectedGroup.getSeasonId();
        activity.binding.seasonName.setText(title);
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        // A new adapter is built on every pick, so the previous season's adapter is replaced
        // rather than updated.
        EpisodeAdapter episodeAdapter = new EpisodeAdapter(vm.getId(),
                seasonId, seasonNumber, title, activity.preferences, activity.deviceStatus, activity.appConfig, activity.repository, vm.getTitle(), vm.getPremium(), 0, activity.sessionStore, activity, vm.getBackdropPath(), activity.movie, activity.accessToken, activity.sourceKey);
        // Stored on the activity before setAdapter, so the field and the RecyclerView refer to the
        // same adapter.
        activity.episodeAdapter = episodeAdapter;
        episodeAdapter.setEpisodes(selectedGroup.getEpisodes());
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodeAdapter);
        // Builds the count label; for example, 8 episodes gives "8 " followed by the localized
        // episodes string.
        activity.binding.seasonEpisodesCount.setText(selectedGroup.getEpisodes().size() + " " + activity.getString(R.string.episodes));
    }


}
