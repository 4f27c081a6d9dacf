package feed;

/**
 * A featured entry of the home screen: an item to open or a link.
 */
public final class FeedItem {
    private Integer id;
    private Integer itemId;
    private String name;
    private String posterPath;
    private String title;
    private String url;
    /** The kind of title: movie, serie, anime or streaming. */
    private String type;

    public final Integer getId() {
        return this.id;
    }

    public final Integer getItemId() {
        return this.itemId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getType() {
        return this.type;
    }
}
