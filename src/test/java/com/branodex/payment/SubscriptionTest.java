/*
 * Calls SubscriptionViewModel directly, with no screen. It waits for the plans, records the first
 * plan for the signed-in user through updateSubscription, and then reads the subscription back
 * before and after the server's clock moves 31 days. Each fetch publishes into a LiveData field
 * that the test polls, so every fetch is followed by a wait before its value is read.
 */
package com.branodex.payment;

import static org.junit.Assert.assertEquals;

import com.branodex.EasyPlexApp;
import com.branodex.StandIn;
import com.branodex.ui.viewmodels.SubscriptionViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.LiveData;

import app.api.Resource;
import app.model.User;
import app.model2.SubscriptionPlan;
import standin.StandInServer;

/** A plan recorded after a payment makes the user premium until it expires; expiry ends it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aRecordedPlanLastsItsDurationAndExpiryEndsIt() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        SubscriptionViewModel model = app.viewModelFactory.create(SubscriptionViewModel.class);
        StandIn.await(() -> model.plansData.getValue() != null);
        // Index 0 is the monthly plan, the same one PaymentTest buys.
        SubscriptionPlan monthly = model.plansData.getValue().getPlans().get(0);
        assertEquals("Monthly", monthly.getName());

        LiveData<Resource<User>> recorded = model.updateSubscription(String.valueOf(monthly.getId()), "1",
                monthly.getName(), monthly.getPackDuration());
        StandIn.await(() -> recorded.getValue() != null);
        assertEquals(Resource.Status.SUCCESS, recorded.getValue().status);
        assertEquals(1, (int) app.apiService.getUser().blockingFirst().getPremium());

        model.fetchSubscription();
        StandIn.await(() -> model.subscriptionData.getValue() != null);
        assertEquals("active", model.subscriptionData.getValue().getStatus());

        // 31 days runs past the monthly plan's duration, which is what the expiry checks below
        // expect.
        server.backend.advanceDays(31);
        model.fetchSubscription();
        // subscriptionData still holds the earlier active value, so a wait for non-null would pass
        // at once; the wait is instead for the status to change.
        StandIn.await(() -> "expired".equals(model.subscriptionData.getValue().getStatus()));
        model.fetchExpiredSubscription();
        StandIn.await(() -> model.expiredSubscriptionData.getValue() != null);
        assertEquals(0, (int) model.expiredSubscriptionData.getValue().getPremium());
    }
}
