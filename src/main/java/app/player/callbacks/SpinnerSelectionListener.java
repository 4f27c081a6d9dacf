/*
 * Responds to a season chosen in a spinner by rebuilding the player's horizontal episode list for
 * that season. It records the chosen index on the player, shows the overlay for five seconds and
 * sets the season title. It then installs a new PlayerEpisodeAdapter built from the season, the
 * media id and the player's shared ad and settings objects.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PlayerEpisodeAdapter;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem2;
import seasons.SeasonGroup;
import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final MediaItem2 mediaItem;

    public SpinnerSelectionListener(EasyPlexMainPlayer player, MediaItem2 mediaItem) {
        this.player = player;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored on the player so a reloaded spinner can restore this position; the genre
        // callbacks read it back.
        this.player.selectedGenreIndex = position;
        AppUtils.showOverlay(this.player, true, 5000);
        // The spinner's items must be SeasonGroup objects, or this cast throws.
        SeasonGroup selectedSeason = (SeasonGroup) parent.getItemAtPosition(position);
        String selectedSeasonId = String.valueOf(selectedSeason.getId());
        String seasonTitle = selectedSeason.getTitle();
        String mediaId = String.valueOf(this.mediaItem.getId());
        String imageUrl = selectedSeason.getImageUrl();
        this.player.binding.sourceTitle.setText(selectedSeason.getTitle());
        // The list's layout settings are applied again on each selection, before the adapter is
        // swapped.
        this.player.binding.episodesList.setHasFixedSize(true);
        this.player.binding.episodesList.setNestedScrollingEnabled(false);
        this.player.binding.episodesList.setLayoutManager(new LinearLayoutManager(this.player, LinearLayoutManager.HORIZONTAL, false));
        this.player.binding.episodesList.addItemDecoration(new SpacingDecoration(1, AppUtils.getSpacing(this.player, 0)));
        this.player.binding.episodesList.setItemViewCacheSize(20);
        // A fresh adapter replaces the old one on every selection. The season number is set
        // afterwards, and notifyDataSetChanged runs before the adapter is attached.
        this.player.episodesAdapter = new PlayerEpisodeAdapter(mediaId, imageUrl, selectedSeasonId, seasonTitle, this.player.adsState, this.player.prefs, this.player.settingsProvider, this.player.adHelper, this.player.adsCallbacks, this.player);
        this.player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.player.episodesAdapter.seasonNumber = selectedSeason.getSeasonNumber();
        this.player.episodesAdapter.notifyDataSetChanged();
        this.player.binding.episodesList.setAdapter(this.player.episodesAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Losing the selection only refreshes the overlay; the episode list and the stored index
        // stay as they were.
        AppUtils.showOverlay(this.player, true, 5000);
    }
}
