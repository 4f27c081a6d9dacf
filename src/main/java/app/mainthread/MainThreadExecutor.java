/*
 * Runs work on one Looper's thread, and for callBlocking and runAndWait also makes the caller wait
 * for the result. callBlocking runs the callable inline when already on that looper and parks the
 * result in resultHolder. Otherwise it posts a PostedCall that carries the calling thread's own
 * ThreadBoundExchanger, and both sides meet in exchange(SENTINEL). runAndWait waits on
 * DoneRunnable's wait/notify instead of an exchanger. execute only posts and never waits.
 */
package app.mainthread;

import tasks.ResultCallable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

public final class MainThreadExecutor implements Executor {
    public static final Object SENTINEL = new Object();
    public static final ThreadLocal exchangerHolder = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public final Object initialValue() {
            return new ThreadBoundExchanger<>();
        }
    };
    // init timeoutMillis =  5000L
    public final long timeoutMillis;
    public final Looper looper;
    public final Handler handler;
    public final ResultExchanger<Object> resultHolder;

    public MainThreadExecutor(Looper looper) {
        this.timeoutMillis = 5000L; // 5s
        this.resultHolder = new ResultExchanger<>();
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }

    public final Object callBlocking(ResultCallable resultCallable) throws TimeoutException {
        Exchanger exchanger;
        try {
            // On the looper's own thread, posting and then waiting would deadlock, because the
            // thread that must run the post is the one blocked, so the call runs inline instead.
            if (Looper.myLooper() == this.looper) {
                Object obj = null;
                try {
                    obj = resultCallable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The inline result goes into resultHolder, whose exchange returns the value at
                // once and clears it, so the shared exchange step below works for both paths.
                ResultExchanger<Object> holder = this.resultHolder;
                exchanger = holder;
                holder.value = obj;
            } else {
                // exchangerHolder gives each calling thread its own exchanger, created on that
                // thread, so the owner-thread check in its exchange passes for the wait below.
                ThreadBoundExchanger<Object> threadBoundExchanger =
                        (ThreadBoundExchanger<Object>) exchangerHolder.get();
                exchanger = threadBoundExchanger;
                handler.post(new PostedCall(this, resultCallable, threadBoundExchanger));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }
        try {
            // SENTINEL is only what this side offers. The value returned is what the callable
            // produced, or null if it threw. The caller waits with no timeout; only the posting
            // side uses timeoutMillis.
            return exchanger.exchange(SENTINEL);
        } catch (InterruptedException e3) {
            e3.printStackTrace();
            // The interrupt flag is restored and the interruption is reported as TimeoutException,
            // the only checked exception this method declares.
            Thread.currentThread().interrupt();
            TimeoutException timeoutException = new TimeoutException("interrupted while waiting for result");
            timeoutException.initCause(e3);
            throw timeoutException;
        }
    }

    public final void runAndWait(Runnable runnable) {
        Looper myLooper = Looper.myLooper();
        if (myLooper == this.looper) {
            runnable.run();
            return;
        }
        DoneRunnable doneRunnable = new DoneRunnable(runnable);
        // If post returns false, the runnable was not queued and the method returns without
        // waiting. The loop re-checks done after each wakeup, and an interrupt ends the wait early
        // with the flag restored.
        if (this.handler.post(doneRunnable)) {
            synchronized (doneRunnable) {
                while (!doneRunnable.done) {
                    try {
                        doneRunnable.wait();
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }
}
