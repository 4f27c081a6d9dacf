// Stand-in for ironSource's AdInfo (ad SDK, not rebuilt).
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Describes the ad a LevelPlay callback is about. */
public class AdInfo {
}
