package search;

/**
 * A subtitle the subtitle search API finds.
 */
public final class SearchResult {
    public ResultInfo info;
}
