package subtitles;

/**
 * A subtitle the subtitle search finds: the file's name inside its archive, its language and
 * format, and where the archive downloads from.
 */
public final class SubtitleFile {
    private String fileName;
    private String language;
    private String type;
    private String zipLink;

    public final String getFileName() {
        return this.fileName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getType() {
        return this.type;
    }

    public final String getZipLink() {
        return this.zipLink;
    }
}
