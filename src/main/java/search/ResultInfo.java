package search;

/**
 * The title and subtitle of a search result.
 */
public final class ResultInfo {
    public String subtitle;
    public String title;
}
