// Stand-in for the Cast SDK's CastSession (a device, not rebuilt): the session with the one
// stand-in receiver, whose media client keeps what it was asked to play and queue.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A session with a Cast receiver. */
public class CastSession extends Session {

    final String sessionId;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }
}
