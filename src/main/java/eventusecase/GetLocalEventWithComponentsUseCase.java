package eventusecase;

import app.event.domain.EventIdDomainBody;
import app.event.domain.EventWithComponentsDomainModel;
import app.repository.EventsRepository;

import com.quaderel.data.storage.events.EventsStorage;

import events.FormSelectedEvent;

import java.util.NoSuchElementException;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The event with its components as stored on the device. An event that is not stored fails with
 * NoSuchElementException.
 */
public final class GetLocalEventWithComponentsUseCase extends UseCase {
    public final EventsRepository repository;

    public GetLocalEventWithComponentsUseCase(SchedulersFacade schedulers, EventsRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    @SuppressWarnings("unchecked")
    public final Single<EventWithComponentsDomainModel> execute(EventIdDomainBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        Single<FormSelectedEvent<EventWithComponentsDomainModel>> local =
                ((EventsStorage) repository).getLocalEventWithComponents(body);
        return applySchedulers(local.map(found -> {
            if (found.value == null) {
                throw new NoSuchElementException("Event " + body.eventId + " is not stored");
            }
            return found.value;
        }));
    }
}
