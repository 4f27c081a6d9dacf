package responses;

import media.MediaItem2;

import java.util.List;

/**
 * The items the search route finds.
 */
public final class SearchResponse {
    private List<MediaItem2> results;

    public final List<MediaItem2> getResults() {
        return this.results;
    }
}
