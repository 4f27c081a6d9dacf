package series;

import episodes.Season;

import java.util.List;

/**
 * The seasons of a series.
 */
public final class SeasonsResponse {
    private List<Season> seasons;

    public final List<Season> getSeasons() {
        return this.seasons;
    }
}
