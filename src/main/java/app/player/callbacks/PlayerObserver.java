/*
 * A LiveData observer used in two roles, selected by kind. With kind 0 it receives a GenreResponse
 * and loads its episodes into the episode spinner. With any other kind it receives a MediaItem2
 * and builds a fresh QualityListAdapter over the item's video sources for the sources list. The
 * payload type must match the kind, or the cast throws.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.QualityListAdapter;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EpisodeSpinnerListener;

import genres.GenreResponse;
import genres.Genre;
import media.MediaItem2;
import settings.SettingsProvider;
import streams.StreamSource;

import java.util.List;

public final class PlayerObserver implements Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        EasyPlexMainPlayer player = this.player;
        switch (kind) {
            case 0:
                GenreResponse genreResponse = (GenreResponse) obj;
                int genreCode = EasyPlexMainPlayer.REQUEST_CODE;
                List<Genre> list = genreResponse.getEpisodes();
                // An empty episode list leaves the spinner untouched, keeping its previous items
                // and listener.
                if (!list.isEmpty()) {
                    player.binding.episodeSpinner.setItem(list);
                    // Each update resets the selection to the first episode.
                    player.binding.episodeSpinner.setSelection(0);
                    player.binding.episodeSpinner.setOnItemSelectedListener(new EpisodeSpinnerListener(player));
                    return;
                }
                return;
            default:
                MediaItem2 streamSource = (MediaItem2) obj;
                int sourceCode = EasyPlexMainPlayer.REQUEST_CODE;
                List<StreamSource> sources = streamSource.getVideos();
                player.binding.sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.sourcesRecyclerView.setHasFixedSize(true);
                QualityListAdapter qualityListAdapter = new QualityListAdapter();
                // A new adapter is created and stored on the player on every update, replacing any
                // earlier one; setAdapter below reads it back from that field.
                player.qualityListAdapter = qualityListAdapter;
                EasyPlexMainPlayer playerActivity = player.playerActivity;
                SettingsProvider settingsProvider = player.settingsProvider;
                qualityListAdapter.items = sources;
                qualityListAdapter.context = player;
                qualityListAdapter.loader = settingsProvider;
                qualityListAdapter.notifyDataSetChanged();
                // Activity and host are assigned after notifyDataSetChanged but before setAdapter,
                // so they are in place before the list binds any row.
                qualityListAdapter.activity = playerActivity;
                qualityListAdapter.host = playerActivity;
                player.binding.sourcesRecyclerView.setAdapter(player.qualityListAdapter);
                return;
        }
    }
}
