/*
 * Fills the home fragment's profile panel and toolbar from the user emitted by an RxJava stream,
 * or resets them to a logged-out look on error. For a premium user it first picks a subscription
 * lookup by payment type and observes the matching view model data on the fragment's view
 * lifecycle. It then loads the avatar, name and email, saves the user, marks the verification
 * state and may open an email-verification notice. Finally it toggles the upgrade and subscription
 * sections and wires click handlers. Completion and subscription events are ignored.
 */
package app.home;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appodeal.ads.c6_2;
import com.branodex.R;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import app.model.User;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.DismissClickListener2;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;

public final class UserProfileSubscriber implements io.reactivex.Observer {
    /**
     * The home fragment whose bindings, view models and managers every callback updates.
     */
    public final HomeFragment2 fragment;

    public UserProfileSubscriber(HomeFragment2 fragment2) {
        fragment = fragment2;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        User user = (User) obj;
        // Premium 1 starts a subscription lookup; 0 shows the upgrade section further down.
        if (user.getPremium() == 1) {
            final int state = HomeFragment2.DEFAULT_STATE;
            // A null or empty type, paypal, and any unknown type all run the general fetch. The
            // null or empty case reports through ListUpdateObserver mode 3, and the others through
            // HomeStateObserver mode 2.
            if (user.getType() == null || user.getType().isEmpty()) {
                fragment.subscriptionViewModel.fetchSubscription();
                fragment.subscriptionViewModel.subscriptionData.observe(fragment.getViewLifecycleOwner(), new ListUpdateObserver(fragment, 3));
            } else if ("paypal".equals(user.getType())) {
                fragment.subscriptionViewModel.fetchSubscription();
                fragment.subscriptionViewModel.subscriptionData.observe(fragment.getViewLifecycleOwner(), new HomeStateObserver(fragment, 2));
            } else if ("stripe".equals(user.getType())) {
                // Stripe is initialised before its own fetch, and its result arrives on a separate
                // LiveData with its own observer.
                fragment.subscriptionViewModel.initStripe();
                fragment.subscriptionViewModel.fetchStripeSubscription();
                fragment.subscriptionViewModel.stripeSubscriptionData.observe(fragment.getViewLifecycleOwner(), new ExpiryObserver(fragment, 2));
            } else {
                fragment.subscriptionViewModel.fetchSubscription();
                fragment.subscriptionViewModel.subscriptionData.observe(fragment.getViewLifecycleOwner(), new HomeStateObserver(fragment, 2));
            }
            // Shown here for premium users, and set again by the premium check near the end.
            fragment.profileBinding.subscriptionLayout.setVisibility(View.VISIBLE);
        }
        // When the account has any profiles, the avatar comes from the profile selected in the
        // auth manager rather than from the account itself.
        if (!user.getProfiles().isEmpty()) {
            AppUtils.loadImage(fragment.requireActivity(), fragment.profileBinding.userAvatar, fragment.authManager.getSelectedProfile().getAvatar());
            AppUtils.loadImage(fragment.requireActivity(), fragment.binding.toolbarLayout.userImage, fragment.authManager.getSelectedProfile().getAvatar());
        } else {
            AppUtils.loadImage(fragment.requireActivity(), fragment.profileBinding.userAvatar, user.getAvatar());
            AppUtils.loadImage(fragment.requireActivity(), fragment.binding.toolbarLayout.userImage, user.getAvatar());
        }
        // Saved on every emission, so the stored user follows the latest value from the stream.
        fragment.authManager.saveUser(user);
        fragment.profileBinding.loginLayout.setVisibility(View.GONE);
        fragment.profileBinding.userName.setVisibility(View.VISIBLE);
        fragment.profileBinding.userEmail.setVisibility(View.VISIBLE);
        fragment.profileBinding.userEmail.setVisibility(View.VISIBLE);
        fragment.profileBinding.userDetails.setVisibility(View.VISIBLE);
        fragment.profileBinding.accountButton.setVisibility(View.VISIBLE);
        // The name follows the same rule as the avatar: the selected profile's name when profiles
        // exist, the account name otherwise.
        if (!user.getProfiles().isEmpty()) {
            fragment.profileBinding.userName.setText(fragment.authManager.getSelectedProfile().getName());
        } else {
            fragment.profileBinding.userName.setText(user.getName());
        }
        fragment.profileBinding.userEmail.setText(user.getEmail());
        // A null verification time marks the account unverified in red; any time marks it verified
        // in green.
        if (user.getEmailVerifiedAt() == null) {
            fragment.profileBinding.verifiedStatus.setText(R.string.non_verified);
            fragment.profileBinding.verifiedStatus.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.red_A700));
        } else {
            fragment.profileBinding.verifiedStatus.setText(R.string.verified);
            fragment.profileBinding.verifiedStatus.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.light_green_400));
        }
        // The notice opens only when skipping is not set to 1, verification is set to 1, and the
        // user is unverified. Example: skip 0, require 1 and no verified time opens it; skip 1
        // never does.
        if (fragment.settingsProvider.getSettings().getSkipEmailVerification() != 1
                && fragment.settingsProvider.getSettings().getEmailVerification() == 1
                && user.getEmailVerifiedAt() == null) {
            final Dialog dialog = new Dialog(fragment.requireActivity());
            final WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0, com.applovin.impl.adview.a0_2.c(
                    dialog, 1, R.layout.dialog_email_verify_notice, false));
            androidx.appcompat.widget.d_2.k(dialog, layoutParams);
            // The notice fills the window.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            final TextView mailTitle = dialog.findViewById(R.id.mailTitle);
            final LinearLayout linearLayout = dialog.findViewById(R.id.resendTokenButton);
            final ImageButton closeButton = dialog.findViewById(R.id.bt_close);
            final Button button = dialog.findViewById(R.id.btnRestart);
            // The resend button's listener receives this subscriber, the dialog, its views and the
            // layout params.
            linearLayout.setOnClickListener(new DialogActionClickListener(this, button, linearLayout, closeButton, dialog, mailTitle, layoutParams));
            button.setOnClickListener(new c6_2(this, 5));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button dismisses the dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }
        // Premium 0 shows the upgrade prompt; any other value shows the subscription section. A
        // value of 2 therefore counts as subscribed here, though it started no lookup above.
        if (user.getPremium() == 0) {
            fragment.profileBinding.upgradeLayout.setVisibility(View.VISIBLE);
            fragment.profileBinding.subscriptionLayout.setVisibility(View.GONE);
        } else {
            fragment.profileBinding.upgradeLayout.setVisibility(View.GONE);
            fragment.profileBinding.subscriptionLayout.setVisibility(View.VISIBLE);
        }
        // The subscription click handler captures the user from this emission.
        fragment.profileBinding.subscriptionLayout.setOnClickListener(new ClickHandler(3, this, user));
        fragment.profileBinding.accountButton.setOnClickListener(new com.appodeal.consent.view.e_2(this, 8));
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // On error the panel returns to the logged-out look: the toolbar avatar, upgrade prompt,
        // user details and account button are hidden, only the login section is shown, and the
        // name is cleared.
        fragment.binding.toolbarLayout.userImageLayout.setVisibility(View.GONE);
        fragment.profileBinding.upgradeLayout.setVisibility(View.GONE);
        fragment.profileBinding.loginLayout.setVisibility(View.VISIBLE);
        fragment.profileBinding.userName.setVisibility(View.GONE);
        fragment.profileBinding.userEmail.setVisibility(View.GONE);
        fragment.profileBinding.userEmail.setVisibility(View.GONE);
        fragment.profileBinding.userDetails.setVisibility(View.GONE);
        fragment.profileBinding.userAvatar.setVisibility(View.GONE);
        fragment.profileBinding.userName.setText("");
        fragment.profileBinding.userName.setText("");
        fragment.profileBinding.verifiedStatus.setVisibility(View.GONE);
        fragment.profileBinding.accountButton.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
