// Stand-in for the Cast SDK's CastStateListener (a device, not rebuilt).
package com.google.android.gms.cast.framework;

/** Told when devices appear or a session connects or ends (1 = no devices, 2 = not connected,
 * 4 = connected). */
public interface CastStateListener {

    void onCastStateChanged(int newState);
}
