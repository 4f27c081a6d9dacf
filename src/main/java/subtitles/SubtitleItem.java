/*
 * Describes one picker entry. Only id, name, language and url are set by the constructor.
 * downloadLink, format, path, season and type stay null unless filled by field-level mapping.
 */
package subtitles;

/**
 * A subtitle the subtitle picker offers.
 */
public final class SubtitleItem {
    private String downloadLink;
    private String format;
    private String id;
    private String language;
    private String name;
    private String path;
    private String season;
    private String type;
    private String url;

    /**
     * All four arguments are Strings in the order id, name, language, url, which differs from the
     * field order. Swapped arguments compile without error.
     */
    public SubtitleItem(String id, String name, String language, String url) {
        this.id = id;
        this.name = name;
        this.language = language;
        this.url = url;
    }

    public final String getDownloadLink() {
        return this.downloadLink;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getSeason() {
        return this.season;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }
}
