/*
 * Turns a single-value source into a maybe result by testing the value. FilterObserver subscribes
 * to the source and passes itself downstream as the disposable. On success, the predicate decides
 * between emitting the value and completing empty. For example, with a predicate x > 0, a value 5
 * is emitted while -1 produces onComplete. Errors from the source, or thrown by the predicate,
 * reach the downstream as onError.
 */
package app.maybe;

import disposables.DisposableResource;

import errors.FatalErrors;

import functions.ThrowingPredicate;

import helpers.DisposalHelper;

import reactive.AbstractMaybe;
import reactive.MaybeResultObserver;
import reactive.SingleResultObserver;
import reactive.SingleResultSource;

public final class MaybeFilter<T> extends AbstractMaybe<T> {

    public final ThrowingPredicate<? super T> predicate;
    public final SingleResultSource<T> source;

    public MaybeFilter(SingleResultSource<T> source, ThrowingPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(final MaybeResultObserver<? super T> observer) {
        // A new FilterObserver is made for each subscription, so subscribers share no state apart
        // from the predicate.
        FilterObserver<T> filterObserver = new FilterObserver<>(observer, predicate);
        source.subscribe(filterObserver);
    }

    public static final class FilterObserver<T> implements SingleResultObserver<T>, DisposableResource {

        public final MaybeResultObserver<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;
        public DisposableResource upstream;

        public FilterObserver(MaybeResultObserver<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            // The downstream is told about this observer only when validate accepts d, which keeps
            // a repeated onSubscribe from being forwarded.
            if (DisposalHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // The field is swapped to DISPOSED before the old upstream is disposed, so later reads
            // see the disposed marker.
            var current = upstream;
            upstream = DisposalHelper.DISPOSED;
            current.dispose();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            var observer = downstream;

            boolean passed;

            try {
                passed = predicate.test(value);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                observer.onError(ex);
                return;
            }

            if (passed) {
                observer.onSuccess(value);
            } else {
                observer.onComplete();
            }
        }
    }
}
