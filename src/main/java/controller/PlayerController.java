package controller;

/** What the ad listeners and the resume check read from the player's control state. */
public interface PlayerController {
    /** "1" when the item plays through the alternate (ad-first) path. */
    String getAlternatePlayback();

    String getCurrentMediaId();

    /** 1 when the playing item is premium. */
    Integer getMediaPremium();
}
