/*
 * Wraps a task so another thread can wait for it: run sets done under this object's monitor and
 * wakes all waiters, even when the task throws.
 */
package app.mainthread;

public final class DoneRunnable implements Runnable {
    public final Runnable task;
    public boolean done;

    public DoneRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            synchronized (this) {
                this.done = true;
                notifyAll();
            }
        }
    }
}
