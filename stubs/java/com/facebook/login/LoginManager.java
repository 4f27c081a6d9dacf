// Stand-in for the Facebook SDK's LoginManager (sign-in service, not rebuilt): nobody is logged in;
// a login ends cancelled unless a test has called setNextAccessToken().
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/** Logs in and out of Facebook and tells the registered callback how a login ended. */
public class LoginManager {

    private static LoginManager instance;
    private static AccessToken nextAccessToken;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Test hook: the next login succeeds with this token. Nothing else sets it. */
    public static void setNextAccessToken(AccessToken accessToken) {
        nextAccessToken = accessToken;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** Logs in; the stand-in shows no login screen, so activity may be null. */
    public void logIn(Activity activity, Collection<String> permissions) {
        AccessToken token = nextAccessToken;
        nextAccessToken = null;
        if (callback == null) {
            return;
        }
        if (token == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(token));
        }
    }

    /** The stand-in keeps no session on the device, so there is nothing to clear. */
    public void logOut() {
    }
}
