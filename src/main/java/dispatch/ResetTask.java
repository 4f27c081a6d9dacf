/*
 * Clears the target's refreshing flag first, then asks the target to refresh, passing false.
 */
package dispatch;

public final class ResetTask implements Runnable {

    public final Refreshable target;

    public ResetTask(Refreshable target) {
        this.target = target;
    }


    @Override
    public final void run() {
        this.target.refreshing.set(false);
        this.target.refresh(false);
    }
}
