/*
 * Receives LiveData emissions and uses the integer kind fixed at construction to pick how the held
 * target and the value are cast and handled. Kind 16 rebuilds the cast list of an
 * AnimeDetailsActivity from a CreditsResponse, 19 shows a success dialog or an error dialog for a
 * payment Resource, and 21 refreshes an expired subscription; other kinds are ignored. A
 * mismatched target or value type throws ClassCastException at the cast.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.appcompat.widget.d_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.Resource;

import app.ui.adapters.CastListAdapter;

import com.appodeal.ads.c6_2;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.payment.PaymentStripe;
import com.branodex.ui.settings.SettingsActivity;



import app.credits.CreditsResponse;




import app.settings.handlers.SettingsStateObserver;

import status.FavoriteState;

import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.SpacingDecoration;
import android.view.Window;
import android.view.View;
import android.view.ViewGroup;

/** Forwards LiveData updates to the target selected by {@code kind}. */
public final class WebViewUiChangeObserver implements Observer {
    /**
     * Object updated by onChanged; must have the type the selected case casts it to.
     */
    public final Object target;
    /**
     * Selects the case; only 16, 19 and 21 have handling.
     */
    public final int kind;

    public WebViewUiChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object t = this.target;
        switch (kind) {
          case 16:
            {
                // A new CastListAdapter replaces activity.castAdapter on every emitted
                // CreditsResponse.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) t;
                CreditsResponse castResponse = (CreditsResponse) value;
                (activity.castAdapter = new CastListAdapter(activity.mediaRepository, activity, activity.settingsManager)).setCastList(castResponse.getCast());
                activity.binding.recyclerViewCast.setAdapter(activity.castAdapter);
                activity.binding.recyclerViewCast.setHasFixedSize(true);
                activity.binding.recyclerViewCast.setNestedScrollingEnabled(false);
                activity.binding.recyclerViewCast.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // This runs on every emission, so the SpacingDecoration is added only when the
                // list has no decoration yet.
                if (activity.binding.recyclerViewCast.getItemDecorationCount() == 0) {
                    activity.binding.recyclerViewCast.addItemDecoration(new SpacingDecoration(1, AppUtils.getItemSpacing(activity, 0)));
                }
                return;
            }
          case 19:
            {
                PaymentStripe stripe = (PaymentStripe) t;
                Resource resource = (Resource) value;
                // On success both the form and the loader are hidden so only the dialog remains;
                // any other status restores the form and shows the payment error dialog.
                if (resource.status == Resource.Status.SUCCESS) {
                    stripe.binding.formLayout.setVisibility(View.GONE);
                    stripe.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(stripe);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // setCancelable(false) keeps back presses and outside taps from closing the
                    // dialog.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                    d_2.k(dialog, params);
                    // The width and height written here reach the window only when setAttributes
                    // runs after show().
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new c6_2(stripe, 12));
                    dialog.show();
                    // Applied after show() so the WRAP_CONTENT size is set on the window that is
                    // actually displayed.
                    dialog.getWindow().setAttributes(params);
                } else {
                    stripe.binding.formLayout.setVisibility(View.VISIBLE);
                    stripe.binding.loader.setVisibility(View.GONE);
                    DialogUtils.showPaymentErrorDialog(stripe);
                }
                return;
            }
          case 21:
            {
                SettingsActivity activity = (SettingsActivity) t;
                FavoriteState state = (FavoriteState) value;
                // Same expired check as the settings handling elsewhere, but it registers a
                // SettingsStateObserver with kind 1; each expired value adds another observer.
                if (state.getStatus().equals("expired")) {
                    activity.settingsViewModel.refreshSubscription();
                    activity.settingsViewModel.subscriptionData.observe(activity, new SettingsStateObserver(activity, 1));
                }
                return;
            }
        }
    }
}
