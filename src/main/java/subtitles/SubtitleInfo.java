package subtitles;

/**
 * The format of a subtitle.
 */
public final class SubtitleInfo {
    private String format;

    public final String getFormat() {
        return this.format;
    }
}
