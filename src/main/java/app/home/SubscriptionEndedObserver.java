/*
 * On each emitted user, it shows a subscription-ended toast, starts the splash screen and finishes
 * the hosting activity, all through the parent subscriber's fragment. onComplete, onError and
 * onSubscribe do nothing.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.branodex.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import app.model.User;

public final class SubscriptionEndedObserver implements io.reactivex.Observer {
    public final UserProfileSubscriber parent;

    public SubscriptionEndedObserver(UserProfileSubscriber userProfileSubscriber) {
        parent = userProfileSubscriber;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException for a value that is not a User, although the user
        // itself is not read.
        User user = (User) obj;
        final UserProfileSubscriber parent = this.parent;
        AppUtils.showToast(parent.fragment.requireActivity(), "You Subscription has ended !");
        final Fragment fragment = parent.fragment;
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        // The activity is finished only after the splash screen is started, so the app never shows
        // an empty screen in between.
        fragment.requireActivity().finish();
    }
}
