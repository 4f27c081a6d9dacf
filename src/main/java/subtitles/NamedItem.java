package subtitles;

/**
 * An entry picked by its name.
 */
public final class NamedItem {
    private String name;

    public final String getName() {
        return this.name;
    }
}
