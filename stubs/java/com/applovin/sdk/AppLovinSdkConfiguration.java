// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (ad SDK, not rebuilt).
package com.applovin.sdk;

/** The configuration the SDK reports after its initialisation. */
public interface AppLovinSdkConfiguration {
}
