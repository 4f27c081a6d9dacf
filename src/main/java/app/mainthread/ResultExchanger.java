package app.mainthread;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public final class ResultExchanger<V> extends Exchanger<V> {
    public V value;

    // Hands back the stored value at once instead of waiting for another thread.
    @Override
    public final V exchange(V v) {
        try {
            return this.value;
        } finally {
            this.value = null;
        }
    }

    @Override
    public final V exchange(V v, long timeout, TimeUnit timeUnit) {
        return exchange(this.value);
    }
}
