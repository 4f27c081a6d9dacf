package series;

import episodes.Season;

import java.util.List;

/**
 * The episodes of a season.
 */
public final class EpisodesResponse {
    private List<Season> episodes;

    public final List<Season> getEpisodes() {
        return this.episodes;
    }
}
