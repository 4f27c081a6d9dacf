// Stand-in for the IMA SDK's AdEvent (ad SDK, not rebuilt): the event type and ad the player reads.
package com.google.ads.interactivemedia.v3.api;

/** An ad event of an IMA ads manager. */
public interface AdEvent {

    AdEventType getType();

    Ad getAd();

    /** The event types the player handles. */
    enum AdEventType {
        LOADED,
        ALL_ADS_COMPLETED
    }

    /** Receives ad events. */
    interface AdEventListener {

        void onAdEvent(AdEvent event);
    }
}
