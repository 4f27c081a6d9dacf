/*
 * Reacts to a season chosen in a spinner on the details screen. It flags the change on the
 * AnimeDetailsActivity and reads the SeasonInfo at the selected position from the spinner's own
 * adapter. It then replaces the episode list with a new EpisodeAdapter for that season and shows
 * the season's name in seasonNameText.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.callbacks.EpisodeAdapter;
import media.MediaItem2;
import app.model.season.SeasonInfo;

import com.branodex.ui.animes.AnimeDetailsActivity;

public final class SpinnerItemSelectionListener implements AdapterView.OnItemSelectedListener
{

    // Finals
    public final AnimeDetailsActivity anime;
    public final MediaItem2       activity;

    // Constructor
    public SpinnerItemSelectionListener(AnimeDetailsActivity anime, MediaItem2 activity){

        this.anime = anime;
        this.activity = activity;

    }

    // Function
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id){

        // Android spinners also report their initial selection, so this can run without a user
        // tap; each run sets the flag and rebuilds the adapter.
        anime.seasonChanged = true;
        anime.onSeasonChanged();


        // Get season model
        SeasonInfo season = (SeasonInfo) parent.getItemAtPosition(position);

        // Update recyclerView episodes
        String  seasonId = String.valueOf(season.getId());
        String  seasonName = season.getName();
        String  seasonSlug = season.getSlug();
        anime.binding.seasonNameText.setText(seasonName);
        anime.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(anime));
        anime.binding.recyclerViewEpisodes.setHasFixedSize(true);
        // Same arguments as in SeasonSelectionListener, but no episode count label is updated
        // here.
        anime.episodeAdapter = new EpisodeAdapter(activity.getId()
                , seasonId
                , season.getSeasonNumber()
                , seasonName
                , anime.sharedPreferences
                , anime.prefs
                , anime.settingsManager
                , anime.apiRepository
                , activity.getTitle()
                , activity.getPremium()
                , 2
                , anime.tokenManager
                , anime
                , activity.getPosterPath()
                , anime.media
                , anime.genreName
                , null);
        anime.episodeAdapter.setEpisodes(season.getEpisodes());
        anime.binding.recyclerViewEpisodes.setAdapter(anime.episodeAdapter);
    }

    /**
     * Clearing the selection leaves the current episode list and the season flag unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent){}

}
