// Stand-in for the Cast SDK's CastButtonFactory (a device, not rebuilt): the cast menu item
// connects to the stand-in receiver, or disconnects when connected.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

/** Makes a menu item the cast button. */
public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        item.setOnMenuItemClickListener(clicked -> {
            SessionManager sessionManager = CastContext.getSharedInstance(context).getSessionManager();
            if (sessionManager.getCurrentCastSession() == null) {
                sessionManager.startSession();
            } else {
                sessionManager.endCurrentSession(true);
            }
            return true;
        });
        return item;
    }
}
