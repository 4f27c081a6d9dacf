/*
 * Rebuilds the horizontal episode row whenever a season is chosen in the spinner. It records the
 * chosen index on the player, hides the system UI and reads the SeasonGroup at that index. It then
 * shows the season name, configures the RecyclerView and creates a fresh EpisodeAdapter. The
 * adapter gets the series id, season number, season id and name, plus the player's repositories
 * and managers. Episodes are loaded into it only when the series has at least one season.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.EpisodeAdapter;
import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;
import media.MediaItem2;
import seasons.SeasonGroup;

public final class EpisodeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EpisodeListCallback owner;
    public final MediaItem2 season;

    public EpisodeSelectionListener(EpisodeListCallback owner, MediaItem2 season) {
        this.owner = owner;
        this.season = season;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        EpisodeListCallback owner = this.owner;
        EasyPlexMainPlayer player = owner.player;

        // The index is kept on the player so PlayerSourceObserver can restore the same spinner
        // selection when it refills the spinner.
        player.selectedSeason = position;
        AppUtils.hideSystemUi(player, true, 5000);

        SeasonGroup group = (SeasonGroup) parent.getItemAtPosition(position);

        String seasonId = String.valueOf(group.getId());
        String seasonName = group.getName();
        // The adapter's first argument is the series id from the captured MediaItem2, not the id
        // of the chosen season.
        String curentTitle = String.valueOf(season.getId());
        String ass = group.getSeasonNumber();
        EasyPlexMainPlayer host = owner.player;
        host.binding.seasonNameText.setText(group.getName());
        host.binding.episodesRecyclerView.setHasFixedSize(true);
        host.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        host.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));

        int margin = AppUtils.dpToPx(host, 0);
        host.binding.episodesRecyclerView.addItemDecoration(new SpacingDecoration(3, margin));
        host.binding.episodesRecyclerView.setItemViewCacheSize(8);
        host.episodeAdapter = new EpisodeAdapter(curentTitle, ass, seasonId, seasonName, host.mainPlayer, host.mediaRepository, host.settingsManager, host.authManager, host.historyRepository, host);

        // The check looks at the series' season list, not at the chosen group, so a group whose
        // episode list is empty is still assigned. With no seasons at all, the adapter is attached
        // without episodes being set here.
        if (season.getSeasons() != null && !season.getSeasons().isEmpty()) {
            host.episodeAdapter.episodes = group.getEpisodes();
            host.episodeAdapter.notifyDataSetChanged();
        }

        host.binding.episodesRecyclerView.setAdapter(host.episodeAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
