package app.settings.handlers;

import app.model.User;

import org.jetbrains.annotations.NotNull;

/**
 * NoOpObserver - Generic no-op observer
 */
public final class NoOpObserver implements ki.j_2<User> {
    /**
     * Every callback is empty, so subscribing with this discards the user, completion and any
     * error.
     */
    @Override
    public void a(@NotNull li.b_2 d) {}

    @Override
    public void b(User user) {
        // no-op
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull Throwable e) {}
}
