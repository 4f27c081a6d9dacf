// Stand-in for the PayPal Checkout SDK's PurchaseUnit (billing, not rebuilt).
package com.paypal.checkout.order;

/** One thing bought in an order: its amount and description. */
public final class PurchaseUnit {

    public final Amount amount;
    public final String description;

    private PurchaseUnit(Amount amount, String description) {
        this.amount = amount;
        this.description = description;
    }

    @Override
    public String toString() {
        return description + ": " + amount;
    }

    /** Collects the amount and the description. */
    public static final class Builder {

        private Amount amount;
        private String description;

        public Builder amount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public PurchaseUnit build() {
            return new PurchaseUnit(amount, description);
        }
    }
}
