/*
 * Passes the tapped episode of a season to the holder's onLinkSelected and then hides the bottom
 * sheet.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import episodes.EpisodeItem;
import episodes.Season;
import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final Season season;
    public final int position;
    public final int episodeIndex;
    public final BottomSheetDialog sheet;

    /**
     * position and episodeIndex differ: position becomes the first argument of onLinkSelected,
     * while episodeIndex selects the episode from the season's list.
     */
    public ItemClickListener(int position, int episodeIndex, BottomSheetDialog sheet, Season season, EpisodeAdapter.AnimeAdItemHolder handler) {
        this.handler = handler;
        this.season = season;
        this.position = position;
        this.episodeIndex = episodeIndex;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        // requireNonNull throws NullPointerException here if handler is null.
        Objects.requireNonNull(this.handler);
        Season season = this.season;
        List<EpisodeItem> items = season.getEpisodes();
        int index = episodeIndex;
        // index must lie within season.getEpisodes(); otherwise get throws
        // IndexOutOfBoundsException and hide is never reached.
        String name = items.get(index).getName();
        this.handler.onLinkSelected(this.position, season, season.getEpisodes().get(index), name);
        this.sheet.hide();
    }
}
