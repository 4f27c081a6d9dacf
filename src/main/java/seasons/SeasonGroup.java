package seasons;

import app.model.season.SeasonInfo;
import episodes.Season;

import java.util.List;

/**
 * A season as MediaItem2.getSeasons() holds it; it extends SeasonInfo, the other name callers
 * cast it to.
 */
public final class SeasonGroup extends SeasonInfo {
    private String imageUrl;
    private int number;

    /** The season's id, under the name the series screen's season spinner reads it by. */
    public final String getAirDate() {
        return getSeasonId();
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final List<Season> getItems() {
        return getEpisodes();
    }

    public final int getNumber() {
        return this.number;
    }

    public final List<Season> getSeasons() {
        return getEpisodes();
    }

    public final String getTitle() {
        return getName();
    }
}
