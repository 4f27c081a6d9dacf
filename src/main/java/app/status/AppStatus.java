package app.status;

/**
 * The licence server's answer as the home screen reads it: the licensed item (data) and the
 * status value that is stored under "brx".
 */
public final class AppStatus {
    private Item data;
    private String value;

    public final Item getData() {
        return data;
    }

    public final String getValue() {
        return value;
    }

    /** The item the answer is about. */
    public static final class Item {
        private Integer id;

        public final Integer getId() {
            return id;
        }
    }
}
