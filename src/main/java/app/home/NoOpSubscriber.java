package app.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model.User;

/**
 * Subscriber that ignores every callback. Only the cast in b can fail, throwing ClassCastException
 * for a non-User value.
 */
public final class NoOpSubscriber implements ki.j_2 {
    @Override
    public final void a(@NotNull li.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void b(@NotNull Object obj) {
        User user = (User) obj;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
