/*
 * Receives the result of a Cast media channel request and logs its status code through Timber only
 * when the request did not succeed; a success is not logged.
 */
package util;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;

import timber.log.Timber;

/** Logs a subtitle style that the cast receiver refused. */
public final class TextTrackResultCallback implements ResultCallback<RemoteMediaClient.MediaChannelResult> {

    @Override
    public final void onResult(RemoteMediaClient.MediaChannelResult result) {
        if (!result.getStatus().isSuccess()) {
            Timber.e("Failed to set the style, status code: %s", result.getStatus().getStatusCode());
        }
    }
}
