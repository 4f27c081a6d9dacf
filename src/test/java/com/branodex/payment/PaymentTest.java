/*
 * Drives a paid upgrade end to end. The signed-in free user opens the plans dialog from the home
 * fragment, picks the first plan, and reaches the Payment activity through the intent that tap
 * started. A first PayPal tap with no approved payment must leave getPremium at 0. Only after
 * PayPalButton.approveNextPayment does a second tap record the plan. The start-watching button
 * then leads on, and premium movie 103, which MovieDetailsTest shows as gated for a free user,
 * opens the player.
 */
package com.branodex.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.EasyPlexApp;
import com.branodex.R;
import com.branodex.StandIn;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.payment.Payment;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.checkout.paymentbutton.PayPalButton;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment2;
import app.model.User;
import plans.PlansAdapter;
import standin.StandInServer;

/** Buying a plan with PayPal from the home screen's plans, for the seeded free user. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Shared by the class: started once before its test and stopped once after it.
     */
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
    public void aPayPalPurchasePaysOnlyOnceApprovedAndThenAPremiumMoviePlays() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        // The profile id and name are written with commit before BaseActivity is built, so they
        // are already stored when the activity starts.
        app.preferences.edit().putInt("profile_id", 1).putString("profile_name", "Sam").commit();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getName());
        home.binding.subscribeButton.performClick();
        home.binding.subscribeButton.performClick();
        // Both the dialog and its plans list must exist before the list is read below.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        PlansAdapter plans = (PlansAdapter) list.getAdapter();
        // The holder for view type 0 is created and bound to position 0, the first plan, by hand
        // rather than taken from a laid-out list.
        PlansAdapter.PlanViewHolder monthly = plans.createViewHolder(list, 0);
        plans.bindViewHolder(monthly, 0);
        monthly.binding.planCard.performClick();
        // The plan tap started its activity from main, so the Payment screen is built from the
        // intent recorded on main's shadow.
        Payment payment = Robolectric.buildActivity(Payment.class, shadowOf(main).getNextStartedActivity()).setup().get();

        payment.binding.payPalButton.performClick();
        // Running the main looper's pending tasks lets any reaction to the unapproved tap finish
        // before the premium flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) app.apiService.getUser().blockingFirst().getPremium());

        PayPalButton.approveNextPayment();
        payment.binding.payPalButton.performClick();
        // The start-watching button appears only in the dialog shown after the approved payment,
        // so its presence marks the purchase as done.
        StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching) != null);
        User paid = app.apiService.getUser().blockingFirst();
        assertEquals(1, (int) paid.getPremium());
        assertEquals("Monthly", paid.getPackName());

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching).performClick();
        // The intent the button started is passed to StandIn.follow; the activity it returns
        // serves only as the context of the next intent.
        Activity restarted = StandIn.follow(shadowOf(payment).getNextStartedActivity());
        Intent premiumMovie = new Intent(restarted, MovieDetailsActivity.class)
                .putExtra("movie", app.apiRepository.getMovie("103").blockingFirst());
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, premiumMovie).setup().get();
        StandIn.await(() -> details.binding.moreButton.hasOnClickListeners());
        // The bound details are shown 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        details.binding.moreButton.performClick();
        // Item 0 of the quality list is picked, the same choice MovieDetailsTest makes for a free
        // movie.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
