/*
 * An RxJava observer of User values that ignores the subscription, every item, completion and any
 * error. Because onError is empty, an error ends there instead of reaching RxJava's default error
 * handler.
 */
package app.settings.handlers;

import app.model.User;

import org.jetbrains.annotations.NotNull;

/**
 * NoOpObserver - Generic no-op observer
 */
public final class NoOpObserver implements io.reactivex.Observer<User> {
    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {}

    @Override
    public void onNext(User user) {
        // no-op
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull Throwable e) {}
}
