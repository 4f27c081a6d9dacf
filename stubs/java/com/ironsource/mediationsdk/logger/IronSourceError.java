// Stand-in for ironSource's IronSourceError (ad SDK, not rebuilt).
package com.ironsource.mediationsdk.logger;

/** An ironSource error; the stand-in SDK never reports one. */
public class IronSourceError {
}
