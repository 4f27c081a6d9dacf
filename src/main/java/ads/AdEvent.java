package ads;

/** What the in-stream ad schedule asks of the ad controller as playback reaches a break. */
public enum AdEvent {
    MAKE_AD_CALL,
    SHOW_ADS
}
