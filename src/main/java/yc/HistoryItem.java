/*
 * Holds one watch history entry: its id, tmdbId, poster path, title, backdrop path and type. All
 * of these are set once by the constructor, and only the title has a getter.
 */
package yc;

/**
 * An entry of the watch history kept on the device.
 */
public final class HistoryItem {
    private String title;
    private String backdropPath;
    private String id;
    private String posterPath;
    private String tmdbId;
    private String type;

    /**
     * The argument order differs from the field order: title comes fourth, after posterPath.
     */
    public HistoryItem(String id, String tmdbId, String posterPath, String title,
            String backdropPath, String type) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.type = type;
    }

    public final String getTitle() {
        return this.title;
    }
}
