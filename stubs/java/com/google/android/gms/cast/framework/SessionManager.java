// Stand-in for the Cast SDK's SessionManager (a device, not rebuilt): one receiver is always in
// reach; startSession() connects to it (the cast button does this, as a test may) and
// endCurrentSession() disconnects.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

/** Holds the current session and tells listeners how it changes. */
public class SessionManager {

    private final CastContext castContext;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;
    private int sessions;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Connects to the stand-in receiver, as picking it in the cast dialog does. */
    public void startSession() {
        if (currentSession != null) {
            return;
        }
        CastSession session = new CastSession("session-" + (++sessions));
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        session.connected = true;
        currentSession = session;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, session.sessionId);
        }
        castContext.notifyCastState();
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        currentSession = null;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
        castContext.notifyCastState();
    }
}
