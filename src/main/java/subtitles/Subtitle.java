/*
 * Holds one track's language, label, image and url. getName and getTitle are both aliases of the
 * label.
 */
package subtitles;

/**
 * A subtitle track of a movie: language, label, image and url.
 */
public final class Subtitle {
    private String image;
    private String label;
    private String language;
    private String url;

    public final String getImage() {
        return this.image;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLanguage() {
        return this.language;
    }

    /**
     * Returns label, the same value as getLabel and getTitle.
     */
    public final String getName() {
        return this.label;
    }

    public final String getTitle() {
        return this.label;
    }

    public final String getUrl() {
        return this.url;
    }
}
