/*
 * Adds season and listing fields on top of Episode. Its episode list and its title are not
 * separate data, because they are read from the inherited videos list and name. A Season can be
 * passed wherever an Episode is expected.
 */
package episodes;

import java.util.List;

/**
 * An episode entry as the season and episode routes list it (HomeContent.getEpisodes(),
 * SeasonGroup.getEpisodes()); it extends Episode, the other name callers cast it to.
 */
public final class Season extends Episode {
    private int disabled;
    private int episodeCount;
    private Integer episodeRef;
    private String genre;
    private String identifier;
    /**
     * Behind getImageUrl and getPosterPath. The inherited getPoster still returns the episode's
     * stillPath, which is a different field.
     */
    private String posterPath;
    private String network;
    /**
     * Kept as text, unlike the inherited int episodeNumber.
     */
    private String number;
    private Integer releaseYear;
    private Integer runtime;
    private Integer seasonId;
    private int seasonNumber;
    private Integer seasonRef;
    private Integer tmdbId;
    private int unavailable;

    public final int getDisabled() {
        return this.disabled;
    }

    public final int getEpisodeCount() {
        return this.episodeCount;
    }

    public final Integer getEpisodeRef() {
        return this.episodeRef;
    }

    /**
     * Returns the same list reference as getItems and the inherited getVideos, getStreams and
     * getEpisodeItems.
     */
    public final List<EpisodeItem> getEpisodes() {
        return getVideos();
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getImageUrl() {
        return this.posterPath;
    }

    public final List<EpisodeItem> getItems() {
        return getVideos();
    }

    public final String getNetwork() {
        return this.network;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final Integer getReleaseYear() {
        return this.releaseYear;
    }

    public final Integer getRuntime() {
        return this.runtime;
    }

    public final Integer getSeasonId() {
        return this.seasonId;
    }

    public final int getSeasonNumber() {
        return this.seasonNumber;
    }

    public final Integer getSeasonRef() {
        return this.seasonRef;
    }

    /**
     * Returns the inherited name, because Season has no title field of its own.
     */
    public final String getTitle() {
        return getName();
    }

    public final Integer getTmdbId() {
        return this.tmdbId;
    }

    public final int getUnavailable() {
        return this.unavailable;
    }
}
