package com.appodeal.ads;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;
import app.browse.GenresFragment;
import app.browse.NetworksFragment;
import app.home.UserProfileSubscriber;
import app.model.User;
import app.repository.MailResultObserver;
import app.ui.observer.SwitchObserver;

import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.payment.PaymentStripe;
import com.branodex.ui.profile.EditProfileActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.splash.SplashActivity;

/**
 * App click listeners that the optimiser merged with others into one class (not an Appodeal
 * class). Only the cases the app creates are here: 5 restarts the app from the e-mail notice,
 * 7 and 8 reopen the category picker of the networks and genres screens, 10 leaves the movie
 * screen, 12 leaves a paid Stripe checkout for a fresh start, 13 sends the edited profile and 14
 * opens the login screen from the settings.
 */
public final class c6_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c6_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                UserProfileSubscriber subscriber = (UserProfileSubscriber) target;
                subscriber.fragment.startActivity(new Intent(subscriber.fragment.requireActivity(), SplashActivity.class));
                subscriber.fragment.requireActivity().finish();
                return;
            }
            case 7: {
                NetworksFragment fragment = (NetworksFragment) target;
                fragment.binding.categorySpinner.setVisibility(View.VISIBLE);
                fragment.binding.categorySpinner.performClick();
                return;
            }
            case 8: {
                GenresFragment fragment = (GenresFragment) target;
                fragment.binding.categorySpinner.setVisibility(View.VISIBLE);
                fragment.binding.categorySpinner.performClick();
                return;
            }
            case 10:
                ((MovieDetailsActivity) target).onBackPressed();
                return;
            case 12: {
                PaymentStripe stripe = (PaymentStripe) target;
                stripe.startActivity(new Intent(stripe, SplashActivity.class));
                stripe.finish();
                return;
            }
            case 13: {
                EditProfileActivity activity = (EditProfileActivity) target;
                if (!activity.validation.validate()) {
                    return;
                }
                String name = String.valueOf(activity.binding.nameInput.getText());
                String email = String.valueOf(activity.binding.emailInput.getText());
                // An empty password field keeps the current password (null leaves it out).
                EditText passwordInput = activity.binding.passwordLayout.getEditText();
                String password = passwordInput == null || passwordInput.length() == 0 ? null : passwordInput.getText().toString();
                MutableLiveData<Resource<User>> result = new MutableLiveData<>();
                activity.loginViewModel.repository.api.updateAccountWithPassword(name, email, password)
                        .enqueue(new MailResultObserver(result));
                result.observe(activity, new SwitchObserver(activity, 22));
                return;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        }
    }
}
