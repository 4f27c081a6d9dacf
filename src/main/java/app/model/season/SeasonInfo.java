package app.model.season;

import episodes.Season;

import java.util.List;

/**
 * A season of a series: its number, name and episodes.
 */
public class SeasonInfo {
    private List<Season> episodes;
    private String id;
    private String name;
    private String seasonId;
    private String seasonNumber;
    private String slug;

    public final List<Season> getEpisodes() {
        return this.episodes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSeasonId() {
        return this.seasonId;
    }

    public final String getSeasonNumber() {
        return this.seasonNumber;
    }

    public final String getSlug() {
        return this.slug;
    }

    /** The season's name, as the season spinner shows each item. */
    @Override
    public String toString() {
        return this.name;
    }
}
