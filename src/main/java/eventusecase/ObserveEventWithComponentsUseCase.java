/*
 * Exposes the stored event with its components as an Observable for the id passed to execute. It
 * forwards to the repository viewed as EventsStorage and passes the stream through the base
 * class's applySchedulers, whose schedulers the constructor supplies.
 */
package eventusecase;

import app.event.domain.EventIdDomainBody;
import app.event.domain.EventWithComponentsDomainModel;
import app.repository.EventsRepository;
import com.quaderel.data.storage.events.EventsStorage;
import io.reactivex.Observable;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stored event with its components, emitted again on every change of the events table.
 */
public final class ObserveEventWithComponentsUseCase extends UseCase {

    public final EventsRepository repository;

    public ObserveEventWithComponentsUseCase(SchedulersFacade schedulers, EventsRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    @SuppressWarnings("unchecked")
    public final Observable<EventWithComponentsDomainModel> execute(EventIdDomainBody domainBody) {
        // The cast needs the injected repository to be an EventsStorage; any other implementation
        // throws ClassCastException on each call.
        return applySchedulers(((EventsStorage) repository).observeEventWithComponents(domainBody));
    }
}
