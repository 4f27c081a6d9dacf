/*
 * Observes LiveData with two jobs chosen by kind. Kind 0 shows an EpisodeItem's stream links in a
 * vertical list through a new StreamLinkAdapter. Any other kind takes a MediaItem2 and removes
 * every season named "Specials" from its season list. It then fills the season spinner, restores
 * the index stored in player.selectedSeason and installs a SpinnerSelectionListener for later
 * choices.
 */
package app.player.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import app.ads.StreamLinkAdapter;
import episodes.EpisodeItem;
import app.model.link.StreamLink;
import media.MediaItem2;
import seasons.SeasonGroup;

public final class PlayerSourceObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerSourceObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onChanged(Object value) {
        EasyPlexMainPlayer player = this.player;
        switch (kind) {
            case 0: {
                EpisodeItem item = (EpisodeItem) value;

                List<StreamLink> links = item.getStreamLinks();
                player.binding.streamLinksRecyclerView.setLayoutManager(new LinearLayoutManager(player));

                player.binding.streamLinksRecyclerView.setHasFixedSize(true);
                player.streamLinkAdapter = new StreamLinkAdapter();
                EasyPlexMainPlayer host = player.mainPlayer;
                player.streamLinkAdapter.streamLinks = links;

                player.streamLinkAdapter.notifyDataSetChanged();
                player.streamLinkAdapter.mainPlayer = host;
                player.streamLinkAdapter.activity = player;

                player.binding.streamLinksRecyclerView.setAdapter(player.streamLinkAdapter);
                return;
            }

            default: {
                MediaItem2 media = (MediaItem2) value;

                List<SeasonGroup> seasons = media.getSeasons();
                // An Iterator is used so entries can be removed during the walk without a
                // ConcurrentModificationException; removal changes the list returned by
                // getSeasons.
                Iterator<SeasonGroup> iterator = seasons.iterator();

                while (iterator.hasNext()) {
                    SeasonGroup group = iterator.next();

                    // The match is exact and case-sensitive, and a season with a null name throws
                    // NullPointerException here.
                    if (group.getName().equals("Specials")) {
                        iterator.remove();
                    }
                }

                player.binding.seasonSpinner.setItem(seasons);

                // selectedSeason holds the index from the last pick in EpisodeSelectionListener.
                // Because the "Specials" entries were removed first, it is applied to the filtered
                // list.
                player.binding.seasonSpinner.setSelection(player.selectedSeason);
                player.binding.seasonSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(player, media));
            }
        }
    }
}
