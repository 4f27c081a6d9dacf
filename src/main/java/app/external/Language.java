package app.external;

/**
 * A language the movie-database configuration lists.
 */
public final class Language {
    private String name;

    public final String getName() {
        return this.name;
    }
}
