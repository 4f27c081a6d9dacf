package app.ads2;

/**
 * The app's process-wide playback and backend values. baseUrl is the backend's address (the
 * Retrofit client, the ad web page and the logo read it); it defaults to a server on this machine
 * and the start or a test sets it before the first call. header and userAgent hold the headers of
 * the stream picked last (the screens set them just before a player starts; the external player
 * launchers send userAgent); referer, subtitleUrl and streamCookie likewise. The other fields are
 * the values that the screens copy into the link extractor and the ad dialogs; nothing in the app
 * sets them, so they stay unset unless a start or a test does.
 */
public final class PlayerSettings {

    public static String baseUrl = "http://127.0.0.1:8080/api/";
    /** The app token that the API interceptors send; empty when none is configured. */
    public static String apiToken = "";

    public static String header;
    public static String userAgent;
    public static String referer;
    public static String subtitleUrl;
    public static String streamCookie;

    public static String token;
    public static String extractorKey;
    public static String extractorAgent;
    public static String adId;
    public static String adKey;
    public static String adUnitKey;
    public static String defaultAdType;
    public static String defaultAdUnitId;
    public static String theme;
    public static String themeColor;
    public static String resolverValue;
    public static String EXTRACTOR_KEY;

    private PlayerSettings() {
    }
}
