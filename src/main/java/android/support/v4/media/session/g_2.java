package android.support.v4.media.session;

/**
 * App helpers that the optimiser outlined out of paging and text code (not a media-session class).
 */
public final class g_2 {

    private g_2() {
    }

    /** value plus delta; a null value throws on unboxing. */
    public static Integer e(Integer value, int delta) {
        return value + delta;
    }

    /** first, number and last joined, e.g. (" ", 2, "h ") gives " 2h ". */
    public static String f(String first, int number, String last) {
        return first + number + last;
    }
}
