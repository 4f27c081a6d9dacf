// Stand-in for Appnext's AppnextAdCreativeType (ad SDK, not rebuilt).
package com.appnext.core;

/** The kind of creative an Appnext ad loaded. */
public enum AppnextAdCreativeType {
}
