package app.ads;

/**
 * The answer of GET ads.
 */
public final class AdsResponse {
}
