package subtitles;

/**
 * A subtitle file found in a downloaded archive.
 */
public final class SubtitleFile {
    private String fileName;
    private String language;
    private String type;

    public final String getFileName() {
        return this.fileName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getType() {
        return this.type;
    }
}
