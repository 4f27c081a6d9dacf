package series;

import episodes.Episode;

import java.util.List;

/**
 * The episodes a series detail screen plays.
 */
public final class SerieDetailsInfo {
    private List<Episode> episodes;

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }
}
