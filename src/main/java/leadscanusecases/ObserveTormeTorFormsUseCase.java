package leadscanusecases;

import app.repository.TormeTorRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The lead-scan (TormeTor) forms of a component, observed from the local tables: callers pass
 * storage.observeTormeTorForms(body) to execute, which only applies the schedulers.
 */
public final class ObserveTormeTorFormsUseCase extends UseCase {
    public final TormeTorRepository storage;

    public ObserveTormeTorFormsUseCase(TormeTorRepository _storage, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        Intrinsics.checkNotNullParameter(_storage, "_storage");
        storage = _storage;
    }

    public final Observable execute(Observable forms) {
        return applySchedulers(forms);
    }
}
