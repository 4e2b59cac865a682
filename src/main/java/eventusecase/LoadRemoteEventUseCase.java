/*
 * Passes the body's eventId to RestApiManager.getEvent and returns that Single with the schedulers
 * applied. The call is not made until the Single is subscribed.
 */
package eventusecase;

import app.event.domain.EventIdDomainBody;

import com.quaderel.data.rest.RestApiManager;

import rest.RestDomainRepository;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * One event as the backend has it now (GET events/{id}), not stored.
 */
public final class LoadRemoteEventUseCase extends UseCase {
    public final RestDomainRepository repository;

    public LoadRemoteEventUseCase(SchedulersFacade schedulers, RestDomainRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(EventIdDomainBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Only eventId is read from the body. The cast fails with ClassCastException at this call
        // if the repository is not a RestApiManager.
        return applySchedulers(((RestApiManager) repository).getEvent(body.eventId));
    }
}
