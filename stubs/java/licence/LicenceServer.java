package licence;

/**
 * Stand-in for the licence server that the home screen asks for the app's licence status (the
 * real one can't be had). It always refuses: its answer names no licensed item (id 0) and the
 * status "refused".
 */
public final class LicenceServer {

    private LicenceServer() {
    }

    /** The answer, as JSON: the item under both "data" and "details", and the status "value". */
    public static String status() {
        return "{\"data\":{\"id\":0},\"details\":{\"id\":0},\"value\":\"refused\"}";
    }
}
