package androidx.appcompat.widget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * App helper that the optimiser outlined out of the network calls (not an appcompat class):
 * results are delivered on the main thread.
 */
public final class g1_2 {

    private g1_2() {
    }

    public static <T> Observable<T> k(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
