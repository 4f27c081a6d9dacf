/*
 * Runs a Callable once for each subscriber and reports the outcome as a maybe result. A null
 * return becomes completion, a non-null value becomes success, and a thrown exception becomes an
 * error. The observer receives a disposable before the call runs, so it can cancel and skip the
 * work.
 */
package app.maybe;

import disposables.ReferenceDisposableResource;
import disposables.RunnableDisposableResource;

import errors.FatalErrors;

import functionutil.FunctionHelpers;

import java.util.concurrent.Callable;

import plugins.ErrorHooks;

import reactive.AbstractMaybe;
import reactive.MaybeResultObserver;

public final class MaybeFromCallable<T> extends AbstractMaybe<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public MaybeFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(MaybeResultObserver<? super T> observer) {
        ReferenceDisposableResource<Runnable> iv = new RunnableDisposableResource(FunctionHelpers.EMPTY_RUNNABLE);

        // If the observer disposes during onSubscribe, the callable is never invoked.
        observer.onSubscribe(iv);
        if (iv.isDisposed()) {
            return;
        }

        T value;

        try {
            value = callable.call();
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // An error that arrives after disposal has no observer to receive it, so it goes to
            // ErrorHooks.
            if (!iv.isDisposed()) {
                observer.onError(ex);
            } else {
                ErrorHooks.onError(ex);
            }
            return;
        }

        // A result that completes after disposal is dropped, without success or completion.
        if (iv.isDisposed()) {
            return;
        }

        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }

    @Override
    public final T call() throws Exception {
        return callable.call();
    }
}
