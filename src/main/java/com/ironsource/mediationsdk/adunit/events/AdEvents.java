package com.ironsource.mediationsdk.adunit.events;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.g1_2;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains the logic of Ad events reporting.
 */
public final class AdEvents extends EventReporter {

    /**
     * Constructor.
     *
     * @param eventSink The eventSink instance for recording the event.
     */
    public AdEvents(EventSink eventSink) {
        super(eventSink);
    }

    /**
     * Report a cap.
     */
    public final void sessionCapped() {
        // Sent with no data map, unlike placementCapped, which names the placement.
        sendEvent(EventType.SESSION_CAPPED);
    }

    /**
     * Report the attempt to show an ad.
     *
     * @param activity      The activity associated with the show ad event.
     * @param placementName The name of the placement.
     */
    public final void showAd(Activity activity, @NonNull final String placementName) {
        // The activity is never sent. It only decides whether the ext1 flag below is added, so a
        // null activity still reports the show with just the placement.
        Map<String, Object> data = g1_2.i("placement", placementName);

        // Flag shows that were given an activity
        if (activity != null) {
            // ext1 holds a fixed marker here, while showAdFailed and adClosed put the auction id
            // under the same key. Readers of ext1 must therefore go by the event type.
            data.put("ext1", "init_context_flow");
        }

        sendEvent(EventType.SHOW_AD, data);
    }

    /**
     * Report that the attempt to show an ad succeeded.
     *
     * @param placementName The name of the placement.
     */
    public final void showAdSuccess(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.SHOW_AD_SUCCESS, data);
    }

    /**
     * Report that the attempt to show an ad failed.
     *
     * @param placementName The name of the placement.
     * @param code          The failure code.
     * @param errorMessage  The failure error message.
     * @param auctionId     The auctionId of the ad, sent only if not empty.
     */
    public final void showAdFailed(@Nullable final String placementName,
                      final int code,
                      @NonNull final String errorMessage,
                      @Nullable final String auctionId) {
        // placementName is passed on even when null. Only the auction id below is screened for
        // empty input.
        Map<String, Object> data = g1_2.i("placement", placementName);
        data.put("errorCode", code);
        data.put("reason", errorMessage);
        // TextUtils.isEmpty is true for both null and "", so ext1 is left out in either case
        // rather than sent blank.
        if (!TextUtils.isEmpty(auctionId)) {
            data.put("ext1", auctionId);
        }

        sendEvent(EventType.SHOW_AD_FAILED, data);
    }

    /**
     * Report that the ad unit was closed.
     *
     * @param placementName The name of the placement of the ad.
     * @param auctionId     The auctionId of the ad
     */
    public final void adClosed(@Nullable final String placementName, @Nullable final String auctionId) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        // Same rule as in showAdFailed: a null or empty auction id omits ext1, and the placement
        // is still reported.
        if (!TextUtils.isEmpty(auctionId)) {
            data.put("ext1", auctionId);
        }

        sendEvent(EventType.AD_CLOSED, data);
    }

    /**
     * Report rewarded ad.
     *
     * @param placementName The name of the placement of the ad.
     * @param itemName      The name of the reward.
     * @param itemCount     The amount of the reward for this placement.
     * @param time          The time passed along with the event.
     * @param transId       The transaction id.
     * @param duration      The duration, sent only if non-zero.
     * @param extraData     Extra data added to the event.
     * @param dynamicUserId The dynamic user id, sent only if not empty.
     */
    public final void adRewarded(@Nullable final String placementName, @Nullable final String itemName, final int itemCount,
                    final long time, @Nullable final String transId,
                    final long duration, @NonNull final Map<String, Object> extraData,
                    @Nullable final String dynamicUserId) {
        // The fixed keys go in first, so any of them that also appears in extraData is overwritten
        // by the putAll below. transId is stored even when it is null.
        Map<String, Object> data = m_2.p("placement", placementName, "rewardName", itemName);
        data.put("rewardAmount", itemCount);
        data.put("transId", transId);

        // Zero means "no duration", so a real duration of 0 cannot be told apart from an absent
        // one. Any non-zero value is sent, negative ones included.
        if (duration != 0L) {
            data.put("duration", duration);
        }
        // Entries from extraData replace same-named fields set above. For example, an extraData
        // "rewardAmount" of 5 wins over an itemCount of 1.
        data.putAll(extraData);

        // This is put after putAll, so a non-empty dynamicUserId overrides any "dynamicUserId"
        // coming from extraData. An empty one leaves the extraData value in place.
        if (!TextUtils.isEmpty(dynamicUserId)) {
            data.put("dynamicUserId", dynamicUserId);
        }

        // time is handed to sendEvent as its own argument and is not stored in the data map.
        sendEvent(EventType.AD_REWARDED, data, time);
    }

    /**
     * Report the chance to show an ad.
     *
     * @param hasChance Sent as the status. Value: "true" or "false".
     */
    public final void showAdChance(boolean hasChance) {
        Map<String, Object> data = new HashMap<>();
        // The status goes out as the strings "true" or "false", not as a Boolean value.
        data.put("status", hasChance ? "true" : "false");

        sendEvent(EventType.SHOW_AD_CHANCE, data);
    }

    /**
     * Report that the ad unit was opened.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void adOpened(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.AD_OPENED, data);
    }

    /**
     * Report that the ad unit was clicked.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void adClicked(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.AD_CLICKED, data);
    }

    /**
     * Report that the ad unit started.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void adStarted(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.AD_STARTED, data);
    }

    /**
     * Report that the ad unit ended.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void adEnded(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.AD_ENDED, data);
    }

    /**
     * Report that the ad unit was visible.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void adVisible(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.AD_VISIBLE, data);
    }

    /**
     * Report that the ad unit sent the user out from the application.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void adLeftApplication(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.AD_LEFT_APPLICATION, data);
    }

    /**
     * Report that the ad unit was displayed in a full-screen view.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void adPresentScreen(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.AD_PRESENT_SCREEN, data);
    }

    /**
     * Report that the ad unit was dismissed from a full-screen view.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void adDismissScreen(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.AD_DISMISS_SCREEN, data);
    }

    /**
     * Report that the ad is capped at a placement level.
     *
     * @param placementName The name of the placement of the ad.
     */
    public final void placementCapped(@NonNull final String placementName) {
        Map<String, Object> data = g1_2.i("placement", placementName);
        sendEvent(EventType.PLACEMENT_CAPPED, data);
    }
}
