/*
 * Applies a season chosen from a picker dialog to the details screen. On selection it closes the
 * dialog and flags the season change on the AnimeDetailsActivity. It then rebuilds the episode
 * list for the season found at that position in the MediaItem2's seasons, replacing the activity's
 * episodeAdapter.
 */
package app.ui.listeners;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.seriedetails.OptionPickerAdapter;

import app.ads.callbacks.EpisodeAdapter;
import media.MediaItem2;
import app.model.season.SeasonInfo;

public final class SeasonSelectionListener implements OptionPickerAdapter.OptionSelectedListener
{

    // Finals
    public final AnimeDetailsActivity anime;
    public final Dialog dialog;
    public final MediaItem2 activity;

    // Constructor
    public SeasonSelectionListener(AnimeDetailsActivity anime, Dialog dialog, MediaItem2 activity){

        this.anime = anime;
        this.dialog = dialog;
        this.activity = activity;

    }

    // Function
    @Override
    public final void onOptionSelected(int position){

        // The dialog is dismissed first, so it is gone even if the later lookups throw.
        dialog.dismiss();

        anime.seasonChanged = true;
        anime.onSeasonChanged();


        // Get season model
        SeasonInfo season = (SeasonInfo) activity.getSeasons().get(position);

        // Update recyclerView episodes
        String  seasonId = String.valueOf(season.getId());
        String  seasonName = season.getName();
        String  seasonSlug = season.getSlug();
        anime.binding.currentSeason.setText(seasonName);
        // A new layout manager and a new adapter are built on every selection, so the old adapter
        // is replaced rather than reused.
        anime.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(anime));
        anime.binding.recyclerViewEpisodes.setHasFixedSize(true);
        // Passes the show's id, title, premium flag and poster together with the season's id,
        // number and name; the 2 and the trailing null are the same for every season.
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
        // Count label: for example, 12 episodes give "12 " followed by the episodes string.
        anime.binding.episodesCount.setText(season.getEpisodes().size() + " " + anime.getString(R.string.episodes));

    }

}
