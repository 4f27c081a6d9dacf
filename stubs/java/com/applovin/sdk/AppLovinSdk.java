// Stand-in for the AppLovin SDK's entry class (ad SDK, not rebuilt): only its init listener type.
package com.applovin.sdk;

/** The AppLovin SDK. */
public final class AppLovinSdk {

    private AppLovinSdk() {
    }

    /** Receives the end of the SDK's initialisation. */
    public interface SdkInitializationListener {

        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
