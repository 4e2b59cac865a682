package event;

import app.event.domain.LoadEventDomainBody;
import app.repository.EventsRepository;

import com.quaderel.data.storage.events.EventsStorage;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Fetches an event with its components from the backend and stores them; the result is what
 * EventsStorage.loadEventWithComponents gives.
 */
public final class LoadEventWithComponentsUseCase extends UseCase {
    public final EventsRepository repository;

    public LoadEventWithComponentsUseCase(EventsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(LoadEventDomainBody domainBody) {
        Intrinsics.checkNotNullParameter(domainBody, "domainBody");
        // The cast requires the repository to be an EventsStorage.
        return applySchedulers(((EventsStorage) repository).loadEventWithComponents(domainBody));
    }
}
