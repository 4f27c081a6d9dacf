package models;

/**
 * A series entry of the user's list or watch history kept on the device.
 */
public final class SerieMeta {
    private String id;
    private String title;
    private String posterPath;
    private String tmdbId;

    public SerieMeta(String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
