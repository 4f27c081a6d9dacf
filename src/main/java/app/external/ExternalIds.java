package app.external;

/**
 * The external ids of a series as the movie-database API returns them.
 */
public final class ExternalIds {
}
