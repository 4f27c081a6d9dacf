// Stand-in for the PayPal Checkout SDK's CurrencyCode (billing, not rebuilt): the currencies
// PayPal takes.
package com.paypal.checkout.createorder;

/** The currency of an order's amount; the app picks it by its ISO code. */
public enum CurrencyCode {
    AUD, BRL, CAD, CNY, CZK, DKK, EUR, HKD, HUF, ILS, INR, JPY, MXN, MYR, NOK, NZD, PHP, PLN, GBP,
    RUB, SEK, SGD, CHF, THB, TWD, USD
}
