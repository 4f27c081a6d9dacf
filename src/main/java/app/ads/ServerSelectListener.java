/*
 * Dialog click handler over a list of quality options: the tapped position picks a QualityOption,
 * and its url goes with the stored index, season and episode to the callback's provider to start
 * playback.
 */
package app.ads;

import android.content.DialogInterface;

import episodes.EpisodeItem;
import episodes.Season;
import quality.QualityOption;

import java.util.ArrayList;

public final class ServerSelectListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback callback;
    public final Season episodes;
    public final ArrayList options;
    public final int index;
    public final int episodeIndex;

    public ServerSelectListener(QualitySelectCallback qualitySelectCallback, Season season, ArrayList arrayList, int index, int episodeIndex) {
        this.callback = qualitySelectCallback;
        this.episodes = season;
        this.options = arrayList;
        this.index = index;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectCallback qualitySelectCallback = this.callback;
        // which must be a valid position in options; the raw list is cast to QualityOption, so any
        // other element type throws ClassCastException.
        String name = ((QualityOption)this.options.get(which)).url;
        Season season = this.episodes;
        // The episode is looked up at click time, so it reflects the season's list as it is then.
        EpisodeItem episodes = season.getEpisodes().get(this.episodeIndex);
        qualitySelectCallback.provider.startPlayback(this.index, season, episodes, name);
    }
}
