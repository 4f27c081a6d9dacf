/*
 * Shows an Appnext ad error message as a short toast. Type 0 takes its context from the channel
 * holder's adapter; any other type uses the episode details activity as the context.
 */
package app.ui;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

public final class AppnextErrorListener implements OnAdError {
    public final int type;
    public final Object target;

    public AppnextErrorListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void adError(String str) {
        switch (this.type) {
            case 0:
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of throwing.
                Toast.makeText(((ChannelsAdapter.EpisodeListHolder) this.target).adapter.context, "" + str, Toast.LENGTH_SHORT).show();
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                int i = EpisodeDetailsActivity.DEFAULT_FLAG;
                Toast.makeText(episodeDetailsActivity, "" + str, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
