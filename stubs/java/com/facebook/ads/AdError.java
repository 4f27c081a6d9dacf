// Stand-in for Facebook Audience Network's AdError (ad SDK, not rebuilt).
package com.facebook.ads;

/** An Audience Network error; the stand-in SDK never reports one. */
public class AdError {
}
