/*
 * An RxJava observer that ignores every event: each callback is empty, and onNext only casts the
 * value to User, so a value of another type throws ClassCastException.
 */
package app.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model.User;

public final class NoOpSubscriber implements io.reactivex.Observer {
    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object obj) {
        User user = (User) obj;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
