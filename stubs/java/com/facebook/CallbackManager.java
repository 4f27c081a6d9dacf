// Stand-in for the Facebook SDK's CallbackManager (sign-in service, not rebuilt): the stand-in
// login shows no screen, so no activity result is ever its own.
package com.facebook;

import android.content.Intent;

/** Routes the login screen's activity result to the registered callbacks. */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Makes callback managers. */
    final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
