/*
 * Handles a tap on one of two actions for an episode in a bottom sheet. Action 0 passes the chosen
 * episode and its name to the holder's onLinkSelected. Any other action opens the episode link
 * through AppUtils.openEpisodeLink, using the context and settings manager of the holder's
 * adapter. Both paths hide the sheet afterwards.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import episodes.EpisodeItem;
import episodes.Season;
import app.ads2.AppUtils;
import java.util.Objects;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int action;
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final Season season;
    public final int episodeIndex;
    public final BottomSheetDialog sheet;

    /**
     * Mind the argument order: episodeIndex comes first and the holder comes last, unlike the
     * field order.
     */
    public ItemActionClickListener(int episodeIndex, int action, BottomSheetDialog sheet, Season season, EpisodeAdapter.AnimeAdItemHolder handler) {
        this.action = action;
        this.handler = handler;
        this.season = season;
        this.episodeIndex = episodeIndex;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0: {
                // requireNonNull throws NullPointerException here if handler is null, before any
                // episode is read.
                Objects.requireNonNull(handler);
                // The tapped episode; episodeIndex must be a valid index into the season's
                // episodes.
                EpisodeItem episode = season.getEpisodes().get(episodeIndex);
                String title = episode.getName();
                handler.onLinkSelected(episodeIndex, season, episode, title);
                sheet.hide();
                return;
            }
            default: {
                // The same episodeIndex is used here, so an index outside the season's episodes
                // throws before the sheet is hidden.
                AppUtils.openEpisodeLink(handler.dialogs.context, season.getEpisodes().get(episodeIndex).getName(), season, handler.dialogs.settingsManager);
                sheet.hide();
                return;
            }
        }
    }
}
