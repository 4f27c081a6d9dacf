/*
 * Asks its target to refresh, passing false, unless Checks.shouldSkip reports true for the
 * target's source.
 */
package dispatch;

public final class RefreshTask implements Runnable {

    public final Refreshable target;

    public RefreshTask(Refreshable target) {
        this.target = target;
    }


    @Override
    public final void run() {
        if (!Checks.shouldSkip(this.target.source)) {
            this.target.refresh(false);
        }
    }
}
