/*
 * Runs a callable on the looper's thread and hands its result, or null if it threw, to the waiting
 * caller through that caller's ThreadBoundExchanger.
 */
package app.mainthread;

import tasks.ResultCallable;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class PostedCall implements Runnable {
    public final Callable callable;
    public final ThreadBoundExchanger exchanger;
    public final MainThreadExecutor owner;

    public PostedCall(MainThreadExecutor mainThreadExecutor, ResultCallable callable, ThreadBoundExchanger
            exchanger) {
        this.owner = mainThreadExecutor;
        this.callable = callable;
        this.exchanger = exchanger;
    }

    @Override
    public final void run() {
        Object obj;
        try {
            obj = this.callable.call();
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        // This uses the quiet variants because it runs on the looper's thread, not the exchanger's
        // owner. With the owner's 5000 ms timeout, a caller that never arrives causes a
        // TimeoutException, which is printed and dropped so the looper keeps running. A negative
        // timeout would wait without limit.
        try {
            long timeout = this.owner.timeoutMillis;
            ThreadBoundExchanger threadBoundExchanger = this.exchanger;
            if (timeout < 0) {
                threadBoundExchanger.exchangeQuietly(obj);
            } else {
                threadBoundExchanger.exchangeQuietlyTimed(obj, timeout, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
