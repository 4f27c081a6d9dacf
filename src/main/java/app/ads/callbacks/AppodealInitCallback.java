/*
 * Receives the Appodeal SDK's initialization-finished callback; it reads
 * SerieDetailsActivity.DEFAULT_FLAG into a local and does not read the list it is given.
 */
package app.ads.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = SerieDetailsActivity.DEFAULT_FLAG;
    }
}
