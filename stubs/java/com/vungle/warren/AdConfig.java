// Stand-in for Vungle 6's AdConfig (ad SDK, not rebuilt).
package com.vungle.warren;

/** Play settings of a Vungle ad; the stand-in needs none. */
public class AdConfig {
}
