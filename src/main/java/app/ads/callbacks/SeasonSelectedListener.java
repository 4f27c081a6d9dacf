/*
 * Rebuilds the episode list when a season is picked in the details screen's selector.
 * onItemSelected sets dataLoaded and calls runWhenReady. It then builds a new EpisodeAdapter from
 * the chosen season's number, name and air date, the bound MediaItem2 and the activity's shared
 * services, and attaches it with that season's episodes to recyclerViewEpisodes.
 */
package app.ads.callbacks;

import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem2;
import seasons.SeasonGroup;

public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final MediaItem2 episode;

    public SeasonSelectedListener(SerieDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onItemSelected(android.widget.AdapterView<?> adapter, android.view.View view, int position, long id) {
        // These two steps run on every selection, before the new adapter exists.
        activity.dataLoaded = true;
        activity.runWhenReady();
        // The selector's item at position must be a SeasonGroup, or this cast throws
        // ClassCastException.
        SeasonGroup item = (SeasonGroup) adapter.getItemAtPosition(position);
        String episodeNum = String.valueOf(item.getNumber());
        String season = item.getName();
        String air = item.getAirDate();
        // A new layout manager and adapter are created on each selection and replace the previous
        // ones rather than updating them.
        this.activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this.activity));
        this.activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        SerieDetailsActivity host = this.activity;
        host.episodeAdapter = new EpisodeAdapter(episode.getId(), air, episodeNum, season, host.preferences, host.deviceStatus, host.appConfig, host.repository, episode.getName(), episode.getPremium(), 0, host.sessionStore, this.activity, episode.getPosterPath(), this.activity.movie, this.activity.accessToken, this.activity.sourceKey);
        this.activity.episodeAdapter.setItems(item.getEpisodes());
        this.activity.binding.recyclerViewEpisodes.setAdapter(this.activity.episodeAdapter);
    }

    @Override
    public final void onNothingSelected(android.widget.AdapterView<?> adapterView) {
    }
}
