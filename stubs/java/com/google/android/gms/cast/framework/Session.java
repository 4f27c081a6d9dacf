// Stand-in for the Cast SDK's Session (a device, not rebuilt).
package com.google.android.gms.cast.framework;

/** A connection to a receiver device. */
public abstract class Session {

    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
