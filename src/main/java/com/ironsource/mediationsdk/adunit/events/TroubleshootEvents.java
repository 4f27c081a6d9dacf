package com.ironsource.mediationsdk.adunit.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.g1_2;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains the logic of troubleshoot events.
 */
public final class TroubleshootEvents extends EventReporter {

    /**
     * Constructor.
     *
     * @param eventSink The eventSink instance for recording the event.
     */
    public TroubleshootEvents(EventSink eventSink) {
        super(eventSink);
    }

    /**
     * Report a load failure as part of the troubleshooting effort.
     *
     * @param errorCode   the error code of the failure
     * @param errorReason the reason of the failure
     */
    public final void troubleshootLoadFailed(final int errorCode,
                                @NonNull final String errorReason) {
        Map<String, Object> data = new HashMap<>();
        data.put("errorCode", errorCode);
        // errorReason is stored as given. Unlike auctionFailed, no empty check is made, so an
        // empty reason is still sent.
        data.put("reason", errorReason);

        sendEvent(EventType.TROUBLESHOOT_LOAD_FAILED, data);
    }

    /**
     * Report a notification error.
     *
     * @param errorCode   the error code of the failure
     * @param errorReason the description of the failure
     * @param serverUrl   sent as ext1
     */
    public final void troubleshootNotificationError(final int errorCode,
                                       @NonNull final String errorReason,
                                       @NonNull final String serverUrl) {
        Map<String, Object> data = new HashMap<>();
        data.put("errorCode", errorCode);
        data.put("reason", errorReason);
        // serverUrl is carried in the generic ext1 field rather than under a key of its own.
        data.put("ext1", serverUrl);

        sendEvent(EventType.TROUBLESHOOT_NOTIFICATION_ERROR, data);
    }

    /**
     * @param userMessage User Message
     */
    public final void troubleshootProviderSettingsMissing(@NonNull final String userMessage) {
        // Only the user message is reported, under "reason". No error code accompanies this event.
        Map<String, Object> data = g1_2.i("reason", userMessage);
        sendEvent(EventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, data);
    }

    /**
     * @param troubleshootInfo troubleshoot info
     * @param reason           reason
     */
    public final void troubleshootBiddingDataMissing(@Nullable final Map<String, Object> troubleshootInfo,
                                        @NonNull final String reason) {
        // "reason" is put first, so a "reason" entry inside troubleshootInfo replaces the reason
        // argument.
        Map<String, Object> data = g1_2.i("reason", reason);

        // Null and empty maps are both skipped. Either way the event is still sent, carrying only
        // the reason.
        if (troubleshootInfo != null && !troubleshootInfo.isEmpty()) {
            data.putAll(troubleshootInfo);
        }

        sendEvent(EventType.TROUBLESHOOT_BIDDING_DATA_MISSING, data);
    }

    /**
     * Reports an error code and text under errorCode and reason, the same layout as
     * troubleshootLoadFailed but with its own event type. The troubleShoot text is sent without an
     * empty check.
     */
    public final void troubleshootAuctionSuccessfulRecoveryError(final int error,
                                                    @NonNull final String troubleShoot) {
        Map<String, Object> data = new HashMap<>();
        data.put("errorCode", error);
        data.put("reason", troubleShoot);

        sendEvent(EventType.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedInitSuccess(@NonNull final String reason) {
        // This method and the troubleshootUnexpected* methods that follow differ only in event
        // type. Each one sends a single "reason" entry and nothing else.
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedInitFailed(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedAuctionSuccess(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedAuctionFailed(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedLoadSuccess(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedReloadSuccess(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedLoadFailed(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedReloadFailed(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedShowFailed(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedClosed(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_CLOSED, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedTimeout(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootUnexpectedOpened(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_UNEXPECTED_OPENED, data);
    }

    /**
     * @param reason reason
     */
    public final void troubleshootInternalError(@NonNull final String reason) {
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_INTERNAL_ERROR, data);
    }

    /**
     * Report a waterfall overhead.
     *
     * @param reason the reason of the overhead
     */
    public final void troubleshootingWaterfallOverhead(@NonNull final String reason) {
        // Same single-reason layout as the unexpected-state reports. Only the event type tells an
        // overhead apart from those.
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOTING_WATERFALL_OVERHEAD, data);
    }

    /**
     * Report an expired ad.
     *
     * @param reason the reason for the expiry.
     */
    public final void troubleshootAdExpired(@NonNull final String reason) {
        // The expiry reason is the only field sent. No placement or auction id is attached to this
        // event.
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOT_AD_EXPIRED, data);
    }

    /**
     * Report an exception during a banner reload.
     *
     * @param reason the reason for the exception.
     */
    public final void troubleshootingBnReloadException(@NonNull final String reason) {
        // Like troubleshootAdExpired, this carries just the reason text, with no placement or
        // auction id.
        Map<String, Object> data = g1_2.i("reason", reason);
        sendEvent(EventType.TROUBLESHOOTING_BN_RELOAD_EXCEPTION, data);
    }
}
