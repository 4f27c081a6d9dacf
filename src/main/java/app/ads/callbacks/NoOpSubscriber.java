/*
 * An RxJava observer with four empty callbacks, so the stream it subscribes to runs with its
 * values, completion and errors discarded.
 */
package app.ads.callbacks;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("Convert2Lambda")
public final class NoOpSubscriber implements Observer {
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object value) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
