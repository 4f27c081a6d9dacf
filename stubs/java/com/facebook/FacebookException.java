// Stand-in for the Facebook SDK's FacebookException (sign-in service, not rebuilt).
package com.facebook;

/** A Facebook login that failed. */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
