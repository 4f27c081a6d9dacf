package app.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model.User;

/**
 * Only b receives data. It casts the item to User, and a non-User item throws ClassCastException;
 * the cast value is not used.
 */
public final class ProfileSubscriber implements ki.j_2 {
    @Override // ki.j_2
    public final void a(@NotNull li.b_2 disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override // ki.j_2
    public final void b(@NotNull Object user) {
        User profile = (User) user;
    }

    @Override // ki.j_2
    public final void onComplete() {
    }

    /**
     * Errors are swallowed, so a failed load produces no visible signal.
     */
    @Override // ki.j_2
    public final void onError(@NotNull Throwable th) {
    }
}
