// Stand-in for Facebook Audience Network's Ad (ad SDK, not rebuilt).
package com.facebook.ads;

/** An Audience Network ad. */
public interface Ad {
}
