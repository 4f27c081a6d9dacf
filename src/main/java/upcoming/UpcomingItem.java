/*
 * Holds the id, title, poster path and release date of one upcoming entry, and exposes each of
 * them only through a getter.
 */
package upcoming;

/**
 * An entry of the home screen's upcoming row.
 */
public final class UpcomingItem {
    private int id;
    private String title;
    private String posterPath;
    private String releaseDate;

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPosterPath() {
        return posterPath;
    }

    public final String getReleaseDate() {
        return releaseDate;
    }
}
