/*
 * When the stream emits a user, it tells the user the subscription has ended, opens the splash
 * screen and finishes the current activity. It does this through the fragment held by the parent
 * subscriber. Completion, errors and subscription events are ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.branodex.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import app.model.User;

public final class SubscriptionEndObserver implements io.reactivex.Observer {
    public final UserProfileSubscriber parent;

    public SubscriptionEndObserver(UserProfileSubscriber userProfileSubscriber) {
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
        User user = (User) obj;
        // Each step goes through requireActivity, which throws IllegalStateException if the
        // fragment is no longer attached.
        final UserProfileSubscriber parent = this.parent;
        AppUtils.showToast(parent.fragment.requireActivity(), "You Subscription has ended !");
        final Fragment fragment = parent.fragment;
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        // Finishing after startActivity takes the current screen off the back stack, so Back from
        // the splash screen does not return to it.
        fragment.requireActivity().finish();
    }
}
