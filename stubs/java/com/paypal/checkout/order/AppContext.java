// Stand-in for the PayPal Checkout SDK's AppContext (billing, not rebuilt).
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

/** How the checkout presents itself. */
public final class AppContext {

    public final UserAction userAction;

    private AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    /** Collects the user action. */
    public static final class Builder {

        private UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
