/*
 * Holds a chosen stream with the item it belongs to. The stream's addresses, episode id and vote
 * average are public fields set directly, while the item's details are private: the constructor
 * fills five and setters four more. Only the link, poster and title can be read back through
 * getters, and the link can be both read and set.
 */
package media;

/**
 * A stream picked for an external player or a download, with what the download list
 * shows of its item.
 */
public final class VideoSource {
    public String episodeId;
    public String link;
    public String subtitleUrl;
    public String url;
    public float voteAverage;
    private String poster;
    private String title;
    private String id;
    private String tmdbId;
    private String type;
    private String backdropPath;
    private String language;
    private String overview;
    private String releaseDate;

    /**
     * Sets only the item's ids, type, title and poster; the public fields start null and
     * voteAverage starts at 0.
     */
    public VideoSource(String id, String tmdbId, String type, String title, String poster) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.type = type;
        this.title = title;
        this.poster = poster;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setOverview(String overview) {
        this.overview = overview;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }
}
