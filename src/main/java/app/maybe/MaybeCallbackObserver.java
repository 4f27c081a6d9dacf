/*
 * Forwards the end of a maybe-style result (success, error or completion) to caller-supplied
 * callbacks. It stores its upstream disposable in itself, as an AtomicReference. Each terminal
 * signal first marks that reference DISPOSED, then runs one callback. A callback that throws is
 * not propagated to the caller; unless FatalErrors rethrows it, it goes to ErrorHooks.
 */
package app.maybe;

import disposables.DisposableResource;

import errors.FatalErrors;

import functions.ThrowingAction;
import functions.ThrowingConsumer;

import functionutil.FunctionHelpers;

import helpers.DisposalHelper;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import plugins.ErrorHooks;

import reactive.MaybeResultObserver;

public final class MaybeCallbackObserver<T> extends AtomicReference<DisposableResource> implements MaybeResultObserver<T>, DisposableResource {
    private static final long serialVersionUID = -6076952298809384986L;
    public final ThrowingConsumer<? super T> successConsumer;
    public final ThrowingConsumer<? super Throwable> errorConsumer;
    /**
     * Always the empty action from FunctionHelpers, so completion only marks the observer
     * disposed.
     */
    public final ThrowingAction onCompleteAction;

    public MaybeCallbackObserver(ThrowingConsumer onSuccess, ThrowingConsumer onError) {
        this.successConsumer = onSuccess;
        this.errorConsumer = onError;
        this.onCompleteAction = FunctionHelpers.EMPTY_ACTION;
    }

    @Override
    public final void onSubscribe(DisposableResource d) {
        // setOnce stores the upstream only if none has been set yet, which keeps a second
        // subscription from replacing the first.
        DisposalHelper.setOnce(this, d);
    }

    @Override
    public final void dispose() {
        DisposalHelper.dispose(this);
    }

    @Override
    public final void onSuccess(T t) {
        // Marking disposed before calling back means a dispose() from inside the callback finds
        // nothing left to cancel.
        lazySet(DisposalHelper.DISPOSED);
        try {
            successConsumer.accept(t);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            ErrorHooks.onError(ex);
        }
    }

    @Override
    public final void onError(Throwable e) {
        lazySet(DisposalHelper.DISPOSED);
        try {
            errorConsumer.accept(e);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // Wraps both the original error and the callback's own exception, so neither is lost
            // when they are reported.
            Throwable composite = new CompositeException(e, ex);
            ErrorHooks.onError(composite);
        }
    }

    @Override
    public final void onComplete() {
        lazySet(DisposalHelper.DISPOSED);
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            ErrorHooks.onError(ex);
        }
    }
}
