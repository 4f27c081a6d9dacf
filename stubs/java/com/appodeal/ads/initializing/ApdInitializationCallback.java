// Stand-in for Appodeal's ApdInitializationCallback (ad SDK, not rebuilt).
package com.appodeal.ads.initializing;

import java.util.List;

/** Receives the end of Appodeal's initialisation and its errors (none in the stand-in). */
public interface ApdInitializationCallback {

    void onInitializationFinished(List<Object> errors);
}
