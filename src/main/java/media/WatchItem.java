/*
 * Holds one list entry's ids, poster path, title and optional type; the four-argument constructor
 * leaves type null, and the five-argument one chains to it before setting type.
 */
package media;

/**
 * An entry of the user's list kept on the device.
 */
public final class WatchItem {
    private String id;
    private String title;
    private String posterPath;
    private String tmdbId;
    private String type;

    public WatchItem(String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }

    public WatchItem(String id, String tmdbId, String posterPath, String title, String type) {
        this(id, tmdbId, posterPath, title);
        this.type = type;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the title, the same value getTitle gives.
     */
    public final String getName() {
        return this.title;
    }

    public final String getTitle() {
        return this.title;
    }
}
