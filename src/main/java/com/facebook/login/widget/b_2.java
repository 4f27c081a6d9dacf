package com.facebook.login.widget;

import android.content.Intent;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.payment.Payment;
import com.branodex.ui.profile.EditProfileActivity;
import com.branodex.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher;

/**
 * App click listeners that the optimiser merged with others into one class (not a Facebook
 * class). Only the cases the app creates are here: 7 opens the review dialog of the anime screen,
 * 11 closes a paid checkout for a fresh start, 13 picks a new avatar (the profile screen uploads
 * it in onActivityResult).
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                new ClickDispatcher(3, activity, activity.media).onClick(view);
                return;
            }
            case 11: {
                Payment payment = (Payment) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            }
            default: {
                EditProfileActivity activity = (EditProfileActivity) target;
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                activity.startActivityForResult(pick, EditProfileActivity.REQUEST_CODE);
            }
        }
    }
}
