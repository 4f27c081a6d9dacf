// Stand-in for the Stripe SDK's ApiResultCallback (billing, not rebuilt).
package com.stripe.android;

/** Told the result of a Stripe request. */
public interface ApiResultCallback<ResultType> {

    void onSuccess(ResultType result);

    void onError(Exception e);
}
