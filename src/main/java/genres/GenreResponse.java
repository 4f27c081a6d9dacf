/*
 * Holds the genre and network lists of a browse reply. getEpisodes, getGenres, getItems and
 * getSeasons all return the one genres list, and only getNetworks reads networks.
 */
package genres;

import java.util.List;

/**
 * The genres, categories or networks list the browse routes return.
 */
public final class GenreResponse {
    private List<Genre> genres;
    private List<Genre> networks;

    public final List<Genre> getEpisodes() {
        return this.genres;
    }

    public final List<Genre> getGenres() {
        return this.genres;
    }

    public final List<Genre> getItems() {
        return this.genres;
    }

    public final List<Genre> getNetworks() {
        return this.networks;
    }

    public final List<Genre> getSeasons() {
        return this.genres;
    }
}
