/*
 * Thin use case: execute() hands the Single from EventsStorage.loadMyEvents to applySchedulers and
 * returns it. No other work happens in between.
 */
package eventusecase;

import app.repository.EventsRepository;
import com.quaderel.data.storage.events.EventsStorage;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the user's events (GET my_events) into the events table; observers of
 * EventsStorage.observeMyEvents then see them.
 */
public final class LoadMyEventsUseCase extends UseCase {

    public final EventsRepository repository;

    public LoadMyEventsUseCase(SchedulersFacade schedulers, EventsRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute() {
        // The cast throws ClassCastException only when execute() runs, not at construction, if the
        // repository is not an EventsStorage.
        return applySchedulers(((EventsStorage) repository).loadMyEvents());
    }
}
