package androidx.fragment.app;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * App error handler that the optimiser merged with others into one class (not an androidx
 * class): every case the app creates logs the failed request of its view model or view.
 */
public final class d1_2 implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public d1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "%s request failed (%d)", target.getClass().getSimpleName(), kind);
    }
}
