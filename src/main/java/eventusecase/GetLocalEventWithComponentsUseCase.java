package eventusecase;

import app.event.domain.EventIdDomainBody;
import app.event.domain.EventWithComponentsDomainModel;
import app.repository.EventsRepository;

import com.quaderel.data.storage.events.EventsStorage;

import events.FormSelectedEvent;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The event with its components as stored on the device, in a FormSelectedEvent whose value is
 * null when the event is not stored.
 */
public final class GetLocalEventWithComponentsUseCase extends UseCase {
    public final EventsRepository repository;

    public GetLocalEventWithComponentsUseCase(SchedulersFacade schedulers, EventsRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    @SuppressWarnings("unchecked")
    public final Single<FormSelectedEvent<EventWithComponentsDomainModel>> execute(EventIdDomainBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return applySchedulers(((EventsStorage) repository).getLocalEventWithComponents(body));
    }
}
