// Stand-in for ironSource's Placement (ad SDK, not rebuilt).
package com.ironsource.mediationsdk.model;

/** The placement a rewarded video was shown in. */
public class Placement {
}
