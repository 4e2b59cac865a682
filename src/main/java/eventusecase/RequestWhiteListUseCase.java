package eventusecase;

import app.event.domain.EventIdDomainBody;

import remote.LeadScanRemoteApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Asks the organizers to put the user on an event's whitelist
 * (POST events/{event_id}/user/request_join_to_event); true when the server accepted the request.
 */
public final class RequestWhiteListUseCase extends UseCase {
    public final LeadScanRemoteApi repository;

    public RequestWhiteListUseCase(SchedulersFacade schedulers, LeadScanRemoteApi _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    @SuppressWarnings("unchecked")
    public final Single<Boolean> execute(int eventId) {
        return applySchedulers((Single<Boolean>) repository.sendRequestForWhiteList(new EventIdDomainBody(eventId)));
    }
}
