// Stand-in for the AppLovin SDK's entry class (ad SDK, not rebuilt): initialising reports
// finished, on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The AppLovin SDK. */
public final class AppLovinSdk {

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {
        }));
    }

    /** Receives the end of the SDK's initialisation. */
    public interface SdkInitializationListener {

        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
