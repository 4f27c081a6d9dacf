/*
 * Holds the backdrop path, release date, status, title, title id and type of one upcoming title,
 * and exposes each of them only through a getter.
 */
package upcoming;

/**
 * An upcoming title the upcoming screen lists and opens.
 */
public final class UpcomingTitle {
    private String backdropPath;
    private String releaseDate;
    private String status;
    private String title;
    /**
     * This is a boxed Integer, so the title id can be null, unlike the primitive int id of
     * UpcomingItem, which defaults to 0.
     */
    private Integer titleId;
    private String type;

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getTitleId() {
        return this.titleId;
    }

    public final String getType() {
        return this.type;
    }
}
