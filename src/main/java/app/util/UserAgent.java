package app.util;

/** The User-Agent that the app's API interceptors send: the platform's HTTP agent. */
public final class UserAgent {
    private UserAgent() {
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "Android");
    }
}
