/*
 * Handles taps for several unrelated screens from one View.OnClickListener. The constructor fixes
 * an action id and a target object, and onClick switches on the id, casts the target to the type
 * that id expects and acts on it. The actions range from toggling an expandable header and opening
 * a spinner to starting card payment, password reset and profile creation. Network work is handed
 * off asynchronously, through Rx schedulers, a Stripe callback or an enqueued call observed
 * through LiveData, so onClick returns at once.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.ads2.DialogUtils;
import app.browse.GenresTabFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.branodex.R;
import com.branodex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.login.PasswordForget;
import com.branodex.ui.payment.Payment;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.users.UserProfiles;

import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;



import td.LoginResultObserver;
import repository.AuthViewModelHolder;

import app.databinding.ExpandableHeaderBinding;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ng.ProfileUpdateCallback;

/**
 * Click listener shared by several screens; actionId selects the action and owner is its target.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; the owner passed with it must be of the type that branch
     * casts to, or the click throws ClassCastException.
     */
    public final int actionId;
    /**
     * Held as Object and cast only when clicked, so a wrong pairing with actionId shows up at
     * click time rather than at construction.
     */
    public final Object owner;

    public a_2(Object object, int n) {
        this.actionId = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View object) {
        switch (this.actionId) {
            default: {
                // Every id without its own case lands here, so for any such id the owner must be a
                // UserProfiles.
                UserProfiles profiles = (UserProfiles)this.owner;
                AuthViewModelHolder repository = profiles.authRepository;
                EditText editText = profiles.binding.profileNameInputLayout.getEditText();
                // Throws NullPointerException if the layout holds no EditText, ending the click
                // before any request is made.
                Objects.requireNonNull(editText);
                String s = editText.getText().toString();
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, where ProfileUpdateCallback receives it along with the screen.
                repository.apiService.addProfile(s)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProfileUpdateCallback(profiles));
                return;
            }
            case 12: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity)this.owner;
                // The new timer is started and what start() returns replaces whatever the
                // activity's timer field held, so after repeated taps only the latest reference is
                // kept there.
                activity.timer = new EpisodeDetailsActivity.EpisodeTimer(activity).start();
                return;
            }
            case 11: {
                ((BottomSheetDialog)this.owner).dismiss();
                return;
            }
            case 9: {
                Payment payment = (Payment)this.owner;
                // The button is hidden before the card is read, so while it is gone a second tap
                // cannot start another payment.
                payment.binding.payButton.setVisibility(View.GONE);
                payment.binding.loader.setVisibility(View.VISIBLE);
                PaymentMethodCreateParams paymentMethodCreateParams = payment.binding.cardWidget.getPaymentMethodCreateParams();
                // A null result means the widget had no usable card data; the loader and button
                // are put back so the user can retry after the error dialog.
                if (paymentMethodCreateParams == null) {
                    payment.binding.loader.setVisibility(View.GONE);
                    payment.binding.payButton.setVisibility(View.VISIBLE);
                    DialogUtils.showPaymentErrorDialog(payment);
                    return;
                }
                payment.binding.cardWidget.setCardHint("12121");
                // Creation is asynchronous, and the loader is left visible here while it runs.
                payment.stripe.createPaymentMethod(paymentMethodCreateParams, new Payment.PaymentMethodCallback(payment));
                return;
            }
            case 8: {
                PasswordForget forget = (PasswordForget)this.owner;
                EditText editText = forget.binding.emailInputLayout.getEditText();
                Objects.requireNonNull(editText);
                // The email is read once here, and that same string is sent after validation
                // passes.
                String s = editText.getText().toString();
                forget.binding.emailInputLayout.setError(null);
                // Earlier error text and validator state are cleared first, so a previous failure
                // cannot mark this attempt.
                forget.validator.clear();
                // When validation fails nothing below runs: the form stays visible and no request
                // is sent.
                if (forget.validator.validate()) {
                    // Only a focused view supplies a window token to hide the keyboard from;
                    // without one the keyboard step is skipped.
                    View currentFocus = forget.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) forget.getSystemService("input_method"))
                                .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    forget.binding.loader.setVisibility(View.VISIBLE);
                    forget.binding.formContainer.setVisibility(View.GONE);
                    AuthViewModelHolder repository = forget.viewModel.authRepository;
                    // A new LiveData is created on each tap; observing it with the activity as
                    // lifecycle owner ends delivery once the activity is destroyed.
                    MutableLiveData liveData = new MutableLiveData<>();
                    repository.apiService.sendPasswordResetEmail(s).enqueue(new LoginResultObserver(liveData));
                    liveData.observe(forget,
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(forget, 19));
                }
                return;
            }
            case 7: {
                // The Google widget hands only its inner button's clicks to its listener.
                ((LoginActivity)this.owner).binding.signInButton.getChildAt(0).performClick();
                return;
            }
            // performClick opens the spinner's dropdown as though the user had tapped it.
            case 6: {
                ((GenresTabFragment)this.owner).binding.sortSpinner.performClick();
                return;
            }
            case 5: {
                ExpandableHeaderBinding binding = (ExpandableHeaderBinding)this.owner;
                ExpandableLayout expandableLayout = binding.expandableLayout;
                if (expandableLayout.isExpanded()) {
                    expandableLayout.setExpanded(false);
                } else {
                    expandableLayout.setExpanded(true);
                }
                ExpansionHeader expansionHeader = binding.expansionHeader;
                // The layout and the header each flip their own state instead of copying the
                // other's, so they stay in step only if they started in step.
                expansionHeader.setExpanded(!expansionHeader.expanded, true);
                return;
            }
        }
    }
}
