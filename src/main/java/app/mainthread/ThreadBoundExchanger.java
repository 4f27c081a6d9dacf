/*
 * An Exchanger that remembers the thread that created it. Its public exchange methods accept only
 * that thread and throw RuntimeException, naming the owner's id and name, for any other thread.
 * The quiet variants skip the check so the other party, such as a task posted to the looper's
 * thread, can meet the owner. With a per-thread holder, each waiting caller pairs only with its
 * own exchanger.
 */
package app.mainthread;

import com.applovin.impl.adview.b0_2;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ThreadBoundExchanger<V> extends Exchanger<V> {
    /**
     * Captured when the instance is built, so the owner is whichever thread triggered creation,
     * for example the first thread to call the holder's get.
     */
    public final long threadId = Thread.currentThread().getId();
    public final String threadName = Thread.currentThread().getName();

    // Exchanges without the owner-thread check.
    public final void exchangeQuietly(Object x) throws InterruptedException {
        super.exchange((V) x);
    }

    public final void exchangeQuietlyTimed(Object x, long timeout, TimeUnit unit) throws InterruptedException,
            TimeoutException {
        super.exchange((V) x, timeout, unit);
    }

    @Override
    public final V exchange(V x) throws InterruptedException {
        long threadId = Thread.currentThread().getId();
        if (threadId != this.threadId) {
            throw new RuntimeException(b0_2.c("you must call exchange in the thread id:", this.threadId, " thread " +
                    "name:").append(this.threadName).toString());
        }
        return super.exchange(x);
    }

    @Override
    public final V exchange(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long threadId = Thread.currentThread().getId();
        if (threadId != this.threadId) {
            throw new RuntimeException(b0_2.c("you must call exchange in the thread id:", this.threadId, " thread " +
                    "name:").append(this.threadName).toString());
        }
        return super.exchange(x, timeout, unit);
    }
}
