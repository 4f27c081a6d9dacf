/*
 * Builds the shared IO, computation and single schedulers once, when this class is first
 * initialized. Each instance comes from its own holder class, and the static block reads the
 * holders in order: trampoline, IO, computation, single. Each result is checked for null. A
 * failure is rethrown as whatever ExceptionWrapper.wrap returns, which aborts initialization of
 * this class.
 */
package app.scheduler;

import errorutil.ExceptionWrapper;

import java.util.Objects;

import schedulers.ComputationScheduler;
import schedulers.IoScheduler;
import schedulers.SchedulerDefaults;
import schedulers.SingleScheduler;
import schedulers.TrampolineScheduler;

public final class Schedulers {

    public static final IoScheduler IO;

    public static final ComputationScheduler COMPUTATION;

    public static final SingleScheduler SINGLE;

    static {
        // the trampoline scheduler is only checked, not kept
        try {
            // Reading DEFAULT forces TrampolineHolder to initialize, so a failure in the
            // TrampolineScheduler constructor surfaces here.
            Objects.requireNonNull(TrampolineHolder.DEFAULT, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionWrapper.wrap(e);
        }

        IoScheduler io;
        try {
            io = IoHolder.DEFAULT;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionWrapper.wrap(e);
        }
        IO = io;

        ComputationScheduler computation;
        try {
            computation = ComputationHolder.DEFAULT;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionWrapper.wrap(e);
        }
        COMPUTATION = computation;

        int settingValue = SchedulerDefaults.settingValue;

        SingleScheduler single;
        try {
            single = SingleHolder.DEFAULT;
            Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionWrapper.wrap(e);
        }
        SINGLE = single;
    }

    /**
     * Each holder constructs its DEFAULT scheduler only when the holder class is first accessed,
     * which here happens inside the static block above.
     */
    public static final class TrampolineHolder {
        public static final TrampolineScheduler DEFAULT = new TrampolineScheduler();
    }

    public static final class IoHolder {
        public static final IoScheduler DEFAULT = new IoScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler DEFAULT = new ComputationScheduler();
    }

    public static final class SingleHolder {
        public static final SingleScheduler DEFAULT = new SingleScheduler();
    }
}
