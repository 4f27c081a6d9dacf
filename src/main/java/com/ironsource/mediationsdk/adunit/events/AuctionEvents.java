package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.g1_2;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains the logic of auction events.
 */
public final class AuctionEvents extends EventReporter {

    /**
     * Constructor.
     *
     * @param eventSink The eventSink instance for recording the event.
     */
    public AuctionEvents(EventSink eventSink) {
        super(eventSink);
    }

    /**
     * Report a request for an auction.
     */
    public final void auctionRequest() {
        // Carries no data. The duration is only reported on the success and failure events.
        sendEvent(EventType.AUCTION_REQUEST);
    }

    /**
     * Report a successful auction.
     *
     * @param duration The auction duration.
     */
    public final void auctionSuccess(final long duration) {
        Map<String, Object> data = new HashMap<>();
        // The duration is always sent, including 0, unlike adRewarded, which leaves out a zero
        // duration.
        data.put("duration", duration);

        sendEvent(EventType.AUCTION_SUCCESS, data);
    }

    /**
     * Report a failed auction.
     *
     * @param duration     The auction duration.
     * @param errorCode    The error code for this ad.
     * @param errorMessage The error message for this ad, sent only if not empty.
     */
    public final void auctionFailed(final long duration,
                       final int errorCode,
                       @Nullable final String errorMessage) {
        Map<String, Object> data = new HashMap<>();
        data.put("duration", duration);
        data.put("errorCode", errorCode);

        // A null or empty message drops "reason" entirely, while errorCode is always present.
        if (!TextUtils.isEmpty(errorMessage)) {
            data.put("reason", errorMessage);
        }

        sendEvent(EventType.AUCTION_FAILED, data);
    }

    /**
     * @param auctionId The auction's Id.
     */
    public final void auctionRequestWaterfall(@NonNull final String auctionId) {
        // The auction id goes under "ext1" here and in auctionResultWaterfall, but adUnitCapped
        // sends it under "auctionId".
        Map<String, Object> data = g1_2.i("ext1", auctionId);
        sendEvent(EventType.AUCTION_REQUEST_WATERFALL, data);
    }

    /**
     * @param auctionId The auction's Id.
     */
    public final void auctionResultWaterfall(@NonNull final String auctionId) {
        Map<String, Object> data = g1_2.i("ext1", auctionId);
        sendEvent(EventType.AUCTION_RESULT_WATERFALL, data);
    }

    /**
     * Report that the ad is capped at AdUnit level.
     *
     * @param auctionId The auctionId associated with the ad.
     */
    public final void adUnitCapped(@NonNull final String auctionId) {
        Map<String, Object> data = g1_2.i("auctionId", auctionId);
        sendEvent(EventType.AD_UNIT_CAPPED, data);
    }
}
