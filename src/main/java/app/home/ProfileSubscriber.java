package app.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model.User;

/**
 * Only onNext receives data. It casts the item to User, and a non-User item throws ClassCastException;
 * the cast value is not used.
 */
public final class ProfileSubscriber implements io.reactivex.Observer {
    @Override // io.reactivex.Observer
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override // io.reactivex.Observer
    public final void onNext(@NotNull Object user) {
        User profile = (User) user;
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
    }

    /**
     * Errors are swallowed, so a failed load produces no visible signal.
     */
    @Override // io.reactivex.Observer
    public final void onError(@NotNull Throwable th) {
    }
}
