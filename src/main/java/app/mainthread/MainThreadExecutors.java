/*
 * Lazily creates a single MainThreadExecutor bound to the main looper, using double-checked
 * locking on a volatile field so concurrent first callers get the same instance.
 */
package app.mainthread;

import android.os.Looper;

public final class MainThreadExecutors {
    public static volatile MainThreadExecutor instance;

    public static MainThreadExecutor getInstance() {
        if (instance == null) {
            synchronized (MainThreadExecutors.class) {
                if (instance == null) {
                    instance = new MainThreadExecutor(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
