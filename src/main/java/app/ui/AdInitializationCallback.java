package app.ui;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialization callback; nothing here depends on the errors list.
 */
public final class AdInitializationCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        // Only a static read; the initialization result is not used.
        int count = ChannelsAdapter.EpisodeListHolder.count;
    }
}
