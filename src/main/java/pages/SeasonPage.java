/*
 * Holds a page's episode list; the class itself never assigns it.
 */
package pages;

import episodes.Episode;

import java.util.List;

/**
 * A page of episodes.
 */
public final class SeasonPage {
    private List<Episode> episodes;

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }
}
