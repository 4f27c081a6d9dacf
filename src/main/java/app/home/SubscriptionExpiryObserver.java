/*
 * Reacts to each user emission by toasting that the subscription has ended, opening the splash
 * screen and closing the activity behind it. The fragment comes from the parent subscriber. The
 * other three callbacks are empty.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.branodex.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import app.model.User;

public final class SubscriptionExpiryObserver implements io.reactivex.Observer {
    public final UserProfileSubscriber parent;

    public SubscriptionExpiryObserver(UserProfileSubscriber userProfileSubscriber) {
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
        // Only the cast is applied to the value, so any User emission, whatever its fields, leads
        // to the same exit.
        User user = (User) obj;
        final UserProfileSubscriber parent = this.parent;
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the value arrives.
        AppUtils.showToast(parent.fragment.requireActivity(), "You Subscription has ended !");
        final Fragment fragment = parent.fragment;
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }
}
