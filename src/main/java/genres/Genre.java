package genres;

/**
 * A named entry of the browse lists and pickers: a genre, category, network or season, with
 * its id, name and image.
 */
public final class Genre {
    private int id;
    private String image;
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImageUrl() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    /** The name, under the title the genre grid's cards show. */
    public final String getTitle() {
        return this.name;
    }
}
