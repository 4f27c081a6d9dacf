// Stand-in for the IMA SDK's Ad (ad SDK, not rebuilt).
package com.google.ads.interactivemedia.v3.api;

/** An ad of an IMA ad break. */
public interface Ad {

    boolean isSkippable();
}
