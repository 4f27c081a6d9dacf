// Stand-in for the Cast SDK's CastContext (a device, not rebuilt): needs no Play services; one
// instance per application.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/** The app's entry to casting: its session manager and cast-state listeners. */
public class CastContext {

    private static CastContext instance;

    private final Context appContext;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> castStateListeners = new ArrayList<>();

    private CastContext(Context appContext) {
        this.appContext = appContext;
    }

    public static CastContext getSharedInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new CastContext(appContext);
        }
        return instance;
    }

    /** The instance made by getSharedInstance(Context), or null before it. */
    public static CastContext getSharedInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    public int getCastState() {
        return sessionManager.getCurrentCastSession() != null ? 4 : 2;
    }

    /** The stand-in receiver has no volume of its own, so key events go to the app. */
    public boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        return false;
    }

    void notifyCastState() {
        int state = getCastState();
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
            listener.onCastStateChanged(state);
        }
    }
}
