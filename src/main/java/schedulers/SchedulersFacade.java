package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Hands out the scheduler results are delivered on. Use cases receive an injected instance, only
 * check it, and take the main thread scheduler from the static accessor.
 */
public final class SchedulersFacade {

    @Inject
    public SchedulersFacade() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
